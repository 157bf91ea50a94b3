package callback;

import android.widget.CompoundButton;

/**
 * Checked-change listener a binding sets on its views: hands each event to the binding with the id it was
 * created with.
 */
public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeCallbackOwner mListener;
    final int mSourceId;

    public CheckedChangeCallback(CheckedChangeCallbackOwner listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }
}
