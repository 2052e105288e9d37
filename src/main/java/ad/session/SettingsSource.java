package ad.session;

/** The kind of a session context: a WebView gives NATIVE, a resource list JAVASCRIPT. */
public enum SettingsSource {
    NATIVE,
    JAVASCRIPT
}
