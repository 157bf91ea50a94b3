/*
 * Admin menu event that pairs one menu item with a flag for whether a partner exists.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.dradalia.talsaro.network.model.center.CenterMenuItem

data class ShowAttendanceBottomSheetEvent(val centerMenuItem: CenterMenuItem, val hasPartner: Boolean): AdminMenuEvent() {
  /**
   * Replaces the generated text and drops the Event suffix from the label.
   */
  override fun toString(): String = "ShowAttendanceBottomSheet(centerMenuItem=$centerMenuItem, hasPartner=$hasPartner)"
}
