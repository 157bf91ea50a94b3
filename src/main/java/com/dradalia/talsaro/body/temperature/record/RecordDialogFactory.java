/*
 * Acts as a zero-argument callback for BodyTemperatureRecordActivity, with its behaviour chosen by
 * the type code. It either puts the Bluetooth status view back into searching or builds one of the
 * bottom-sheet objects the activity shows. Case 2 reuses the root of the activity's bottom-sheet
 * content binding, the kind of binding that case 1 inflates.
 */
package com.dradalia.talsaro.body.temperature.record;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView;
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog;
import com.dradalia.talsaro.widget.BottomSheetDialogView;

import app.databinding.BodyTemperatureRecordBinding4;
import databinding.BottomSheetContentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordDialogFactory implements Function0 {
    // Selects which action or object this instance provides.
    public final int type;
    /**
     * The activity whose binding, layout inflater or context each case uses.
     */
    public final BodyTemperatureRecordActivity activity;

    @Override
    public final Object invoke() {
        BodyTemperatureRecordActivity activity = this.activity;
        switch (type) {
            case 0: {
                BluetoothStatusView bluetoothStatusView = ((BodyTemperatureRecordBinding4) activity.getBinding()).bluetoothStatusView;
                // Clears any earlier scan-timeout display, then returns the view to the searching
                // state.
                bluetoothStatusView.hideScanningTimeOut();
                bluetoothStatusView.onSearching();
                return Unit.INSTANCE;
            }
            case 1:
                // A new binding is inflated on each call, so the caller must keep it if it is to
                // be reused.
                return BottomSheetContentBinding.inflate(activity.getLayoutInflater());
            case 2: {
                // Lifecycle-aware bottom-sheet dialog that can be dismissed with the back button
                // or by touching outside it.
                BottomSheetDialog lifecycleBottomSheetDialog = new LifecycleBottomSheetDialog(activity, 0, 2, null);
                lifecycleBottomSheetDialog.setContentView(activity.getBottomSheetContentBinding().getRoot());
                lifecycleBottomSheetDialog.setCanceledOnTouchOutside(true);
                lifecycleBottomSheetDialog.setCancelable(true);
                return lifecycleBottomSheetDialog;
            }
            case 3: {
                // Class picker sheet titled with select_class and with its hint cleared.
                BottomSheetDialogView bottomSheetDialogView2 = new BottomSheetDialogView(this.activity, false, null, 6, null);
                bottomSheetDialogView2.setTitle(StringResourceIds.select_class);
                bottomSheetDialogView2.setHint(null);
                return bottomSheetDialogView2;
            }
            // Every type code other than 0 to 3 lands here and builds the round-count picker, so
            // an unknown code quietly yields this sheet.
            default: {
                BottomSheetDialogView bottomSheetDialogView3 = new BottomSheetDialogView(this.activity, false, null, 6, null);
                bottomSheetDialogView3.setTitle(StringResourceIds.round_count_title);
                bottomSheetDialogView3.setHint(null);
                return bottomSheetDialogView3;
            }
        }
    }

    public RecordDialogFactory(BodyTemperatureRecordActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
}
