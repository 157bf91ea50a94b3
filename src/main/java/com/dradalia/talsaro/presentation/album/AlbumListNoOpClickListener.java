package com.dradalia.talsaro.presentation.album;

import android.view.View;

/**
 * Listener that consumes a click and does nothing with it.
 */
public final class AlbumListNoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The click is consumed without any action.
    }
}
