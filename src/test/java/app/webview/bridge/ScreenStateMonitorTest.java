package app.webview.bridge;

import static app.web.core.Activation.loadedBy;
import static app.web.core.Activation.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ad.session.Mode;
import ad.session.WebAdSession;
import app.web.core.Activation;
import runtime.strings.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Activation.RecordingWebView.class)
public class ScreenStateMonitorTest {
    // The actions the receiver listens for, and the states it sends, as the monitor obtains them.
    private static final String SCREEN_OFF = StringDecryptor.decryptString("00bb52ee562ac9885c5804dd2ef229c3488ded47f6ff4cd23df2a6b131d7ead8da33547af288e88c0a3fe459ed7e0426");
    private static final String SCREEN_ON = StringDecryptor.decryptString("00bb52ee562ac9885c5804dd2ef229c3ee4accf039b6011a2225a8d6a4f0552cb680cfcf32bb74083ee387f4087c3bcb");
    private static final String USER_PRESENT = StringDecryptor.decryptString("00bb52ee562ac9885c5804dd2ef229c3a6a51a35b93c5c7126308df1489b4ca7");
    private static final String HIDDEN = StringDecryptor.decryptString("ecac4486e6831662d9139f00fa42c240");
    private static final String VISIBLE = StringDecryptor.decryptString("a0f457f8f815fbf5a3aec91fc32993c3");

    @Rule
    public final Activation activation = new Activation();
    private final List<Boolean> told = new ArrayList<>();

    private WebAdSession startSession() {
        WebAdSession session = session(new WebView(activation.context()), Mode.NATIVE);
        session.start();
        return session;
    }

    private void broadcast(String action) {
        activation.context().sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String last(List<String> loaded) {
        return loaded.get(loaded.size() - 1);
    }

    @Test
    public void screenChangesReachTheActiveSessionsAndTheListener() {
        WebAdSession session = startSession();
        ScreenStateMonitor.getInstance().setListener(told::add);
        List<String> loaded = loadedBy(session.getDriver().getWebView());
        // Started, the monitor sent the screen state before the volume and the session start.
        assertTrue(loaded.get(1).contains(VISIBLE));
        int before = loaded.size();

        broadcast(SCREEN_OFF);
        assertEquals(List.of(false), told);
        assertTrue(last(loaded).contains(HIDDEN));
        broadcast(SCREEN_OFF);
        assertEquals(before + 1, loaded.size());

        broadcast(SCREEN_ON);
        assertEquals(List.of(false, true), told);
        assertTrue(last(loaded).contains(VISIBLE));
    }

    @Test
    public void userPresentNeedsTheKeyguardAndStopDropsTheListener() {
        WebAdSession session = startSession();
        ScreenStateMonitor.getInstance().setListener(told::add);
        broadcast(SCREEN_OFF);
        // The keyguard service name stays encoded, so no keyguard answers and the state stays.
        broadcast(USER_PRESENT);
        assertEquals(List.of(false), told);

        // The last active session to finish stops the monitor, which drops the listener.
        session.finish();
        startSession();
        broadcast(SCREEN_OFF);
        assertEquals(List.of(false), told);
    }
}
