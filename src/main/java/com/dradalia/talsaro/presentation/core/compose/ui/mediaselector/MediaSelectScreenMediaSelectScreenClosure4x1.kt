package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import kotlinx.coroutines.CoroutineScope
import ui.topappbar.TopAppBarStateModel

/** Publishes the shared top app bar model from the media selector view state. */
internal class MediaSelectScreenMediaSelectScreenClosure4x1(
  val viewState: MediaSelectUiState,
  val onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
  val setEvent: (MediaSelectIntent) -> Unit,
) : suspend (CoroutineScope) -> Unit {

  /**
   * The scope argument is unused; the top bar is rebuilt from the current selection, and its
   * action always confirms that selection regardless of the argument passed.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    setTopAppBar(
      viewState.selectedMediaList,
      { model -> onUpdateTopAppBar(model) },
      { _ -> setEvent(ResizePhotosIntent) },
    )
  }
}
