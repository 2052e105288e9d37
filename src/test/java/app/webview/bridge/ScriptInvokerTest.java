package app.webview.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScriptInvokerTest {
    private final ScriptInvoker invoker = ScriptInvoker.getInstance();

    @Test
    public void callTextCarriesEachArgument() throws Exception {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        invoker.callWithTwoParams(view, "a\"b", new JSONObject().put("k", 1), null);
        String call = shadowOf(view).getLastLoadedUrl();
        assertTrue(call, call.contains("\"a\\\"b\""));
        assertTrue(call, call.contains("{\"k\":1}"));
        assertTrue(call, call.contains("\"\""));

        // Without a view the call is only logged; an empty script is not run.
        invoker.callWithData(null, new JSONObject());
        assertFalse(invoker.runScript(view, ""));
    }

    @Test
    public void callFromAnotherThreadIsPostedToTheViewThread() throws Exception {
        WebView view = new WebView(RuntimeEnvironment.getApplication()) {
            @Override
            public Handler getHandler() {
                return new Handler(Looper.getMainLooper());
            }
        };
        Thread other = new Thread(() -> invoker.sendMessage(view, "state"));
        other.start();
        other.join();
        assertNull(shadowOf(view).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("\"state\""));
    }
}
