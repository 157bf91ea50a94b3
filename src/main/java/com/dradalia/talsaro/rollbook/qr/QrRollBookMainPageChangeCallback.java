/*
 * View pager listener that refreshes the activity's displayed date each time a page becomes
 * selected.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.viewpager2.widget.ViewPager2;

public final class QrRollBookMainPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final QrRollBookMainActivity activity;

    public QrRollBookMainPageChangeCallback(QrRollBookMainActivity qrRollBookMainActivity) {
        this.activity = qrRollBookMainActivity;
    }

    @Override
    public void onPageSelected(int i) {
        // The superclass runs first, then updateUIDate gets the new page index. Scroll-state
        // changes do nothing.
        super.onPageSelected(i);
        this.activity.updateUIDate(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
