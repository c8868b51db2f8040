package unnamed;

/**
 * Told to finish once a red packet's full-screen ad closes; the red-envelope page claims the
 * packet then.
 */
public interface HostActivity {
    Object finish();
}
