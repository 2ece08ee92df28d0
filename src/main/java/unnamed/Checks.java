package unnamed;

/**
 * Kotlin's lateinit check: reading a property that was never set throws.
 */
public final class Checks {

    /**
     * Never returns; callers add throw null so the compiler sees that.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
