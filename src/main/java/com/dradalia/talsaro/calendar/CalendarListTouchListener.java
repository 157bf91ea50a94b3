/*
 * Watches raw touches on the calendar list to show or hide the banner at the end of a drag and the
 * write button during it. It returns false so the list still handles the touch and scrolls
 * normally.
 */
package com.dradalia.talsaro.calendar;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.ActivityCalendarBindingBase;

public final class CalendarListTouchListener implements View.OnTouchListener {
  public final CalendarListActivity activity;

  public final ActivityCalendarBindingBase listHost;

  public CalendarListTouchListener(CalendarListActivity activity,
                                   ActivityCalendarBindingBase listHost) {
    this.activity = activity;
    this.listHost = listHost;
  }

  @Override
  public boolean onTouch(View v, MotionEvent ev) {
    if (ev != null) {
      int action = ev.getAction();
      switch (action) {
        // On press (action 0), the start position and the last position both reset to the touch Y.
        case 0:
          activity.setTouchStartY(ev.getY());
          activity.setLastTouchY(ev.getY());
          break;
        case 1:
          if (listHost.listView.getFirstVisiblePosition() > 0) {
            // On release, acts only when the list is scrolled past its first row. A drag from 300
            // to 280 gives -20 and hides the banner, 280 to 300 shows it, and a net move within 10
            // px does nothing.
            if (ev.getY() - activity.getTouchStartY() > 10.0F) {
              activity.showBanner();
            } else if (ev.getY() - activity.getTouchStartY() < -10.0F) {
              activity.hideBanner();
            }
          }
          break;
        // Action 2 is ACTION_MOVE. The step from the last move is compared with 10 px. For
        // example, going from 100 to 112 shows the write button.
        case 2:
          if (ev.getY() - activity.getLastTouchY() > 10.0F) {
            activity.showWriteButtonAction.invoke();
          } else if (ev.getY() - activity.getLastTouchY() < -10.0F) {
            activity.hideWriteButtonAction.invoke();
          }

          // Resetting here makes each move measured against the previous event, not against the
          // press.
          activity.setLastTouchY(ev.getY());
          break;
      }
    }

    return false;
  }
}
