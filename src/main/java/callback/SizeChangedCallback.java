package callback;

import com.dradalia.talsaro.body.temperature.custom.SizeChangeListener;

/**
 * Size-changed listener a binding sets on its views: hands each event to the binding with the id it was
 * created with.
 */
public final class SizeChangedCallback implements SizeChangeListener {
    final SizeChangedCallbackOwner mListener;
    final int mSourceId;

    public SizeChangedCallback(SizeChangedCallbackOwner listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onSizeChanged(int callbackArg_0, int callbackArg_1) {
        mListener._internalCallbackOnSizeChanged(mSourceId, callbackArg_0, callbackArg_1);
    }
}
