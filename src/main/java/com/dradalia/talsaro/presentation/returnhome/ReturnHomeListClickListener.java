package com.dradalia.talsaro.presentation.returnhome;

import android.view.View;

/**
 * A click listener with no visible effect beyond reading the companion.
 */
public final class ReturnHomeListClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only touches the companion; the click does nothing else.
        ReturnHomeListActivity.Companion companion = ReturnHomeListActivity.Companion;
    }
}
