/*
 * Text watcher that ignores the before and after callbacks. On each text change it passes the full
 * current text to the view model's updateKeyUI.
 */
package com.dradalia.talsaro.autoattd.authkey;

import android.text.Editable;
import android.text.TextWatcher;

public final class CenterUniqueKeyTextWatcher implements TextWatcher {
    public final CenterUniqueKeyActivity activity;

    public CenterUniqueKeyTextWatcher(CenterUniqueKeyActivity centerUniqueKeyActivity) {
        this.activity = centerUniqueKeyActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The view model is read through the activity's delegate on every change instead of being
        // held here.
        this.activity.viewModelDelegate.getValue().updateKeyUI(charSequence);
    }
}
