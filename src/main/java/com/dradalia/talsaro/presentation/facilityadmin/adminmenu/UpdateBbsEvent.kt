/*
 * AdminMenuItemClickListener fires this event for any index other than 0, 1 or 2, for example 3 or
 * -1.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.talsaro.data.model.center.CenterScheduledCount
import com.dradalia.talsaro.network.model.center.CenterMenuItem

data class UpdateBbsEvent(val centerMenuItem: CenterMenuItem, val centerScheduledCount: CenterScheduledCount): AdminMenuEvent() {
  /**
   * The label drops the Event suffix.
   */
  override fun toString(): String = "UpdateBbs(centerMenuItem=$centerMenuItem, centerScheduledCount=$centerScheduledCount)"
}
