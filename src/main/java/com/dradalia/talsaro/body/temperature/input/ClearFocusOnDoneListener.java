/*
 * Clears focus from a text field when the keyboard's Done action is pressed. Other actions are
 * left alone.
 */
package com.dradalia.talsaro.body.temperature.input;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class ClearFocusOnDoneListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the default Done handling still runs
        // after focus is cleared.
        return false;
    }
}
