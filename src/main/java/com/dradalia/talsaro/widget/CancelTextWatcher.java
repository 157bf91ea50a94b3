/*
 * Relays edits of one CancelAvailableEditText to its CancelEventListener and keeps the clear icon
 * in step with the text. After each edit it may recompute the validate flag, informs the listener,
 * then shows the cancel icon only for non-empty text.
 */
package com.dradalia.talsaro.widget;

import android.text.Editable;
import android.text.TextWatcher;

public final class CancelTextWatcher implements TextWatcher {

    public final CancelAvailableEditText editText;

    public CancelTextWatcher(CancelAvailableEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        CancelEventListener listener = editText.getOnCancelEventListener();
        if (listener != null) {
            listener.onTextChanged(editText, s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editText.textChangedValidateCheck) {
            CancelEventListener validator = editText.getOnCancelEventListener();
            // Without a listener, validate becomes false; the edit text's cancelOnTouch flag is
            // what is passed as the second argument.
            editText.validate = validator != null && validator.onValidate(editText, editText.cancelOnTouch);
        }
        CancelEventListener listener = editText.getOnCancelEventListener();
        if (listener != null) {
            listener.afterTextChanged(editText, s);
        }

        // Empty text sets the icon to null, so setDrawableIcon then draws none; any other text
        // restores the edit text's cancel icon.
        editText.currentIcon = (String.valueOf(s).length() == 0) ? null : CancelAvailableEditText.access$getMCancelIcon$p(editText);
        editText.setDrawableIcon();
    }
}
