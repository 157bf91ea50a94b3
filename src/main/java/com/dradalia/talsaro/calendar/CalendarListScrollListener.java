/*
 * Shows or hides the activity's banner as the list's first visible row moves between the top and
 * the row after it.
 */
package com.dradalia.talsaro.calendar;

import android.widget.AbsListView;

public final class CalendarListScrollListener implements AbsListView.OnScrollListener {
  public final CalendarListActivity activity;

  public CalendarListScrollListener(CalendarListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                       int totalItemCount) {
    // Only a step from 0 to 1 hides, and any step back to 0 shows. A jump from 0 straight to 3
    // hides nothing. The stored position updates only when it changes.
    if (activity.getLastFirstVisibleItemPosition() != firstVisibleItem) {
      if (activity.getLastFirstVisibleItemPosition() == 0 && firstVisibleItem == 1) {
        activity.hideBanner();
      }

      if (activity.getLastFirstVisibleItemPosition() > 0 && firstVisibleItem == 0) {
        activity.showBanner();
      }

      activity.setLastFirstVisibleItemPosition(firstVisibleItem);
    }
  }
}
