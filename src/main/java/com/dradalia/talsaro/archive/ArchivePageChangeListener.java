/*
 * Listens for tab changes on the archive ViewPager, reports an analytics event for the draft and
 * scheduled tabs, and asks the activity to rebuild its options menu.
 */
package com.dradalia.talsaro.archive;

import androidx.viewpager.widget.ViewPager;

public final class ArchivePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ArchiveListActivity activity;

    public ArchivePageChangeListener(ArchiveListActivity archiveListActivity) {
        this.activity = archiveListActivity;
    }

    /**
     * Scroll state and offset changes need no handling, so these two callbacks are left empty.
     */
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // Page 0 is the draft box and page 1 the scheduled box. If the menu group label is "A",
        // page 0 reports label "draftBox | A". Any other position reports no event.
        if (position == 0) {
            ArchiveListActivity archiveListActivity = this.activity;
            archiveListActivity.reportGaEvent("draftBox", "click", "draftBox | " + archiveListActivity.getGaMenuGroupLabel(), 0L);
        } else if (position == 1) {
            ArchiveListActivity archiveListActivity = this.activity;
            archiveListActivity.reportGaEvent("scheduledBox", "click", "scheduledBox | " + archiveListActivity.getGaMenuGroupLabel(), 0L);
        }
        // Runs for every selected position, so the menu is rebuilt for the new tab even when no
        // event is sent.
        this.activity.invalidateOptionsMenu();
    }
}
