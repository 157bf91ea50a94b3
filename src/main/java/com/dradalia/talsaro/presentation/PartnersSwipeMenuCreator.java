package com.dradalia.talsaro.presentation;

import app.menu3.PopupMenu2;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuCreator;

/**
 * Builds the swipe menu items of a partners list row.
 */
public final class PartnersSwipeMenuCreator implements SwipeMenuCreator {
    public final PartnersActivity activity;

    public PartnersSwipeMenuCreator(PartnersActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to the activity so the menu items for each row are decided there.
     */
    @Override
    public void create(PopupMenu2 popupMenu, int position) {
        activity.addSwipeMenuItem(popupMenu, position);
    }
}
