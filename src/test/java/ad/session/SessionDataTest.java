package ad.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SessionDataTest {
    private final TokenPair partner = TokenPair.create("partner", "1.0");

    @Test
    public void tokenPairRefusesNullOrEmptyValues() {
        assertEquals("partner", partner.getFirst());
        assertEquals("1.0", partner.getSecond());
        assertThrows(IllegalArgumentException.class, () -> TokenPair.create(null, "1.0"));
        assertThrows(IllegalArgumentException.class, () -> TokenPair.create("partner", ""));
    }

    @Test
    public void webViewContextIsNativeAndResourceContextIsJavascript() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        AdSessionContext onWebView = AdSessionContext.createWithWebView(partner, webView, null);
        assertEquals(SettingsSource.NATIVE, onWebView.getOwner());
        assertSame(webView, onWebView.getWebView());

        AdSessionContext empty = AdSessionContext.createWithResources(partner, "", Collections.emptyList(), null);
        assertEquals(SettingsSource.JAVASCRIPT, empty.getOwner());
        assertNull(empty.getWebView());
    }

    @Test
    public void resourceListIsCopiedAndReadOnly() {
        List<VerificationResource> resources = new ArrayList<>();
        resources.add(new VerificationResource("vendor", "https://v.example/v.js", "p=1"));
        AdSessionContext context = AdSessionContext.createWithResources(partner, "data", resources, null);
        resources.clear();
        assertEquals(1, context.getVerificationResources().size());
        assertThrows(UnsupportedOperationException.class, () -> context.getVerificationResources().clear());
    }

    @Test
    public void contentUrlOver256IsRefusedOnBothPaths() {
        String longest = "u".repeat(256);
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        assertEquals(longest, AdSessionContext.createWithWebView(partner, webView, longest).getContentUrl());
        assertThrows(IllegalArgumentException.class,
                () -> AdSessionContext.createWithWebView(partner, webView, longest + "u"));
        assertThrows(IllegalArgumentException.class,
                () -> AdSessionContext.createWithResources(partner, "data", Collections.emptyList(), longest + "u"));
        assertThrows(IllegalArgumentException.class, () -> AdSessionContext.createWithWebView(partner, null, null));
    }

    @Test
    public void listenerRefusesNoImpressionOwner() {
        assertThrows(IllegalArgumentException.class, () -> SessionListener.create(Mode.NONE, Mode.NATIVE));
        SessionListener listener = SessionListener.create(Mode.JAVASCRIPT, Mode.NONE);
        assertEquals("{\"impressionOwner\":\"JAVASCRIPT\",\"mediaOwner\":\"NONE\"}", listener.toJson().toString());
    }
}
