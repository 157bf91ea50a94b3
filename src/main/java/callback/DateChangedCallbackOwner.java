package callback;

import android.widget.DatePicker;

/**
 * A binding that handles the date-changed events of its views in one place; sourceId tells which listener of
 * the binding fired.
 */
public interface DateChangedCallbackOwner {
    void _internalCallbackOnDateChanged(int sourceId, DatePicker callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
}
