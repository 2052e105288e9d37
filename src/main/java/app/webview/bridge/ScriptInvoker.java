/*
 * Builds script-call strings and loads them into a WebView through loadUrl. Each named call method
 * passes a fixed method name and its arguments to callWithArgs. callWithArgs wraps them between
 * fixed prefix and suffix strings, serialises the arguments with appendArgs and hands the text to
 * loadScript, which posts to the view's handler when called from another thread. runScript loads
 * caller-supplied text directly, while injectScript substitutes code into a template and passes it
 * to CallDispatcher.
 */
package app.webview.bridge;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

import app.web.core.internal.WebViewScripts;

import runtime.strings.StringDecryptor;
import runtime.dispatch.CallDispatcher;

/**
 * Singleton helper that builds script calls and loads them into a WebView.
 * Formats arguments into the call string and posts to the view's thread when called from another thread.
 */
public class ScriptInvoker implements WebViewScripts {

    /**
     * Single shared instance; it holds no per-call state, so concurrent callers share nothing but
     * the WebView they pass.
     */
    private static ScriptInvoker INSTANCE = new ScriptInvoker();

    public static ScriptInvoker getInstance() { return INSTANCE; }

    private ScriptInvoker() {}

    // ----------------------------------------------------------------
    // Script execution builder
    // ----------------------------------------------------------------

    public boolean runScript(WebView view,String script) {
        // Returns false without loading for a null view or a null or empty script. True only means
        // loadUrl was called, not that the script ran.
        if(view == null || TextUtils.isEmpty(script)){
            return false;
        }
        view.loadUrl(StringDecryptor.decryptString("659b7f28a2b3d39355388adafa63c434") + script);
        return true;
    }

    public void callNoArgs(WebView wv) {
        // No arguments follow the name, so appendArgs returns early and nothing is written between
        // the fixed strings.
        callWithArgs(wv, StringDecryptor.decryptString("c91e8f1f2394baf8cef17fd55f615464"));
    }

    public void callWithParam(WebView wv, String event, JSONObject json) {
        // With no json the call gets one argument; passing null instead would have added an empty
        // string literal as a second argument.
        if(json != null){
            callWithArgs(wv,StringDecryptor.decryptString("47b13d5dc08ed1db8904fa771db7c009d9a579de7bed8b7b697d5691c9d18ce7"),event,json );
        }else{
            callWithArgs(wv,StringDecryptor.decryptString("47b13d5dc08ed1db8904fa771db7c009d9a579de7bed8b7b697d5691c9d18ce7"),event );
        }
    }

    @VisibleForTesting
    void callWithArgs(WebView view, String methodName, Object... args){
        if(view != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append(StringDecryptor.decryptString("8f67967d08705a1975460fc07a574c2a2b4d51826f5cbfd7bd3f191ec3509ff9ba57db0d13ce7ad9bf347146361ceb6f2ee9672ccc5c97c8586ce8a93b91bf5f"))
                .append(methodName).append(StringDecryptor.decryptString("80461f0d9a712571245325d20df6d72f"));
            appendArgs(sb, args);
            sb.append(StringDecryptor.decryptString("f54ac0d3ec0d51055921cba92c95383e"));

            loadScript(view, sb);
        }else{
            // With no view nothing is loaded; the method name is appended to a fixed message and
            // handed to CallDispatcher.
            CallDispatcher.obfuscate(230, null,
                    new Object[]{StringDecryptor.decryptString("89280e7724bad741eda1946d8a982275b590d1a3975a8cd5b7e53f6548a20027") + methodName});
        }
    }

