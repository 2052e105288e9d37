package ad.session;

/** Who sends a kind of event. */
public enum Mode {
    NATIVE,
    JAVASCRIPT,
    NONE
}
