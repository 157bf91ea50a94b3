/*
 * Routes each media selector effect to its matching constructor callback: a permission request is
 * suspended on, a successful resize passes on its image list and edit path map, and an event
 * report passes on its name and action.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import com.talsaro.data.model.common.ImageInfo

/** Runs the side effects emitted by the media selector. */
internal class MediaSelectScreenEffectListenerClosure1x1x1(
  val requestPermission: suspend () -> Unit,
  val onResizeSuccess: (ArrayList<ImageInfo>, HashMap<String, String>) -> Unit,
  val reportTiaraEvent: (eventName: String, action: String) -> Unit,
) : suspend (MediaSelectEffect) -> Unit {

  override suspend fun invoke(effect: MediaSelectEffect) {
    // A resize failure matches its own branch but calls no callback and raises nothing.
    when (effect) {
      is RequestPermissionEffect -> requestPermission()
      is ResizeSuccessEffect -> onResizeSuccess(
        effect.imageInfos,
        effect.editOriginPathMap
      )

      is ResizeFailureEffect -> {
        // Nothing to do on resize failure
      }

      is ReportTiaraEvent -> reportTiaraEvent(effect.eventName, effect.action)
    }
  }
}
