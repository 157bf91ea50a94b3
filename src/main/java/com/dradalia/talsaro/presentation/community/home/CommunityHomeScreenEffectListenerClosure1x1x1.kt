/*
 * Turns each HomeEffect it receives into one UI action: a toast, a dialog, navigation, event
 * reporting, scroll-to-top, or a shared event carrying the user profile or an encoded category
 * list. Every action goes through a constructor callback, so the listener keeps no state of its
 * own.
 */
package com.dradalia.talsaro.presentation.community.home

import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import community.SharedCategoryListEvent
import community.SharedEvent
import community.SharedUserProfileEvent

/**
 * CommunityHome 사이드 이펙트 처리
 */
@Suppress("LongParameterList")
internal class CommunityHomeScreenEffectListenerClosure1x1x1(
  private val showToast: (ToastModel) -> Unit,
  private val commonFailureToastContents: String,
  private val sharedEvent: (SharedEvent) -> Unit,
  private val onNavigateTutorial: () -> Unit,
  private val reportTiaraEvent: (eventName: String, action: String) -> Unit,
  private val onNavigatePostDetail: (Long, Boolean) -> Unit,
  private val showCategoryNotFoundDialog: () -> Unit,
  private val onMovePostWrite: (Long?) -> Unit,
  private val showUserRestrictedDialog: (String) -> Unit,
  private val onMoveScrollToTop: () -> Unit,
) : suspend (HomeEffect) -> Unit {
  override suspend fun invoke(effect: HomeEffect) {
    // This when is a statement, so an effect matching none of the branches is ignored without
    // error.
    when (effect) {
      is CommonFailureToast -> {
        // Every CommonFailureToast shows the same commonFailureToastContents text for a duration
        // of 1200, whatever the effect holds.
        showToast(
          ToastModel(
            null,
            message = commonFailureToastContents,
            duration = 1200,
          ),
        )
      }

      is SaveUserProfile -> {
        sharedEvent(SharedUserProfileEvent(effect.userProfile))
      }

      is NavigateTutorial -> {
        onNavigateTutorial()
      }

      is ReportTiaraEvent -> {
        reportTiaraEvent(effect.eventName, effect.action)
      }

      is NavigatePostDetail -> {
        // Only the post id comes from the effect; the second argument is always false on this
        // path.
        onNavigatePostDetail(effect.postId, false)
      }

      is CategoryNotFoundState -> {
        showCategoryNotFoundDialog()
      }

      is OnMovePostWrite -> {
        // A null categoryId is passed through unchanged.
        onMovePostWrite(effect.categoryId)
      }

      is ShowUserRestrictedDialog -> {
        showUserRestrictedDialog(effect.restrictUntil)
      }

      is OnMoveScrollToTop -> {
        onMoveScrollToTop()
      }

      is SaveCategoryList -> {
        // The list is encoded with the default Json configuration, so its elements must be
        // serializable or encodeToString throws a SerializationException.
        val json = Json.encodeToString(effect.categoryList)
        sharedEvent(SharedCategoryListEvent(json))
      }
    }
  }
}
