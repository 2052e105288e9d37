package meta.nullness.annotations;

/** Marks a field, parameter or result that is never null. */
public @interface NotNull {
}
