/*
 * Keeps the menu pager's circular indicator in step with the pager: each selected position becomes
 * the indicator's current page.
 */
package com.dradalia.talsaro.presentation.main.menuiconview;

import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.presentation.widget.indicator.CircularIndicator;

public final class MainMenuPageChangeCallback extends ViewPager2.OnPageChangeCallback {
  public final MainMenusView menusView;

  public MainMenuPageChangeCallback(MainMenusView menusView) {
    super();
    this.menusView = menusView;
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);
    CircularIndicator indicator = menusView.binding.indicator;
    indicator.setCurrentPage(position);
    // Requests a new layout pass so the indicator is laid out again for the new page.
    indicator.requestLayout();
  }
}
