package app.web.core.internal;

import android.webkit.WebView;

import org.json.JSONObject;

/** The script calls a driver makes in its WebView. */
public interface WebViewScripts {

    void callNoArgs(WebView wv);

    void callWithParam(WebView wv, String event, JSONObject json);

    void callWithTwoParams(WebView wv, String sessionId, JSONObject sessionStartArgs, JSONObject verificationResources);

    void callWithFloat(WebView wv, float volume);

    void callWithData(WebView wv, JSONObject data);

    void sendEvent(WebView wv, String sessionId);

    void sendMessage(WebView wv, String state);

    void invokeDefault(WebView wv);
}
