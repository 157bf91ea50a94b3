/*
 * Admin menu event that carries one menu item but no scheduled count.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.dradalia.talsaro.network.model.center.CenterMenuItem

data class UpdateCalendarEvent(val centerMenuItem: CenterMenuItem): AdminMenuEvent() {
  /**
   * The label drops the Event suffix.
   */
  override fun toString(): String = "UpdateCalendar(centerMenuItem=$centerMenuItem)"
}
