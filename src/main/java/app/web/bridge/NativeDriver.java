package app.web.bridge;

import android.webkit.WebView;

/** Drives a session on the host app's own WebView. */
public class NativeDriver extends WebViewBridge {

    public NativeDriver(WebView webView) {
        attachWebView(webView);
    }
}
