/*
 * Turns each event from the view model's flow into an activity action: an adapter update,
 * navigation or a guide popup.
 */
package com.dradalia.talsaro.autoattd.connection

import com.dradalia.talsaro.presentation.core.StableConstants
import kotlinx.coroutines.flow.FlowCollector

class KidConnectionEventCollector(private val activity: KidConnectionManagementActivity) : FlowCollector<StableConstants> {

  override suspend fun emit(value: StableConstants) {
    // Events of any other type fall through with no action.
    when (value) {
      is UpdateAdapterEvent -> value.dispatch()
      is KidConnectionLoadingEvent -> activity.moveTalsaroChildrenActivity()
      is KidConnectionRefreshEvent -> activity.showNewKidsCheckGuidePopup()
      is KidConnectionNeedRefreshEvent -> activity.showTalsaroChildrenCheckGuidePopup()
      is KidConnectionFinishEvent -> activity.showKidsConnectionGuidePopup { activity.viewModel.setShownGuidePopupCount(activity.viewModel.shownGuidePopupCount + 1) }
    }
  }

  private fun UpdateAdapterEvent.dispatch() {
    diffResult.dispatchUpdatesTo(activity.adapter)
  }
}
