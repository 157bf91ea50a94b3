package callback;

import android.widget.DatePicker;

/**
 * Date-changed listener a binding sets on its views: hands each event to the binding with the id it was
 * created with.
 */
public final class DateChangedCallback implements DatePicker.OnDateChangedListener {
    final DateChangedCallbackOwner mListener;
    final int mSourceId;

    public DateChangedCallback(DateChangedCallbackOwner listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onDateChanged(DatePicker callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener._internalCallbackOnDateChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }
}
