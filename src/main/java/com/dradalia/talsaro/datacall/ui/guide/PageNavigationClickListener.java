/*
 * Click handler that moves the guide's ViewPager2 one page forward or back from the page its
 * holder is bound to, with smooth scrolling.
 */
package com.dradalia.talsaro.datacall.ui.guide;

import android.view.View;

public final class PageNavigationClickListener 
implements View.OnClickListener {
    public final int type;
    public final DataCallUserGuideActivity activity;
    public final GuidePageViewHolder holder;

    public PageNavigationClickListener(DataCallUserGuideActivity dataCallUserGuideActivity, GuidePageViewHolder guidePageViewHolder, int type) {
        this.type = type;
        this.activity = dataCallUserGuideActivity;
        this.holder = guidePageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 move to the next guide page, any other type to the previous one.
        switch (type) {
            case 0:
                // The target is relative to the holder's adapter position, not the pager's current
                // item: a holder at position 2 sends the pager to 3, and going back from it sends
                // the pager to 1.
                activity.getBinding().userGuideViewPager
                        .setCurrentItem(holder.getBindingAdapterPosition() + 1, true);
                return;
            case 1:
                activity.getBinding().userGuideViewPager
                        .setCurrentItem(holder.getBindingAdapterPosition() + 1, true);
                return;
            default:
                activity.getBinding().userGuideViewPager
                        .setCurrentItem(holder.getBindingAdapterPosition() - 1, true);
                return;
        }
    }
}
