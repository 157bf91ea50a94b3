/*
 * Turns four values from a device search into view-model side effects. When a result exists and
 * measuring is enabled, it posts a Connected event for a non-blank device name and, if requested,
 * an alert asking the user to select a measuring target. In every other case nothing is posted.
 */
package com.dradalia.talsaro.body.temperature.record;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import com.dradalia.talsaro.DrawableResourceIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.core.CustomAlertData;

public final class RecordSearchResultHandler implements Function4 {
    public final BodyTemperatureRecordViewModel viewModel;

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        String connectedDevice = (String) o;
        String result = (String) o1;
        // Unboxing throws a NullPointerException if the third value is null.
        boolean showNoTargetChildAlert = (Boolean) o2;
        String name = (String) o3;
        if (result != null) {
            BodyTemperatureRecordViewModel viewModel = this.viewModel;
            if (viewModel.measureEnabled) {
                if (connectedDevice != null && !StringsKt.isBlank(connectedDevice)) {
                    // postValue lets this run off the main thread, and observers receive the value
                    // on the main thread.
                    viewModel.connectedEvent.postValue(new Connected(connectedDevice));
                }
                if (showNoTargetChildAlert) {
                    viewModel.alertEvent.postValue(new CustomAlertData(StringResourceIds.select_target_for_measuring_temperature, DrawableResourceIds.vic_toast_alert, 0, null, 0, 28, null));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public RecordSearchResultHandler(BodyTemperatureRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
