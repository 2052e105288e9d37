/*
 * Ties a tracker to one WebAdSession and hands itself to that session's bridge. create casts the
 * given base session to WebAdSession, runs dispatched calls on it, builds the tracker and passes
 * it to the WebViewBridge returned for that session. start runs further dispatched steps on the
 * same session, including one whose exceptions are swallowed. Last, when a dispatched condition is
 * true, start calls release on the session; a second release on that session throws
 * IllegalStateException.
 */
package ad.session;

import app.web.bridge.WebViewBridge;
import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public final class SessionTracker {
    private final WebAdSession session;
    private WebAdSession primarySession;
    private WebAdSession otherSession;

    private SessionTracker(WebAdSession session) {
        this.session = session;
    }

    public static SessionTracker create(AdSessionBase baseSession) {
        // The cast comes first, so a base session of another type fails with ClassCastException
        // before any check runs.
        WebAdSession internalSession = (WebAdSession) baseSession;

        CallDispatcher.obfuscate(126, null, new Object[]{baseSession, StringDecryptor.decryptString("cf564048eb99e9418996f080b7314624457189b6f1d0b94bcc2b0dd482b77392")});
        // A finished session is refused before its driver, which finish drops, is read.
        CallDispatcher.obfuscate(128, null, new Object[]{internalSession});
        CallDispatcher.obfuscate(127, null, new Object[]{internalSession});

        SessionTracker tracker = new SessionTracker(internalSession);

        ((WebViewBridge) CallDispatcher.obfuscate(129, internalSession, null)).setSessionTracker(tracker);
        // The returned object is cast to WebViewBridge; setSessionTracker links the new tracker to
        // the session's bridge.
        return tracker;
    }

    public void start() {
        CallDispatcher.obfuscate(130, null, new Object[]{this.session});
        CallDispatcher.obfuscate(131, null, new Object[]{this.session});

        if (!((Boolean) CallDispatcher.obfuscate(132, this.session, null))) {
            // Any exception thrown here is caught and dropped, so start still reaches the release
            // step below.
            try {
                CallDispatcher.obfuscate(133, this.session, null);
            } catch (Exception ignored) {
            }
        }

        if ((Boolean) CallDispatcher.obfuscate(134, this.session, null)) {
            // release marks the session finished. If it has already run, this call throws instead
            // of sending a second impression.
            this.session.release();
        }
    }
}
