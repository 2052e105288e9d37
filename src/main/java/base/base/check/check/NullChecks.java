package base.base.check.check;

/** Argument checks for the data classes. */
public final class NullChecks {

    private NullChecks() {
    }

    /** Throws NullPointerException, carrying the value's name, for a null value. */
    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
