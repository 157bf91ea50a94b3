package com.dradalia.talsaro.calendar;

import android.database.DataSetObserver;

/**
 * Scrolls to the pending selected item when the adapter data changes.
 */
public final class CalendarListDataObserver extends DataSetObserver {
  public final CalendarListActivity activity;

  public CalendarListDataObserver(CalendarListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged() {
    // Skipped while the activity is finishing so a view that is being torn down is not laid out.
    if (!activity.isFinishing()) {
      activity.scrollToSelected(0, false);
    }
  }
}
