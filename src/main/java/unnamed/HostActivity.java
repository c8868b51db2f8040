package unnamed;

import kotlin.Unit;

/**
 * What a dialog runs once it is done with its host: the host passes the step that follows
 * (SportRedDialogFragment calls it when its full-screen ad closes).
 */
public interface HostActivity {
    Unit finish();
}
