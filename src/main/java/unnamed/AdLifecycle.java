package unnamed;

/**
 * An ad that follows its screen's lifecycle.
 */
public interface AdLifecycle {
    /**
     * Each call matches the screen's lifecycle step of the same name.
     */
    void start();

    void pause();

    void resume();

    void stop();
}
