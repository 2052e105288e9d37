package app.web.core.internal;

import android.webkit.WebView;

import org.json.JSONObject;

/** The script calls a driver makes in its WebView. */
public interface WebViewScripts {

    void callNoArgs(WebView wv);

    void callWithParam(WebView wv, String paramJson, JSONObject json);

    void callWithTwoParams(WebView wv, String methodName, JSONObject lastParam, JSONObject json);

    void callWithFloat(WebView wv, float cpm);

    void callWithData(WebView wv, JSONObject data);

    void sendEvent(WebView wv, String payloadJson);

    void sendMessage(WebView wv, String payloadJson);

    void invokeDefault(WebView wv);
}
