package app.webview.bridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ad.session.WebAdSession;

/** The registry of sessions: every created one, and the started ones that are still running. */
public class ScreenCallback {

    private static ScreenCallback INSTANCE = new ScreenCallback();

    public static ScreenCallback getInstance() {return INSTANCE;}

    private final List<WebAdSession> sessions = new ArrayList<>();
    private final List<WebAdSession> activeSessions = new ArrayList<>();

    private ScreenCallback() {
    }

    public void register(WebAdSession session) {
        sessions.add(session);
    }

    /** The first active session starts the screen monitor. */
    public void start(WebAdSession session) {
        boolean first = activeSessions.isEmpty();
        activeSessions.add(session);
        if (first) {
            ScreenStateMonitor.getInstance().start();
        }
    }

    /** The last active session to finish stops the screen monitor. */
    public void finish(WebAdSession session) {
        sessions.remove(session);
        if (activeSessions.remove(session) && activeSessions.isEmpty()) {
            ScreenStateMonitor.getInstance().stop();
        }
    }

    public Collection<WebAdSession> getSessions() {
        return sessions;
    }

    public Collection<WebAdSession> getActiveSessions() {
        return activeSessions;
    }
}
