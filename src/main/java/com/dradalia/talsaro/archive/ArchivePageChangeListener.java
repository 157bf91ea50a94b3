package com.dradalia.talsaro.archive;

import androidx.viewpager.widget.ViewPager;

/**
 * Logs a tab click per page and refreshes the options menu so it matches the selected tab.
 */
public final class ArchivePageChangeListener implements ViewPager.OnPageChangeListener {
    public final ArchiveListActivity this$0;

    public ArchivePageChangeListener(ArchiveListActivity archiveListActivity) {
        this.this$0 = archiveListActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i2, float f2, int i3) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i2) {
        // Page 0 is the draft box and page 1 is the scheduled box. Other pages log nothing but
        // still refresh the menu.
        if (i2 == 0) {
            ArchiveListActivity archiveListActivity = this.this$0;
            // The label is the box name joined to the menu group, e.g. "draftBox | " plus the
            // group label.
            archiveListActivity.reportGaEvent("draftBox", "click", "draftBox | " + archiveListActivity.getGaMenuGroupLabel(), 0L);
        } else if (i2 == 1) {
            ArchiveListActivity archiveListActivity2 = this.this$0;
            archiveListActivity2.reportGaEvent("scheduledBox", "click", "scheduledBox | " + archiveListActivity2.getGaMenuGroupLabel(), 0L);
        }
        // Runs for every page, so menu items can depend on the current tab.
        this.this$0.invalidateOptionsMenu();
    }
}
