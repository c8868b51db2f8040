package unnamed;

/**
 * Debug switches; DEBUG shortens the splash's routing delay.
 */
public class DebugFlags {
    /**
     * Compile-time constant, so code guarded by it is dropped when false.
     */
    public static final boolean DEBUG = false;
}
