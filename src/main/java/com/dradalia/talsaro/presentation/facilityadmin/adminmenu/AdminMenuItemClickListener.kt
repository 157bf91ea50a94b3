package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.talsaro.data.model.center.CenterScheduledCount
import com.dradalia.talsaro.network.model.center.CenterMenuItem

/**
 * Fires the update event chosen by [index] for [menuItem] once its scheduled count is known.
 */
class AdminMenuItemClickListener(
  val viewModel: AdminMenuViewModel,
  val menuItem: CenterMenuItem,
  val index: Int
) : (CenterScheduledCount) -> Unit {

  /**
   * The scheduled count is passed in at call time rather than held by this listener, so one
   * listener instance fires with whatever count arrives.
   */
  override fun invoke(count: CenterScheduledCount) {
    // Any index outside 0 to 2, including negatives, falls through to the Bbs event.
    when (index) {
      0 -> viewModel.fireEvent(UpdateReportEvent(menuItem, count))
      1 -> viewModel.fireEvent(UpdateAlbumEvent(menuItem, count))
      2 -> viewModel.fireEvent(UpdateInjectEvent(menuItem, count))
      else -> viewModel.fireEvent(UpdateBbsEvent(menuItem, count))
    }
  }
}
