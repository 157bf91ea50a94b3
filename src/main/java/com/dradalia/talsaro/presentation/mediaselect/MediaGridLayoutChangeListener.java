package com.dradalia.talsaro.presentation.mediaselect;

import android.view.View;

import app.databinding.MediaSelectBinding;

/**
 * Rebuilds the grid layout after the media grid's width changes.
 */
public final class MediaGridLayoutChangeListener implements View.OnLayoutChangeListener {
    public final MediaSelectActivity activity;

    public MediaGridLayoutChangeListener(MediaSelectActivity mediaSelectActivity) {
        this.activity = mediaSelectActivity;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Recompute the grid only when the width changed
        if (i3 - i != i7 - i5) {
            MediaSelectActivity mediaSelectActivity = this.activity;
            ((MediaSelectBinding) mediaSelectActivity.getBinding()).rvMediaGrid.post(new GridSpanUpdater(mediaSelectActivity));
        }
    }
}
