package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;

/**
 * Supplies and binds the sticky header view that StickyHeaderDecoration draws over a RecyclerView.
 */
public interface StickyHeaderCallback {

    /**
     * Positions here are adapter positions of list items.
     */
    boolean isHeader(int itemPosition);

    void bindHeaderData(View header, int headerPosition);

    int getHeaderLayout(int headerPosition);

    View getHeaderLayoutView(int listItemPosition);

    int getHeaderPositionForItem(int headerPosition);

    void onClickHeader();

}
