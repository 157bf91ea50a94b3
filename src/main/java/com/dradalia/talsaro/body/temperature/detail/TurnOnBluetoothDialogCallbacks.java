/*
 * Dialog callback for the turn-on-Bluetooth event. Kind 0 runs the event's cancel action, and any
 * other kind runs its completion action. The cancel path ignores its argument and runs without
 * checking a flag.
 */
package com.dradalia.talsaro.body.temperature.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TurnOnBluetoothDialogCallbacks implements Function1 {
    public final int kind;

    public final BeforeTurnOnBluetooth activity;

    public TurnOnBluetoothDialogCallbacks(BeforeTurnOnBluetooth activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        BeforeTurnOnBluetooth bluetoothEvent;
        switch (this.kind) {
            case 0:
                bluetoothEvent = activity;
                Function0<Unit> onCancelled = bluetoothEvent.getOnCancelled();
                // A null action is skipped, and the callback still returns Unit.
                if (onCancelled != null) {
                    onCancelled.invoke();
                }
                break;
            default:
                bluetoothEvent = activity;
                Function0<Unit> onCompleted = bluetoothEvent.getOnCompleted();
                if (onCompleted != null) {
                    onCompleted.invoke();
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
