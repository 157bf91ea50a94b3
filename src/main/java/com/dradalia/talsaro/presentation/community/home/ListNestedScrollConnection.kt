package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Tracks the start and end of user scrolls in the post list so the scroll direction can be worked
 * out. (Kotlin, as the connection's callbacks take value classes, whose JVM names Java cannot
 * override.)
 */
class ListNestedScrollConnection(
    @JvmField val scrollOffsetState: SnapshotStateMap<Int, Int>,
    @JvmField val listState: LazyListState,
    @JvmField val userScrolling: MutableState<Boolean>,
    @JvmField val scrollOffset: MutableIntState,
    @JvmField val scrollDirection: MutableState<ScrollDirection>,
) : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        userScrolling.value = false
        scrollDirection.value = ScrollDirection.SCROLL_NONE
        return super.onPostFling(consumed, available)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Remember the scroll offset at the start of a user-driven scroll; nothing is consumed
        if (!userScrolling.value && source == NestedScrollSource.UserInput) {
            userScrolling.value = true
            val currentScrollOffset = getScrollOffset(scrollOffsetState, listState)
            scrollOffset.intValue = currentScrollOffset
        }
        return Offset.Zero
    }
}
