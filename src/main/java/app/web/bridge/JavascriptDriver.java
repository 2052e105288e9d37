package app.web.bridge;

import android.webkit.WebView;

import java.util.List;

import ad.session.VerificationResource;
import app.webview.bridge.AppContextHolder;
import app.webview.bridge.ScriptInvoker;

/** Drives a session on a WebView of its own that runs the custom data and the verification scripts. */
public class JavascriptDriver extends WebViewBridge {
    private final List<VerificationResource> resources;
    private final String customData;
    private WebView webView;

    public JavascriptDriver(List<VerificationResource> resources, String customData) {
        this.resources = resources;
        this.customData = customData;
    }

    @Override
    public void start() {
        webView = new WebView(AppContextHolder.getInstance().getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        attachWebView(webView);
        ScriptInvoker.getInstance().runScript(webView, customData);
        for (VerificationResource resource : resources) {
            ScriptInvoker.getInstance().injectScript(webView, resource.getResourceUrl());
        }
    }

    @Override
    public void clearWebView() {
        webView.destroy();
        super.clearWebView();
    }
}
