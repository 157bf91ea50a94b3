/*
 * Single-argument callback whose kind picks both the handler and how the stored object ob is read.
 * Kind 0 treats ob as the input view model and passes it, with the saved TemperatureModel, to the
 * save-completion step. Kind 1 treats ob as the detail input view and any other kind as the simple
 * input view. Each of those shows a BodyTemperatureInput reading on its Bluetooth input widget.
 */
package com.dradalia.talsaro.body.temperature.input;

import com.talsaro.data.model.body.temperature.TemperatureModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiTypeHandler implements Function1 {
    public MultiTypeHandler(Object ob, int i) {
        super();
        this.ob = ob;
        this.kind = i;
     }

    /**
     * Its expected type depends on kind. A mismatched pair fails with ClassCastException inside
     * invoke.
     */
    public final Object ob;
    public final int kind;


    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0:
            return BodyTemperatureInputViewModel$save$1.onSaved((BodyTemperatureInputViewModel)this.ob, (TemperatureModel)value);
            case 1: {
            BodyTemperatureEvent data = (BodyTemperatureEvent)value;
            BodyTemperatureInputDetailView.Companion companion = BodyTemperatureInputDetailView.Companion;
            BodyTemperatureInputDetailView v = (BodyTemperatureInputDetailView)this.ob;
            if (data instanceof BodyTemperatureInput) {
                v.binding.inputUsingBluetoothView.setTemperature(((BodyTemperatureInput)data).getTemperature());

               return Unit.INSTANCE;
            }
            // Any BodyTemperatureEvent other than BodyTemperatureInput throws
            // NoWhenBranchMatchedException instead of being ignored.
            throw new NoWhenBranchMatchedException();
            }
            default: {
            BodyTemperatureEvent data = (BodyTemperatureEvent)value;
            BodyTemperatureInputView.Companion companion = BodyTemperatureInputView.Companion;
            if (data instanceof BodyTemperatureInput) {
               BodyTemperatureInputView v = (BodyTemperatureInputView)this.ob;
               v.binding.inputUsingBluetoothView.setTemperature(((BodyTemperatureInput)data).getTemperature());
               return Unit.INSTANCE;
            } else {
               throw new NoWhenBranchMatchedException();
            }
            }
        }
     }
}
