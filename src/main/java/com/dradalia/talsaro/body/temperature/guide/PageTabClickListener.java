/*
 * Moves the user-guide ViewPager, with animation, to a page chosen by the index given to this
 * listener. Index 0 and any index outside 0 to 2 go to SECOND, index 1 goes to FIRST and index 2
 * goes to THIRD. The item passed is that Pages constant's ordinal.
 */
package com.dradalia.talsaro.body.temperature.guide;

import android.view.View;

public final class PageTabClickListener implements View.OnClickListener {
  public PageTabClickListener(BodyTemperatureRecordUserGuideActivity activity,  int pageIndex) {
    super();
    this.pageIndex = pageIndex;
    this.activity = activity;
  }

  public final BodyTemperatureRecordUserGuideActivity activity;
  /**
   * Picks the branch in onClick. It is not itself the page ordinal that is shown.
   */
  public final int pageIndex;

  @Override
  public void onClick( View view) {
      switch(this.pageIndex) {
         case 0:
            this.activity.getBinding().userGuideViewPager.setCurrentItem(BodyTemperatureRecordUserGuideActivity.Pages.SECOND.ordinal(), true);
            break;
         case 1:
            this.activity.getBinding().userGuideViewPager.setCurrentItem(BodyTemperatureRecordUserGuideActivity.Pages.FIRST.ordinal(), true);
            break;
         case 2:
            this.activity.getBinding().userGuideViewPager.setCurrentItem(BodyTemperatureRecordUserGuideActivity.Pages.THIRD.ordinal(), true);
            break;
         default:
            this.activity.getBinding().userGuideViewPager.setCurrentItem(BodyTemperatureRecordUserGuideActivity.Pages.SECOND.ordinal(), true);
      }

   }
   }
