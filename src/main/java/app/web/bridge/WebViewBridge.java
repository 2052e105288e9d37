package app.web.bridge;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.session.AdSessionContext;
import ad.session.SessionListener;
import ad.session.SessionTracker;
import ad.session.WebAdSession;
import ad.session.VerificationResource;
import app.web.core.session.chain.BridgeChain;
import app.web.core.view.WebViewHolder;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

/**
 * Bridge class responsible for communication between Java and JavaScript in WebView.
 * Holds the current WebView and forwards session events to its scripts.
 */
public abstract class WebViewBridge {

    /**
     * initState runs before the holder exists, and the holder starts without a WebView, so
     * hasWebView is false until attachWebView.
     */
    public WebViewBridge() {
        initState();
        webViewHolder = new WebViewHolder(null);
    }

    /** Hook for a driver that has its own work to do when the session is created. */
    public void start() {}

    public void initState() {
        // The dispatched value is unboxed, so the call must return a non-null Double.
        threshold = (double) CallDispatcher.obfuscate(330,null,null);
        viewState = ViewState.NONE;
    }

    public void reportViewable(String sessionId, double adArea) {
        // The comparison is strict, so an area equal to the threshold does not count.
        if(adArea > threshold) {
            // This sends on every call above the threshold, with no repeat check, and also clears
            // ENTERED.
            viewState = ViewState.VIEWABLE;

            CallDispatcher.obfuscate(319,CallDispatcher.obfuscate(318,null,null),new Object[]{getWebView(),sessionId});
        }
    }

    public void reportEnteredViewable(String sessionId, double adArea) {
        // ENTERED is left only when reportViewable or initState overwrites viewState. After it is
        // set, the enter event fires again only once one of them has run.
        if(adArea > threshold && viewState != ViewState.ENTERED) {
            viewState = ViewState.ENTERED;

            CallDispatcher.obfuscate(325,CallDispatcher.obfuscate(324,null,null),new Object[]{getWebView(),sessionId});
        }
    }

    public void sendVisibility(boolean isVisible) {
        // Only this send checks for a WebView. The other sends pass getWebView() even when it is
        // null.
        if (hasWebView()) {
            String eventVisibility = isVisible ? StringDecryptor.decryptString("a0f457f8f815fbf5a3aec91fc32993c3") : StringDecryptor.decryptString("ecac4486e6831662d9139f00fa42c240");

            CallDispatcher.obfuscate(323,CallDispatcher.obfuscate(322,null,null),new Object[]{getWebView(),eventVisibility});
        }
    }

    public void sendImpression() {
        CallDispatcher.obfuscate(327,CallDispatcher.obfuscate(326,null,null),new Object[]{getWebView()});
    }

    public void sendFinish() {
        CallDispatcher.obfuscate(329,CallDispatcher.obfuscate(328,null,null),new Object[]{getWebView()});
    }

    public void sendVolume(float adVolume) {
        CallDispatcher.obfuscate(284,CallDispatcher.obfuscate(283,null,null),new Object[]{getWebView(),adVolume});
    }

    public void sendEvent(String event) {
        CallDispatcher.obfuscate(317,CallDispatcher.obfuscate(316,null,null),new Object[]{getWebView(),event,null});
    }

    public void sendEventWithData(String event, JSONObject data) {
        CallDispatcher.obfuscate(321,CallDispatcher.obfuscate(320,null,null),new Object[]{getWebView(),event,data});
    }

