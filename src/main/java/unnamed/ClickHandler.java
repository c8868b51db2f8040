package unnamed;

import android.view.View;

/**
 * The click listener that binding classes attach to views: a click goes to the binding with the
 * number that tells which view it came from.
 */
public final class ClickHandler implements View.OnClickListener {
    final Callback mListener;
    /**
     * Set by the binding to tell its views apart, and passed back unchanged on every click.
     */
    final int mSourceId;

    public ClickHandler(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
