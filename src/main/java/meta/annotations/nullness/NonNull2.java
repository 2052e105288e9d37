package meta.annotations.nullness;

/** Marks a field, parameter or result that is never null. */
public @interface NonNull2 {
}
