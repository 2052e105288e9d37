/*
 * Holds the fixed inputs of one ad session: a token pair, then either a WebView or a custom-data
 * string with a list of verification resources, plus an optional content URL. Two static factories
 * run checks on their arguments and then call the single private constructor. The constructor sets
 * the owner type from whether a resource list was passed: JAVASCRIPT when one was, NATIVE when it
 * was null. createWithWebView always passes a null list, so its contexts are NATIVE;
 * createWithResources requires a non-null list, so its contexts are JAVASCRIPT. The getters return
 * the stored values, and the resource list is handed out read-only.
 */
package ad.session;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import device.info.Validations;
import runtime.dispatch.CallDispatcher;
import runtime.strings.StringDecryptor;

public final class AdSessionContext {

    private final String customData;
    private final String sessionContentUrl;
    private final WebView sessionWebView;
    /**
     * Receives copies of the caller's elements in the constructor. It stays empty for
     * WebView-based contexts.
     */
    private final List<VerificationResource> resources = new ArrayList<>();
    private final TokenPair sessionConfig;
    private final SettingsSource owner;
    private TokenPair config;
    private List<VerificationResource> verificationResources;
    private WebView webView;
    private WebView webViewAlt;
    private String customReferenceData;
    private String contentUrl;
    private SettingsSource ownerTypeFirst;
    private SettingsSource ownerTypeAlt;
    private SettingsSource ownerTypeLast;

    private AdSessionContext(TokenPair settingsConfig, WebView webView, String customData, List<VerificationResource> resources, String contentUrl) {
        sessionConfig = settingsConfig;
        this.sessionWebView = webView;
        this.customData = customData;

        SettingsSource type;

        // A resource list decides the owner type; without one the session is WebView based.
        if (resources != null) {
            // The elements are copied rather than the caller's list being kept, so later edits to
            // the caller's list do not change this context.
            this.resources.addAll(resources);
            type = SettingsSource.JAVASCRIPT;
        } else {
            type = SettingsSource.NATIVE;
        }

        // Fixed at construction and never changed later. createWithWebView gives NATIVE and
        // createWithResources gives JAVASCRIPT.
        owner = type;
        sessionContentUrl = contentUrl;
    }

    public static AdSessionContext createWithWebView(TokenPair settingsConfig, WebView webView, String contentUrl) {
        CallDispatcher.obfuscate(178, null, new Object[]{settingsConfig, StringDecryptor.decryptString("6909569132db4acff3949137755631c9")});
        CallDispatcher.obfuscate(179, null, new Object[]{webView, StringDecryptor.decryptString("5be6f28ba709ed7ac568615ad0d69878")});

        // A null content URL is accepted and skips this check; only a non-null URL is checked,
        // with the limit 256.
        if (contentUrl != null) {
            CallDispatcher.obfuscate(180, null, new Object[]{contentUrl,
                    256,
                    StringDecryptor.decryptString("dbbe34cb2e6bcca2024a00e2886d61d3754531562cef1f0c5c3eeeecf56bb37112061a8974a2333eb061fd732a9370efcb010457d1a5d8390288ad8600108227")});
        }

        // Passes null custom data and a null resource list, so the constructor takes the NATIVE
        // branch.
        return new AdSessionContext(settingsConfig, webView, null, null, contentUrl);
    }

    public static AdSessionContext createWithResources(TokenPair settingsConfig, String customData, List<VerificationResource> resources, String contentUrl) {
        Validations.checkNotNull(settingsConfig, StringDecryptor.decryptString("6909569132db4acff3949137755631c9"));
        Validations.checkNotNull(customData, StringDecryptor.decryptString("b3f2c038a145dd9d8e237d08b4d8e1c99a07a8bb79d0959371ae45a305bf6692"));
        Validations.checkNotNull(resources, StringDecryptor.decryptString("6ee72d3d04db4fac7d5cf465f4b7d6bfc9e5552df14f16d5dabb13a18ec149d965d273136a058862a064bdcccf67ce42"));

        // As in createWithWebView, a null content URL is allowed. A non-null one goes to
        // checkMaxLength with the limit 256.
        if (contentUrl != null) {
            Validations.checkMaxLength(contentUrl, 256,
                    StringDecryptor.decryptString("dbbe34cb2e6bcca2024a00e2886d61d3754531562cef1f0c5c3eeeecf56bb37112061a8974a2333eb061fd732a9370efcb010457d1a5d8390288ad8600108227"));
        }

        // Passes a null WebView, and the resource list checked above makes the constructor choose
        // JAVASCRIPT.
        return new AdSessionContext(settingsConfig, null, customData, resources, contentUrl);
    }

    public TokenPair getConfig() {
        return sessionConfig;
    }

    public List<VerificationResource> getVerificationResources() {
        // A read-only view over the internal list: callers cannot add or remove entries through
        // it.
        return Collections.unmodifiableList(resources);
    }

    public WebView getWebView() {
        return sessionWebView;
    }

    public String getContentUrl() {
        return sessionContentUrl;
    }

    public String getCustomData() {
        return customData;
    }

    public SettingsSource getOwner() {
        return owner;
    }
}