    public void sendSessionStart(WebAdSession adSession, AdSessionContext adSessionConfig) {
        String sessionId = (String) CallDispatcher.obfuscate(288,adSession,null);

        JSONObject sessionStartArgs = new JSONObject();
        CallDispatcher.obfuscate(289,null,new Object[]{sessionStartArgs,StringDecryptor.decryptString("0a6e1726fadb8cde5230ffb870be91a8"),StringDecryptor.decryptString("0589b59fde5e02520949b0f07f752861")});

        CallDispatcher.obfuscate(291,null,new Object[]{sessionStartArgs,StringDecryptor.decryptString("323cdb73468afc4abf710933d678102b"),CallDispatcher.obfuscate(290,adSessionConfig,null)});

        JSONObject deviceInfo = (JSONObject) CallDispatcher.obfuscate(292,null,null);
        CallDispatcher.obfuscate(293,null,new Object[]{sessionStartArgs,StringDecryptor.decryptString("28c8d07b69600c3b10f5396fc9708c7a"),deviceInfo});

        JSONArray videoEvents = new JSONArray();
        videoEvents.put(StringDecryptor.decryptString("830554805554042916062aac5f7c1df8"));
        videoEvents.put(StringDecryptor.decryptString("c5435cbde4ccb852cbc59dbc4f4d8668"));
        CallDispatcher.obfuscate(294,null,new Object[]{sessionStartArgs,StringDecryptor.decryptString("e7293c1a02cc95b7f871c8b02aed39f6"),videoEvents});

        JSONObject scriptStartArgs = new JSONObject();

        // Both token strings must be added before scriptStartArgs is nested into sessionStartArgs
        // below.
        CallDispatcher.obfuscate(297,null,new Object[]{scriptStartArgs,StringDecryptor.decryptString("1f454f2f383abb6e0feb272de7c9e10c"),CallDispatcher.obfuscate(296,CallDispatcher.obfuscate(295,adSessionConfig,null),null)});
        CallDispatcher.obfuscate(300,null,new Object[]{scriptStartArgs,StringDecryptor.decryptString("27ceb3a06d8f3071775f5d2bf179f5f0"),CallDispatcher.obfuscate(299,CallDispatcher.obfuscate(298,adSessionConfig,null),null)});
        CallDispatcher.obfuscate(301,null,new Object[]{sessionStartArgs,StringDecryptor.decryptString("0ed38f58848857794671783ecffa0550"),scriptStartArgs});

        JSONObject environmentMap = new JSONObject();
        CallDispatcher.obfuscate(302,null,new Object[]{environmentMap,StringDecryptor.decryptString("3a16de9eafb1cbb805306cb8b64324bf"),StringDecryptor.decryptString("d18575531fda4be1f00743c3b40a8b0d")});

        Context context = (Context) CallDispatcher.obfuscate(304,CallDispatcher.obfuscate(303,null,null),null);
        // This is the application package name, read through the application context. The context
        // from the holder must be non-null.
        String appName = context.getApplicationContext().getPackageName();
        CallDispatcher.obfuscate(305,null,new Object[]{environmentMap,StringDecryptor.decryptString("57a88256d2ef1d939ac832559f410155"),appName});

        CallDispatcher.obfuscate(306,null,new Object[]{sessionStartArgs,StringDecryptor.decryptString("0589b59fde5e02520949b0f07f752861"),environmentMap});

        // The config value is read twice, once for this check and again for the value that is
        // added.
        if(CallDispatcher.obfuscate(307,adSessionConfig,null) != null) {
            // Added only when present
            CallDispatcher.obfuscate(309,null,new Object[]{sessionStartArgs,StringDecryptor.decryptString("c0e1138cb1b6e4276f22576f4bf5086818ee12e2cc60735efebdfb8749e92c35"),CallDispatcher.obfuscate(308,adSessionConfig,null)});
        }

        // Add the verification resources
        JSONObject verificationResources = new JSONObject();
        // Each resource adds one entry built from two of its strings. An empty list leaves the
        // object empty, and it is still sent.
        for (VerificationResource resource : (List<VerificationResource>) CallDispatcher.obfuscate(310,adSessionConfig,null)) {
            CallDispatcher.obfuscate(313,null,new Object[]{verificationResources,CallDispatcher.obfuscate(311,resource,null),CallDispatcher.obfuscate(312,resource,null)});
        }

        CallDispatcher.obfuscate(315,CallDispatcher.obfuscate(314,null,null),new Object[]{getWebView(),sessionId,sessionStartArgs,verificationResources});
    }

    public void sendSessionData(SessionListener listener) {
        CallDispatcher.obfuscate(287,CallDispatcher.obfuscate(285,null,null),new Object[]{getWebView(),CallDispatcher.obfuscate(286,listener,null)});
    }

    /**
     * This replaces the holder instead of updating it, so clearWebView always acts on the most
     * recently attached WebView.
     */
    void attachWebView(WebView activeWebView) {
        webViewHolder = new WebViewHolder(activeWebView);
    }

    public void clearWebView() {
        webViewHolder.clear();
    }

    public WebView getWebView() {
        return webViewHolder.get();
    }

    public boolean hasWebView() {
        return webViewHolder.get() != null;
    }

    public void setSessionTracker(SessionTracker sessionTracker) {
        this.sessionTracker = sessionTracker;
    }

    public SessionTracker getSessionTracker() {
        return sessionTracker;
    }

    public void setBridgeChain(BridgeChain bridgeChain) {this.bridgeChain = bridgeChain;}

    public BridgeChain getBridgeChain() {
        return bridgeChain;
    }

    private WebViewHolder webViewHolder;
    private SessionTracker sessionTracker;
    private BridgeChain bridgeChain;
    private double threshold;
    private ViewState viewState;
    private WebViewHolder spareHolder2;
    private SessionTracker spareTracker2;
    private double spareThreshold2;
    private BridgeChain spareChain2;
    private ViewState spareState2;
    private WebViewHolder spareHolder1;
    private SessionTracker spareTracker1;
    private double spareThreshold1;
    private BridgeChain spareChain1;
    private ViewState spareState1;

    public void reset() {
    }

    private enum ViewState {
        NONE,
        VIEWABLE,
        ENTERED
    }
}
