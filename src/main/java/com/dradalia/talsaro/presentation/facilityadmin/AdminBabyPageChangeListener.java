/*
 * Keeps the three tab buttons of AdminBabyActivity's included layout in step with a ViewPager.
 * Only page selection matters; scroll callbacks do nothing, and each selection recolors all three
 * buttons through the activity's binding.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.ResourceIds2;

public final class AdminBabyPageChangeListener implements ViewPager.OnPageChangeListener {
   public final AdminBabyActivity activity;

   public AdminBabyPageChangeListener(AdminBabyActivity activity) {
      this.activity = activity;
   }

   public final void onPageScrollStateChanged(int state) {
   }

   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   public final void onPageSelected(int position) {
      // Every tab is reset to black first, so only the selected tab ends up highlighted.
      this.activity.getBinding().includedActivityFragmentLayout.btnMember.setTextColor(Color.BLACK);
      this.activity.getBinding().includedActivityFragmentLayout.btnApproval.setTextColor(Color.BLACK);
      this.activity.getBinding().includedActivityFragmentLayout.btnInviting.setTextColor(Color.BLACK);
      AdminBabyActivity babyActivity = this.activity;
      int colorRes = ResourceIds2.essential_tab_selected_text;
      // The highlight color is looked up from a resource through the activity on every selection
      // instead of being cached.
      int selectedColor = babyActivity.getCompatColor(colorRes);
      // Page 0 maps to btnMember, 1 to btnApproval and 2 to btnInviting; any other position, for
      // example 3, leaves all three buttons black.
      if (position != 0) {
         if (position != 1) {
            if (position == 2) {
               this.activity.getBinding().includedActivityFragmentLayout.btnInviting.setTextColor(selectedColor);
            }
         } else {
            this.activity.getBinding().includedActivityFragmentLayout.btnApproval.setTextColor(selectedColor);
         }
      } else {
         this.activity.getBinding().includedActivityFragmentLayout.btnMember.setTextColor(selectedColor);
      }

   }
}
