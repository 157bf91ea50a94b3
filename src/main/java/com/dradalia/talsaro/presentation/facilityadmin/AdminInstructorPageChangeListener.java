/*
 * Keeps AdminInstructorActivity's member, approval and inviting tab buttons in step with the
 * ViewPager's selected page by changing their text colors.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.ResourceIds2;

public final class AdminInstructorPageChangeListener implements ViewPager.OnPageChangeListener {
    public final AdminInstructorActivity activity;

    public AdminInstructorPageChangeListener(AdminInstructorActivity activity) {
        this.activity = activity;
    }

    /**
     * Scroll progress and scroll-state changes are ignored; colors change only when a page is
     * selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // All three buttons are first reset to black, then one is highlighted.
        activity.getBinding().includedActivityFragmentLayout.btnMember.setTextColor(Color.BLACK);
        activity.getBinding().includedActivityFragmentLayout.btnApproval.setTextColor(Color.BLACK);
        activity.getBinding().includedActivityFragmentLayout.btnInviting.setTextColor(Color.BLACK);
        // Only MEMBER_PAGE_INDEX and INVITING_PAGE_INDEX receive the selected color; any other
        // position leaves all three buttons black, since they were reset just above.
        if (position != AdminInstructorActivity.MEMBER_PAGE_INDEX) {
            if (position == AdminInstructorActivity.INVITING_PAGE_INDEX) {
                activity.getBinding().includedActivityFragmentLayout.btnInviting.setTextColor(activity.getCompatColor(ResourceIds2.essential_tab_selected_text));
            }
            return;
        }
        activity.getBinding().includedActivityFragmentLayout.btnMember.setTextColor(activity.getCompatColor(ResourceIds2.essential_tab_selected_text));
    }
}
