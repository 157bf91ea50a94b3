/*
 * AdminMenuItemClickListener fires this event for index 1, with the menu item and the scheduled
 * count it received.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.talsaro.data.model.center.CenterScheduledCount
import com.dradalia.talsaro.network.model.center.CenterMenuItem

data class UpdateAlbumEvent(val centerMenuItem: CenterMenuItem, val centerScheduledCount: CenterScheduledCount): AdminMenuEvent() {
  /**
   * The label drops the Event suffix.
   */
  override fun toString(): String = "UpdateAlbum(centerMenuItem=$centerMenuItem, centerScheduledCount=$centerScheduledCount)"
}
