/*
 * Maps a kind code to the action taken when a popup passes back a parameter. Target and param are
 * cast to the type each kind expects, and a mismatch throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.popup

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.usecase.AdPopupUseCaseImpl
import com.dradalia.talsaro.presentation.community.navigation.NavigationLambda

class PopupActionFunction(val target: Any?, val kind: Int) : (Any?) -> Unit {

  override fun invoke(param: Any?) {
    when (kind) {
      0 -> {
        val e = param as Exception
        // The exception is not shown; only the target dialog's context is used for the toast.
        PopupToastHelper.show(
            (target as UpdateDialog).context,
            StringResourceIds.playstore_not_installed_or_error,
            2,
        )
      }
      1 -> {
        val listener = param as Boolean
        if (listener) {
          // The preload job has to be created before startPreloadEndingPopup is called. Nothing
          // happens when param is false.
          val popup = target as EndingInterstitialAdsPopup
          (popup.adPopupUseCase as AdPopupUseCaseImpl).makePreloadingEndingPopupJob(
              { NavigationLambda(21)(it) }
          )
          (popup.adPopupUseCase as AdPopupUseCaseImpl).startPreloadEndingPopup()
        }
      }
      2 -> {
        val listener = param as Boolean
        if (listener) {
          // Follows the same order as kind 1, but on an activity target.
          val activity = target as MainEndingPopupActivity
          (activity.adPopupUseCase as AdPopupUseCaseImpl).makePreloadingEndingPopupJob(
              { NavigationLambda(22)(it) }
          )
          (activity.adPopupUseCase as AdPopupUseCaseImpl).startPreloadEndingPopup()
        }
      }
      else -> {
        // The Int is passed to the dialog's item-click handler; if none is set, nothing happens.
        val listener = param as Int
        (target as SelectItemDialog).onItemClick?.invoke(listener)
      }
    }
  }
}
