/*
 * Forwards each ViewPager2 page selection to the activity. After the base callback runs, it calls
 * setCurrentPage with the zero-based index of the newly selected page.
 */
package com.dradalia.talsaro.datacall.ui.guide;

import androidx.viewpager2.widget.ViewPager2;

public final class GuidePageChangeCallback 
extends ViewPager2.OnPageChangeCallback {
    public final DataCallUserGuideActivity activity;

    public GuidePageChangeCallback(DataCallUserGuideActivity dataCallUserGuideActivity) {
        this.activity = dataCallUserGuideActivity;
    }

    @Override
    public void onPageSelected(int n) {
        super.onPageSelected(n);
        this.activity.setCurrentPage(n);
    }
}
