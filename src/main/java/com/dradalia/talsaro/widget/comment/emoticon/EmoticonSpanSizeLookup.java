/*
 * Tells a GridLayoutManager that the item at position 0 fills a whole row and every other item
 * takes one span, so the first item sits alone above the grid.
 */
package com.dradalia.talsaro.widget.comment.emoticon;

import androidx.recyclerview.widget.GridLayoutManager;

public final class EmoticonSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager layoutManager;

    public EmoticonSpanSizeLookup(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (position != 0) {
            return 1;
        }
        // The first item spans the whole row
        GridLayoutManager gridLayoutManager = this.layoutManager;
        // Without a layout manager the first item falls back to a width of 3 spans.
        return gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 3;
    }
}
