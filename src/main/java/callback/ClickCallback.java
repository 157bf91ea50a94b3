package callback;

import android.view.View;

/**
 * Click listener a binding sets on its views: hands each click to the binding with the id it was
 * created with.
 */
public final class ClickCallback implements View.OnClickListener {
    final ClickCallbackOwner mListener;
    final int mSourceId;

    public ClickCallback(ClickCallbackOwner listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
