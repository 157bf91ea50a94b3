/*
 * Cancels input on the view model when clicked. Whatever kind was given at construction, every
 * click ends in the same cancel() call.
 */
package com.dradalia.talsaro.body.temperature.input;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public CancelClickListener(BodyTemperatureInputViewModel viewModel,  int i) {
        super();
        this.kind=i;
        this.viewModel = viewModel;
    }

    public final BodyTemperatureInputViewModel viewModel;
    /**
     * Selects the onClick branch. The branches differ only in which view's Companion they
     * reference.
     */
    public final int kind;

    @Override
    public final void onClick( View view) {
        switch(this.kind) {
            case 0: {
            BodyTemperatureInputDetailView.Companion companion = BodyTemperatureInputDetailView.Companion;
            this.viewModel.cancel();
            return;
            }
            default: {
            BodyTemperatureTimeEditView.Companion companion = BodyTemperatureTimeEditView.Companion;
            this.viewModel.cancel();
            }
        }
     
       
    }
}
