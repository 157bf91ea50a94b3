package callback;

import android.view.View;

/**
 * Long-click listener a binding sets on its views: hands each event to the binding with the id it was
 * created with.
 */
public final class LongClickCallback implements View.OnLongClickListener {
    final LongClickCallbackOwner mListener;
    final int mSourceId;

    public LongClickCallback(LongClickCallbackOwner listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
    }
}