    @VisibleForTesting
    void loadScript(WebView view,StringBuilder sb){
        // The text is fixed before any posting, so the runnable does not depend on the builder
        // afterwards.
        final String script = sb.toString();
        // getHandler is null when the view is not attached, and the script then loads on the
        // calling thread.
        Handler handler = view.getHandler();

        // Posts only when the caller's looper differs from the view's; on the view's own thread
        // loadUrl runs synchronously.
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(new Runnable() {
                @Override public void run() { view.loadUrl(script); }
            });
        } else {
            view.loadUrl(script);
        }
    }

    public void callWithTwoParams(WebView wv, String sessionId, JSONObject sessionStartArgs, JSONObject verificationResources) {
        // A null sessionStartArgs or verificationResources is written as an empty string literal,
        // not omitted.
        callWithArgs(
                wv,
                StringDecryptor.decryptString("e75d12c45f13e4c2c76185866be67d23"),
                sessionId,
                sessionStartArgs,
                verificationResources
        );
    }

    public void callWithFloat(WebView wv, float volume) {
        // The float goes through StringBuilder.append(Object), so 0.5f is written as 0.5.
        callWithArgs(wv, StringDecryptor.decryptString("41b3f3e0bfba849ffa5c2037d4b5a051"), volume);
    }

    /** Serialises the arguments into the call string. */
    @VisibleForTesting
    void appendArgs(StringBuilder sb, Object[] args) {
        // A null or empty array leaves the builder unchanged, which also skips the trim after the
        // loop.
        if (args == null || args.length <= 0)
            return;
        for (Object arg : args) {
            if (arg == null) {
                // A null argument becomes an empty string literal, two quote characters.
                sb.append('"');
                sb.append('"');
            } else if (arg instanceof String) {
                String val = arg.toString();
                // Strings with the fixed prefix are written raw. Others go through
                // JSONObject.quote, which escapes them, so a"b becomes "a\"b".
                if (val.startsWith(StringDecryptor.decryptString("4dd0c304279bafe48a3829040d1ced94"))) {
                    sb.append(val);
                } else {
                    sb.append(JSONObject.quote(val));
                }
            } else {
                // Other objects use their string form, so a JSONObject is written as its JSON text
                // and numbers as decimals.
                sb.append(arg);
            }
            // A separator follows every argument. The trim after the loop removes one character,
            // which drops the last separator only when it is a single character.
            sb.append(StringDecryptor.decryptString("2ec1bfe20e9449bc53bdf0d26338461b"));
        }
        // Drop the trailing separator
        sb.setLength(sb.length() - 1);
    }

    /** Substitutes the given value into a script template and hands it to the dispatcher. */
    public void injectScript(WebView wv, String jsCode) {
        // A null jsCode does nothing; String.replace substitutes every occurrence of the
        // placeholder in the template.
        if (jsCode != null) {
            CallDispatcher.obfuscate(231, this,
                    new Object[]{wv,
                    StringDecryptor.decryptString("006e53be3f0b2d5855bad9af406bcb91d8fd877dd286981273013519371120fa2c07aa7768112688eb14c39676f73c9470b6f422bb7dbe15146b832165c5ed7e3dd4d7cc9957729bbf4458e105197bcc743e9eb1f9420d76d2a3d6fc769a59eff2e8e4e37e867506d683d135f7962e0db1245d0d262c2948e1e5139c7d7f92d35df60ac318d3f7f61b2a8bd7990e7f97c05883c998bec903b542198d53734ed916cb1d8b156ae1650d06048d44acff4b").replace(StringDecryptor.decryptString("5d20653cfd5f4af39f43686d1fb14fbc"), jsCode)});
        }
    }

    public void callWithData(WebView wv, JSONObject data) {
        // The explicit array makes data exactly one argument; null data becomes an empty string
        // literal.
        callWithArgs(wv, StringDecryptor.decryptString("16b2f64c9401878e7bdcbab6c0e955b2"), new Object[]{ data });
    }

    public void sendEvent(WebView wv, String sessionId) {
        // sessionId is quoted unless it carries the raw-text prefix checked in appendArgs.
        callWithArgs(wv, StringDecryptor.decryptString("afef7ba800722fb80ea5b352a2e6d1663bf1ecfb6a355a5ec180855ee37657be"), sessionId);
    }

    public void sendMessage(WebView wv, String state) {
        callWithArgs(wv, StringDecryptor.decryptString("43780f3d9eeb1242f060649372c68dc4"), state);
    }

    public void invokeDefault(WebView wv) {
        // The empty array gives a call with no arguments, the same shape callNoArgs produces.
        callWithArgs(wv, StringDecryptor.decryptString("bd1b9b5b85fd1be92ad0c8e48d21b2d3511c918988a3342be4ad4035a78c8464"), new Object[0]);
    }
}
