/*
 * Runs one scroll-tracking pass for the post list, caching item heights, tracking direction and
 * telling the callback whether to show the scroll-to-top button. All state sits in the passed-in
 * Compose holders, so successive passes share it.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope

/**
 * 스크롤 방향 추적 및 상단 이동 버튼 표시/숨김
 */
@Suppress("LongParameterList")
internal class CommunityHomeScreenPostContentClosure1x3x1(
  private val currentIndex: Int,
  private val lazyListState: LazyListState,
  private val itemHeights: SnapshotStateMap<Int, Int>,
  private val currentOnScrollEventDelegate: androidx.compose.runtime.State<(ScrollTopState) -> Unit>,
  private val baseOffsetDelegate: androidx.compose.runtime.MutableIntState,
  private val previousOffsetDelegate: androidx.compose.runtime.MutableIntState,
  private val scrollDirectionDelegate: androidx.compose.runtime.MutableState<ScrollDirection>,
  private val isDraggingDelegate: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // At the very top the button is hidden and the pass ends early, leaving the stored offsets and
    // direction untouched.
    if (currentIndex == 0 && lazyListState.firstVisibleItemScrollOffset == 0) {
      currentOnScrollEventDelegate
        .value
        .invoke(ScrollTopGone)
      return
    }
    // Each index's height is recorded once, from the first visible item's size, or 0 when nothing
    // is visible.
    if (!itemHeights.containsKey(currentIndex)) {
      itemHeights[currentIndex] = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.size
        ?: 0
    }
    val scrollOffset = getScrollOffset(itemHeights, lazyListState)
    val baseOffset = baseOffsetDelegate.intValue
    val dy = scrollOffset - baseOffset
    val currentDirection = getCurrentScrollDirection(scrollOffset, previousOffsetDelegate.intValue)
    // A direction change clears the dragging flag before the new direction is stored.
    if (scrollDirectionDelegate.value != currentDirection) {
      isDraggingDelegate.value = false
      scrollDirectionDelegate.value = currentDirection
    }
    previousOffsetDelegate.intValue = scrollOffset
    // A dy above the constant shows the button, a dy below its negative hides it, and anything
    // between sends nothing. For example, offset 1500 against base 1000 gives a dy of 500.
    if (dy > CommunityHomeConstants.INSTANCE.getTOP_BUTTON_VISIBLE_OFFSET()) {
      currentOnScrollEventDelegate
        .value
        .invoke(ScrollTopVisible)
    } else if (dy < -CommunityHomeConstants.INSTANCE.getTOP_BUTTON_VISIBLE_OFFSET()) {
      currentOnScrollEventDelegate
        .value
        .invoke(ScrollTopGone)
    }
  }
}
