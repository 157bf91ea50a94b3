/*
 * Forwards each text change in the watched field to the view model's setAction. The before- and
 * after-change callbacks do nothing.
 */
package com.dradalia.talsaro.body.temperature.input;

import android.text.Editable;
import android.text.TextWatcher;

public final class ActionTextWatcher implements TextWatcher {
    public ActionTextWatcher( BodyTemperatureInputViewModel viewModel) {
        super();
        this.viewModel=viewModel;
     }

    public final BodyTemperatureInputViewModel viewModel;

    @Override
    public void onTextChanged( CharSequence s, int start, int before, int count) {

        // A null sequence is passed on as null, not as the string "null".
        String text = s != null ? s.toString() : null;
        this.viewModel.setAction(text);
     }

    @Override
    public void afterTextChanged( Editable s) {
     }

    @Override
    public void beforeTextChanged( CharSequence s, int start, int count, int after) {
     }
}
