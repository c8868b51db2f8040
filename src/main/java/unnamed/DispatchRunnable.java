package unnamed;

/**
 * Runs the owner's launch and logs any exception, so no exception leaves run().
 */
public final class DispatchRunnable implements Runnable {

    public final ServiceLauncher owner;

    public DispatchRunnable(ServiceLauncher owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            ServiceLauncher launcher;
            launcher = owner;
            ServiceLauncher.launch(launcher);
        } catch (final Exception e) {
            Logger.logException(e);
        }

    }
}
