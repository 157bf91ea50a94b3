/*
 * One-argument dialog callback for a connect-to-disconnect event, where kind selects which of the
 * event's stored actions runs.
 */
package com.dradalia.talsaro.body.temperature.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConnectDisconnectDialogCallbacks implements Function1 {
    /**
     * 0 handles the cancel path and expects a Boolean argument; any other value runs the
     * completion action and ignores the argument.
     */
    public final int kind;

    public final BeforeConnectToDisconnect activity;

    public ConnectDisconnectDialogCallbacks(BeforeConnectToDisconnect activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        BeforeConnectToDisconnect bodyTemperatureDetailRecordViewModel;
        switch (this.kind) {
            case 0:
                boolean bol = (Boolean) obj;
                bodyTemperatureDetailRecordViewModel = activity;
                // A false argument does nothing; only invoke(true) reaches getOnCancelled.
                if (!bol) {
                    break;
                } else {
                    Function0<Unit> onCancelled = bodyTemperatureDetailRecordViewModel.getOnCancelled();
                    // Either action may be absent; a null action is skipped and the call still
                    // returns Unit.
                    if (onCancelled != null) {
                        onCancelled.invoke();
                    }
                }
                break;
            default:
                bodyTemperatureDetailRecordViewModel = activity;
                Function0<Unit> onCompleted = bodyTemperatureDetailRecordViewModel.getOnCompleted();
                if (onCompleted != null) {
                    onCompleted.invoke();
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
