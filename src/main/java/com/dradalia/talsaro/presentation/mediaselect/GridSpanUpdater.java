/*
 * Recomputes the media grid's column count from the screen width and swaps in a new
 * MediaGridItemDecoration. The layout-change listener posts it, so it runs after the layout pass
 * that changed the width.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import util.ScreenUtils;

public final class GridSpanUpdater implements Runnable {
    public final MediaSelectActivity activity;

    public GridSpanUpdater(MediaSelectActivity mediaSelectActivity) {
        this.activity = mediaSelectActivity;
    }

    @Override
    public final void run() {
        MediaSelectActivity mediaSelectActivity = this.activity;
        RecyclerView.LayoutManager layoutManager = mediaSelectActivity.getBinding().rvMediaGrid.getLayoutManager();
        GridLayoutManager gridLayoutManager = null;
        if (layoutManager instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        }
        // For example, if dp2px(112) returns 336 on a 1080-pixel screen, integer division gives 3
        // columns. On a 600-pixel screen it gives 1, which the floor raises to 2. A layout manager
        // that is not a grid skips this step.
        if (gridLayoutManager != null) {
            // One column per 112dp of screen width, at least two columns
            gridLayoutManager.setSpanCount(Math.max(ScreenUtils.getScreenWidth() / mediaSelectActivity.dp2px(112), 2));
        }
        // Removing the old decoration first keeps repeated runs from stacking spacing on the grid.
        if (mediaSelectActivity.getBinding().rvMediaGrid.getItemDecorationCount() > 0) {
            mediaSelectActivity.getBinding().rvMediaGrid.removeItemDecorationAt(0);
        }
        mediaSelectActivity.getBinding().rvMediaGrid.addItemDecoration(new MediaGridItemDecoration());
    }
}
