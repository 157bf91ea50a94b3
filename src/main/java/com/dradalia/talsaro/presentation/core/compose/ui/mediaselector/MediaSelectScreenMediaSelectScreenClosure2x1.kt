/*
 * Wraps the permission request as a suspend callback and turns the grant or denial into an
 * UpdatePermissionIntent for the screen.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import android.content.Context

/** Requests the media permission and reports whether it was granted. */
internal class MediaSelectScreenMediaSelectScreenClosure2x1(
  val context: Context,
  val rationaleMessage: String,
  val setEvent: (MediaSelectIntent) -> Unit,
  val onLoadPhotos: () -> Unit,
) : suspend () -> Unit {

  override suspend fun invoke() {
    requestPermission(
      context,
      rationaleMessage,
      {
        // The permission flag is sent before photos load, so the load starts only after the grant
        // is recorded.
        setEvent(UpdatePermissionIntent(true))
        onLoadPhotos()
      },
      { setEvent(UpdatePermissionIntent(false)) },
    )
  }
}
