/*
 * On each page selection in the ViewPager2, passes the new page index to the view model's
 * showSelectedMediaItemNumber.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import androidx.viewpager2.widget.ViewPager2;

public final class MediaSelectPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MediaSelectActivity activity;

    public MediaSelectPageChangeCallback(MediaSelectActivity mediaSelectActivity) {
        this.activity = mediaSelectActivity;
    }

    @Override
    public void onPageSelected(int i) {
        this.activity.getViewModel().showSelectedMediaItemNumber(i);
    }
}
