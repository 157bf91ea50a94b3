/*
 * Watches the media grid's layout. When the grid's width changes, it posts a GridSpanUpdater so
 * the column count is recalculated.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import android.view.View;


public final class MediaGridLayoutChangeListener implements View.OnLayoutChangeListener {
    public final MediaSelectActivity activity;

    public MediaGridLayoutChangeListener(MediaSelectActivity mediaSelectActivity) {
        this.activity = mediaSelectActivity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Recompute the grid only when the width changed
        if (right - left != oldRight - oldLeft) {
            MediaSelectActivity mediaSelectActivity = this.activity;
            // Posting defers the update until after this callback, rather than changing the span
            // count inside it. A change in height alone, such as 1080→1080 wide, does no work.
            mediaSelectActivity.getBinding().rvMediaGrid.post(new GridSpanUpdater(mediaSelectActivity));
        }
    }
}
