package unnamed;

/** A page that sets up the status bar itself when it is created or shown again. */
public interface StatusBarHost {
    /**
     * May be called on creation and on every showing again, so it must tolerate repeats.
     */
    void initStatusBar();
}
