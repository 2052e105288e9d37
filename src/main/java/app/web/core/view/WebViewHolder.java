package app.web.core.view;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/** A weak hold on a driver's WebView. */
public class WebViewHolder extends WeakReference<WebView> {

    public WebViewHolder(WebView webView) {
        super(webView);
    }
}
