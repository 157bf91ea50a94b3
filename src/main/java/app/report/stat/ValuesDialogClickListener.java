/*
 * Handles a dialog button in one of two ways, set by clickType. Type 0 passes a PickerDialog's two
 * picker values to its listener. Any other type finishes the activity held by an
 * ApiResponseHandler. The owner object must be of the type that matches the chosen branch.
 */
package app.report.stat;

import android.content.DialogInterface;

import api.ApiResponseHandler;

public final class ValuesDialogClickListener implements DialogInterface.OnClickListener {
    public final int clickType;
    public final Object owner;

    public ValuesDialogClickListener(Object obj, int i) {
        this.clickType = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.clickType) {
            case 0:
                {
                    PickerDialog pickerDialog = (PickerDialog) this.owner;
                    TwoValuesListener listener = pickerDialog.onValuesSetListener;
                    // With no listener set, the click does nothing. When one is set, the first
                    // picker's value is read before the second's.
                    if (listener != null) {
                        listener.onValuesSet(pickerDialog.getValue(pickerDialog.firstPicker),
                                pickerDialog.getValue(pickerDialog.secondPicker));
                    }
                    return;
                }
            default:
                ((ApiResponseHandler) this.owner).activity.finish();
                return;
        }
    }
}
