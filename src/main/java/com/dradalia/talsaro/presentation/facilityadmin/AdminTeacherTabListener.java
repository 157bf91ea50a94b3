/*
 * Keeps the three tab labels of the teacher admin screen in step with the ViewPager page. The
 * selected label gets the tab-selected colour and the other two are black. Scroll callbacks are
 * ignored, because only page selection changes the colours.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.ResourceIds2;

public final class AdminTeacherTabListener implements ViewPager.OnPageChangeListener {
    public final AdminTeacherActivity activity;

    public AdminTeacherTabListener(AdminTeacherActivity adminTeacherActivity) {
        this.activity = adminTeacherActivity;
    }

    /**
     * Left empty because colours change only in onPageSelected, not while the pager is being
     * dragged or settling.
     */
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        AdminTeacherActivity adminTeacherActivity = this.activity;
        // All three labels are reset to black first, so only the newly selected one stays
        // highlighted. Without the reset, earlier selections would stay
        // coloured.
        adminTeacherActivity.getBinding().includedActivityFragmentLayout.btnMember.setTextColor(Color.BLACK);
        adminTeacherActivity.getBinding().includedActivityFragmentLayout.btnApproval.setTextColor(Color.BLACK);
        adminTeacherActivity.getBinding().includedActivityFragmentLayout.btnInviting.setTextColor(Color.BLACK);
        // Page 0 maps to the member label, 1 to approval and 2 to inviting. Any other position,
        // such as 3, leaves all three labels black.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    adminTeacherActivity.getBinding().includedActivityFragmentLayout.btnInviting.setTextColor(adminTeacherActivity.getCompatColor(ResourceIds2.essential_tab_selected_text));
                    return;
                }
                return;
            }
            adminTeacherActivity.getBinding().includedActivityFragmentLayout.btnApproval.setTextColor(adminTeacherActivity.getCompatColor(ResourceIds2.essential_tab_selected_text));
            return;
        }
        adminTeacherActivity.getBinding().includedActivityFragmentLayout.btnMember.setTextColor(adminTeacherActivity.getCompatColor(ResourceIds2.essential_tab_selected_text));
    }
}
