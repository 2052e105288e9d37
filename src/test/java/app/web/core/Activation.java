package app.web.core;

import android.content.Context;
import android.webkit.WebView;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import ad.session.AdSessionBase;
import ad.session.AdSessionContext;
import ad.session.Mode;
import ad.session.SessionListener;
import ad.session.TokenPair;
import ad.session.WebAdSession;
import app.webview.bridge.AppContextHolder;
import app.webview.bridge.ScreenCallback;
import app.webview.bridge.ScreenStateMonitor;
import device.info.DisplayInfo;

/** Puts a test behind activation, as a matching key would, and clears the shared state after it. */
public final class Activation extends ExternalResource {
    private Context context;

    /** Makes the calls activate hands on, but SessionSettings, which needs an audio service. */
    @Override
    protected void before() {
        context = RuntimeEnvironment.getApplication();
        SessionGuard.getInstance().setActive(true);
        ScreenStateMonitor.getInstance().init(context);
        DisplayInfo.init(context);
        AppContextHolder.getInstance().setContext(context);
    }

    @Override
    protected void after() {
        for (WebAdSession session : new ArrayList<>(ScreenCallback.getInstance().getSessions())) {
            session.finish();
        }
        ScreenStateMonitor.getInstance().stop();
        SessionGuard.getInstance().setActive(false);
    }

    public Context context() {
        return context;
    }

    public static WebAdSession session(WebView webView, Mode impressionOwner) {
        return (WebAdSession) AdSessionBase.createSession(SessionListener.create(impressionOwner, Mode.JAVASCRIPT),
                AdSessionContext.createWithWebView(TokenPair.create("partner", "1.0"), webView, "content-page-7"));
    }

    public static List<String> loadedBy(WebView view) {
        return ((RecordingWebView) Shadow.extract(view)).loaded;
    }

    /** Keeps every URL a WebView loads, where ShadowWebView keeps the last. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        final List<String> loaded = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            loaded.add(url);
            super.loadUrl(url);
        }
    }
}
