/*
 * Fires a navigation event on the reader ViewModel when invoked. Kind 0 fires an exit event with
 * false. Any other kind fires a move-to-QR-scan event carrying the reader description's current
 * value.
 */
package com.dradalia.talsaro.autoattd.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class AttdManReaderEventProvider implements Function0 {
    // Selects which event is fired.
    public final int kind;
    public final AttdManReaderViewModel model;

    public AttdManReaderEventProvider(AttdManReaderViewModel attdManReaderViewModel, int kind) {
        this.kind = kind;
        this.model = attdManReaderViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.model.fireEvent(new ExitEvent(false));
                return Unit.INSTANCE;
            case 1:
                // The description is read from the state flow at invoke time, so it carries the
                // latest value; kind 1 and the default branch behave the same.
                MoveQrScanEvent moveQrScanEvent = new MoveQrScanEvent((String) ((StateFlowImpl) this.model.getReaderDescription()).getValue());
                this.model.fireEvent(moveQrScanEvent);
                return Unit.INSTANCE;
            default:
                MoveQrScanEvent moveQrScanEvent2 = new MoveQrScanEvent((String) ((StateFlowImpl) this.model.getReaderDescription()).getValue());
                this.model.fireEvent(moveQrScanEvent2);
                return Unit.INSTANCE;
        }
    }
}
