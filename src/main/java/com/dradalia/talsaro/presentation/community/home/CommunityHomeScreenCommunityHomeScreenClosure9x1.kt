/*
 * Configures the CommunityHome top app bar from a coroutine by passing its update, finish,
 * my-post, notice, search and event-reporting callbacks to setTopAppBar.
 */
package com.dradalia.talsaro.presentation.community.home

import kotlinx.coroutines.CoroutineScope
import ui.topappbar.TopAppBarStateModel

/**
 * Setup top app bar state for CommunityHome screen.
 */
@Suppress("LongParameterList")
internal class CommunityHomeScreenCommunityHomeScreenClosure9x1(
  private val onUpdateTopAppBar: (TopAppBarStateModel) -> Unit,
  private val onActivityFinish: () -> Unit,
  private val onNavigateMyPost: () -> Unit,
  private val onNavigateNotice: () -> Unit,
  private val onNavigateSearch: () -> Unit,
  private val reportTiaraEvent: (eventName: String, action: String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument goes unused; each stored callback is wrapped in a forwarding lambda, and
   * the final argument is always null.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    setTopAppBar(
      { newState -> onUpdateTopAppBar(newState) },
      { onActivityFinish() },
      { onNavigateMyPost() },
      { onNavigateNotice() },
      { onNavigateSearch() },
      { eventName, action -> reportTiaraEvent(eventName, action) },

      null,
    )
  }
}
