package unnamed;

/** Posted once the content SDK (DPSdk) has started; success tells whether it can make widgets. */
public class DpInitEvent {
    /**
     * Final, so the result cannot change once the event is posted.
     */
    private final boolean success;

    public DpInitEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
