/*
 * Consumes the back-key release (ACTION_UP) and lets every other key event through.
 */
package com.dradalia.talsaro.fragment;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {

    // Consumes the release of the back key.
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        EventFragment.Companion companion = EventFragment.Companion;
        // Returns true only for ACTION_UP with KEYCODE_BACK, so the press (ACTION_DOWN) is not
        // consumed and still reaches other handlers.
        return keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK;
    }

}
