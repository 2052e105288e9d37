/*
 * Runs one ad measurement session through a bridge driver chosen from its context: a NativeDriver
 * around the context's WebView when the owner type is NATIVE, otherwise a JavascriptDriver built
 * from a list and a string. The constructor gives the session a random UUID id, starts the driver,
 * passes the session to a dispatched call and sends session data. start then sends the volume and
 * the session start once. attachView replaces the tracked ad view and clears that same view from
 * every other session in a dispatched collection. finish tells the bridge, runs dispatched steps
 * and drops the driver. After finish, the state methods return early; release throws on its second
 * call.
 */
package ad.session;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.web.bridge.JavascriptDriver;
import app.web.bridge.NativeDriver;
import app.web.bridge.WebViewBridge;
import ads.measurement.sdk.library.core.reference.ViewReference;
import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public class WebAdSession extends AdSessionBase {
    /**
     * Holds at most one entry per View instance, because addFriendlyObstruction checks for an
     * existing entry first.
     */
    private final List<ViewReference> friendlyObstructions;
    private final AdSessionContext config;
    private final SessionListener listener;
    private String contentId;
    private WebViewBridge driver;
    private String sessionId;
    private ViewReference mediaView;
    private ViewReference adView;
    private List reservedViews;
    private List adViews;
    private String customRef;
    private String creativeId;
    private String vendorKey;
    private List<ViewReference> trackedViews;
    private List auxViews;
    private WebViewBridge driverB;
    private ViewReference overlayView;
    private AdSessionContext pendingSession;
    private AdSessionContext adSession;
    private WebViewBridge driverA;
    private WebViewBridge driverC;
    private WebViewBridge driverD;
    private SessionListener sinkA;
    private SessionListener sinkB;
    /**
     * Set by the first start and never cleared, so isStartedState stays true even after finish.
     */
    private boolean isActive;
    /**
     * Set by finish. Once it is true, start, attachView, finish and both obstruction methods
     * return without doing anything.
     */
    private boolean isClosed;
    /**
     * Set only by release. A second release then throws IllegalStateException.
     */
    private boolean isFinished;
    private boolean isAttached;
    private boolean isCreated;
    private boolean isTracking;
    private boolean isLoaded;
    private boolean isReady;
    private boolean isStarted;
    
    
    WebAdSession(SessionListener listener, AdSessionContext config) {
        friendlyObstructions = new ArrayList<>();
        isActive = false;
        isClosed = false;

        this.listener = listener;
        this.config = config;

        sessionId = UUID.randomUUID().toString();
        // Starts with a reference to a null view rather than a null field, so getAdView and finish
        // can call methods on adView before any view is attached.
        setAdView(null);

        // The driver depends on the owner type of the context.
        driver = CallDispatcher.obfuscate(186, config, null) == SettingsSource.NATIVE
                ? new NativeDriver((WebView) CallDispatcher.obfuscate(187, config, null))
                : new JavascriptDriver((List) CallDispatcher.obfuscate(188, config, null), (String) CallDispatcher.obfuscate(189, config, null));

        // The driver is started before the session is passed to the dispatched call and before
        // session data is sent through it.
        driver.start();
        CallDispatcher.obfuscate(191, CallDispatcher.obfuscate(190, null, null), new Object[]{this});

        driver.sendSessionData(listener);
    }

    private ViewReference findViewReference(View view) {
        for (ViewReference ref : friendlyObstructions) {
            // Compares with == on the wrapped View, so a different View object that is equal by
            // equals() is treated as a new obstruction.
            if (ref.get() == view) {
                return ref;
            }
        }
        return null;
    }

    private void ensureNotFinished() {
        if (isFinished) {
            throw new IllegalStateException(StringDecryptor.decryptString("abb18e76e3bf83266fd39f0d6cb3f820f52d0051a2a06d8763fa66893f2f6f030c0739292f6c945e418584f7577fec66"));
        }
    }

    private void requireView(View view) {
        if (view == null) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("cd02a85e762d71b9d3262dcbe5f5890a521f3c12611333160339a7ecd247c5ad"));
        }
    }

    // Clears the ad view of every other registered session that uses the same view.
    private void removeViewFromOthers(View view) {
        Collection sessions = (Collection) CallDispatcher.obfuscate(193, CallDispatcher.obfuscate(192, null, null), null);

        // A null or empty collection is skipped, so there is nothing to clear.
        if (sessions != null && sessions.size() > 0) {
            Iterator iterator = sessions.iterator();
            while (iterator.hasNext()) {
                WebAdSession session = (WebAdSession) iterator.next();
                // Skips this session itself. Only another session whose dispatched lookup returns
                // this exact View instance has its ad view cleared.
                if (session != this && CallDispatcher.obfuscate(194, session, null) == view) {
                    session.adView.clear();
                }
            }
        }
    }

    /**
     * Wraps the view in a new reference each time instead of updating the old one.
     */
    private void setAdView(View view) {
        adView = new ViewReference(view);
    }

    @Override
    public void start() {
        // isActive is never reset, so a second start does nothing. Nor does a start after finish,
        // which has dropped the driver.
        if (isActive || isClosed) {
            return;
        }

        isActive = true;
        CallDispatcher.obfuscate(196, CallDispatcher.obfuscate(195, null, null), new Object[]{this});

        float volume = (Float) CallDispatcher.obfuscate(198, CallDispatcher.obfuscate(197, null, null), null);

        driver.sendVolume(volume);
        driver.sendSessionStart(this, config);
    }

    @Override
    public void attachView(View view) {
        if (isClosed) {
            return;
        }

        CallDispatcher.obfuscate(199, null, new Object[]{view, StringDecryptor.decryptString("dd6eb6cc89628ad91872022ebb7b5e18")});

        // Attaching the view already returned by this lookup does nothing: the bridge state is not
        // reset and other sessions keep their views.
        if (CallDispatcher.obfuscate(200, this, null) == view) {
            return;
        }

        setAdView(view);
        ((WebViewBridge) CallDispatcher.obfuscate(201, this, null)).initState();
        removeViewFromOthers(view);
    }

    @Override
    public void finish() {
        if (isClosed) {
            return;
        }

        // The view is cleared and a dispatched step runs before isClosed is set and before the
        // bridge is told to finish.
        adView.clear();
        CallDispatcher.obfuscate(202, this, null);
        isClosed = true;

        ((WebViewBridge) CallDispatcher.obfuscate(203, this, null)).sendFinish();
        CallDispatcher.obfuscate(205, CallDispatcher.obfuscate(204, null, null), new Object[]{this});

        ((WebViewBridge) CallDispatcher.obfuscate(206, this, null)).clearWebView();
        // From here on getDriver returns null. Callers that use the driver after finish must
        // expect null.
        driver = null;
    }

    @Override
    public void addFriendlyObstruction(View view) {
        if (isClosed) {
            return;
        }

        requireView(view);

        // Adding the same View a second time leaves the list unchanged.
        if (findViewReference(view) == null) {
            friendlyObstructions.add(new ViewReference(view));
        }
    }

    public void clearFriendlyObstructions() {
        if (isClosed) {
            return;
        }

        friendlyObstructions.clear();
    }

    public List<ViewReference> getFriendlyObstructions() {
        // Returns the live list, not a copy, so a caller's changes alter this session's
        // obstructions even after it is closed.
        return friendlyObstructions;
    }

    void release() {
        // A session that has already been released throws here, before any second impression is
        // sent.
        ensureNotFinished();

        ((WebViewBridge) CallDispatcher.obfuscate(207, this, null)).sendImpression();
        // Set only after sendImpression returns. If sendImpression throws, isFinished stays false
        // and release can be called again.
        isFinished = true;
    }

    public WebViewBridge getDriver() {
        return driver;
    }

    public String getSessionId() {
        return sessionId;
    }

    public View getAdView() {
        return adView.get();
    }

    public boolean isTrackingActive() {
        // True only between the first start and finish. For example, after start and then finish
        // this returns false while isStartedState still returns true.
        return isActive && !isClosed;
    }

    public boolean isStartedState() {
        return isActive;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public boolean isNativeImpressionOwner() {
        return (Boolean) CallDispatcher.obfuscate(208, listener, null);
    }

    public boolean isNativeMediaOwner() {
        return (Boolean) CallDispatcher.obfuscate(209, listener, null);
    }
}
