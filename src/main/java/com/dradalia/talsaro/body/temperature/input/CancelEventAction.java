/*
 * Callback that fires the CancelEvent singleton through the view model each time it is invoked,
 * then returns Unit. Repeated calls fire repeated events.
 */
package com.dradalia.talsaro.body.temperature.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelEventAction implements Function0 {
    public CancelEventAction(BodyTemperatureInputViewModel viewModel){
        super();
        this.viewModel=viewModel;
     }

    public final BodyTemperatureInputViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.fireEvent(CancelEvent.INSTANCE);
        return Unit.INSTANCE;
   }
}
