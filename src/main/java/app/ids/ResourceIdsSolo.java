package app.ids;

/* Raw resource identifier. */
public final class ResourceIdsSolo {
    /**
     * Compile-time constant, outside the value ranges of both other classes.
     */
    public static final int soloId = 2131230723;
}
