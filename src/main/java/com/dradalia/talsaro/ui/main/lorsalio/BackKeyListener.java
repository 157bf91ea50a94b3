/*
 * Consumes the back key's release so the view's own key handling never sees it; key-down events
 * and all other keys pass on.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    // Consumes only the release of the back key.
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        } else {
            return false;
        }
    }
}
