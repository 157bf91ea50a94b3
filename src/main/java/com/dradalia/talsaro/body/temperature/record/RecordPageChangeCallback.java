/*
 * Keeps the view model's selected page position in step with the activity's ViewPager2. After each
 * page change it posts more work to the pager's message queue, carrying the position and the
 * activity.
 */
package com.dradalia.talsaro.body.temperature.record;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class RecordPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final BodyTemperatureRecordActivity activity;

    @Override
    public void onPageSelected(int pos) {
        super.onPageSelected(pos);
        this.activity.getViewModel().setSelectedPagePosition(pos);
        View viewPager = this.activity.getBinding().bodyTemperatureRecordViewPager;
        // Posting runs the follow-up after the current callback returns, not inside it.
        viewPager.post(new androidx.activity.p_2(viewPager, pos, this.activity, 5));
    }

    public RecordPageChangeCallback(BodyTemperatureRecordActivity activity) {
        this.activity = activity;
    }
}
