package ad.session;

import static app.web.core.Activation.loadedBy;
import static app.web.core.Activation.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.web.bridge.WebViewBridge;
import app.web.core.Activation;
import app.webview.bridge.ScreenCallback;
import app.webview.bridge.SessionSettings;
import device.info.DeviceInfo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Activation.RecordingWebView.class)
public class WebAdSessionTest {
    @Rule
    public final Activation activation = new Activation();
    private Context context;

    @Before
    public void setUp() {
        context = activation.context();
    }

    @Test
    public void sessionOnTheAppWebViewSendsItsCallsInOrder() {
        WebView webView = new WebView(context);
        WebAdSession session = session(webView, Mode.NATIVE);
        List<String> loaded = loadedBy(webView);
        assertEquals(1, loaded.size());
        assertTrue(loaded.get(0).contains("{\"impressionOwner\":\"NATIVE\",\"mediaOwner\":\"JAVASCRIPT\"}"));

        session.start();
        session.start();
        assertTrue(ScreenCallback.getInstance().getActiveSessions().contains(session));
        // The screen state comes first, from the monitor that the first active session starts.
        assertEquals(4, loaded.size());
        assertTrue(loaded.get(2).contains(String.valueOf(SessionSettings.getInstance().getVolume())));
        String start = loaded.get(3);
        for (String part : new String[] {session.getSessionId(), "\"partner\"", "\"1.0\"", "\"NATIVE\"",
                DeviceInfo.getDeviceName(), context.getPackageName(), "\"content-page-7\""}) {
            assertTrue(part, start.contains(part));
        }

        session.finish();
        assertEquals(5, loaded.size());
        assertNull(session.getDriver());
        assertFalse(ScreenCallback.getInstance().getActiveSessions().contains(session));
        assertFalse(ScreenCallback.getInstance().getSessions().contains(session));

        // A start after finish does nothing, also for a session that never started.
        WebAdSession unstarted = session(new WebView(context), Mode.NATIVE);
        unstarted.finish();
        unstarted.start();
        assertFalse(ScreenCallback.getInstance().getActiveSessions().contains(unstarted));
    }

    @Test
    public void sessionOnResourcesRunsThemInItsOwnWebView() {
        List<VerificationResource> resources = new ArrayList<>(Arrays.asList(
                new VerificationResource("vendorA", "https://a.example/v.js", "pa=1"),
                new VerificationResource("vendorB", "https://b.example/v.js", "pb=2")));
        WebAdSession session = (WebAdSession) AdSessionBase.createSession(SessionListener.create(Mode.NATIVE, Mode.NATIVE),
                AdSessionContext.createWithResources(TokenPair.create("partner", "1.0"), "customScript()", resources, null));
        WebView own = session.getDriver().getWebView();
        assertTrue(own.getSettings().getJavaScriptEnabled());
        List<String> loaded = loadedBy(own);
        // The custom data, one injection for each resource, then the owners.
        assertEquals(4, loaded.size());
        assertTrue(loaded.get(0).endsWith("customScript()"));

        session.start();
        String start = loaded.get(loaded.size() - 1);
        assertTrue(start.contains("\"JAVASCRIPT\""));
        assertTrue(start.contains("{\"vendorA\":\"pa=1\",\"vendorB\":\"pb=2\"}"));

        session.finish();
        assertTrue(shadowOf(own).wasDestroyCalled());
    }

    @Test
    public void adViewMovesBetweenSessionsAndObstructionsAreHeldOnce() {
        WebAdSession first = session(new WebView(context), Mode.NATIVE);
        WebAdSession second = session(new WebView(context), Mode.NATIVE);
        View ad = new View(context);
        View obstruction = new View(context);

        first.attachView(ad);
        assertSame(ad, first.getAdView());
        second.attachView(ad);
        assertSame(ad, second.getAdView());
        assertNull(first.getAdView());
        assertThrows(IllegalArgumentException.class, () -> first.attachView(null));
        assertThrows(IllegalArgumentException.class, () -> first.addFriendlyObstruction(null));

        first.addFriendlyObstruction(obstruction);
        first.addFriendlyObstruction(obstruction);
        assertEquals(1, first.getFriendlyObstructions().size());
        first.clearFriendlyObstructions();
        assertEquals(0, first.getFriendlyObstructions().size());

        first.finish();
        first.attachView(ad);
        first.addFriendlyObstruction(obstruction);
        assertNull(first.getAdView());
        assertSame(ad, second.getAdView());
        assertEquals(0, first.getFriendlyObstructions().size());
    }

    @Test
    public void impressionIsRecordedOnceAndStartsTheSession() {
        WebView webView = new WebView(context);
        WebAdSession session = session(webView, Mode.NATIVE);
        SessionTracker tracker = SessionTracker.create(session);
        assertThrows(IllegalStateException.class, () -> SessionTracker.create(session));

        tracker.start();
        assertTrue(session.isTrackingActive());
        // The owners, the screen state, the volume, the session start, then the impression.
        assertEquals(5, loadedBy(webView).size());
        assertThrows(IllegalStateException.class, tracker::start);
        assertEquals(5, loadedBy(webView).size());
    }

    @Test
    public void impressionIsRefusedForAFinishedSessionOrAScriptOwner() {
        WebAdSession finished = session(new WebView(context), Mode.NATIVE);
        SessionTracker tracker = SessionTracker.create(finished);
        finished.finish();
        assertThrows(IllegalStateException.class, tracker::start);
        assertThrows(IllegalStateException.class, () -> SessionTracker.create(finished));

        WebAdSession scriptOwned = session(new WebView(context), Mode.JAVASCRIPT);
        assertThrows(IllegalStateException.class, () -> SessionTracker.create(scriptOwned).start());
        assertFalse(scriptOwned.isStartedState());
    }

    @Test
    public void driverReportsViewabilityAboveTheThresholdAndEvents() throws Exception {
        WebView webView = new WebView(context);
        WebAdSession session = session(webView, Mode.NATIVE);
        WebViewBridge driver = session.getDriver();
        List<String> loaded = loadedBy(webView);
        String id = session.getSessionId();

        driver.reportViewable(id, 0.5);
        assertEquals(1, loaded.size());
        driver.reportViewable(id, 0.6);
        assertEquals(2, loaded.size());
        assertTrue(loaded.get(1).contains(id));

        driver.reportEnteredViewable(id, 0.6);
        driver.reportEnteredViewable(id, 0.9);
        assertEquals(3, loaded.size());
        driver.initState();
        driver.reportEnteredViewable(id, 0.9);
        assertEquals(4, loaded.size());

        driver.sendEvent("click");
        assertTrue(loaded.get(4).contains("\"click\""));
        driver.sendEventWithData("progress", new JSONObject().put("quartile", 1));
        assertTrue(loaded.get(5).contains("{\"quartile\":1}"));
    }
}
