package unnamed;

/**
 * A piece of work that AppExecutor runs on the main thread.
 */
public abstract class UiTask implements Runnable {
    @Override
    public abstract void run();
}
