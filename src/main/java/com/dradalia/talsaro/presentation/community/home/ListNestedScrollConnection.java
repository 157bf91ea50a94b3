package com.dradalia.talsaro.presentation.community.home;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;

import androidx.compose.ui.geometry.Offset;

import kotlin.coroutines.Continuation;

import androidx.compose.ui.unit.Velocity;
import androidx.compose.runtime.MutableState;

/**
 * Tracks the start and end of user scrolls in the post list so the scroll direction can be worked
 * out.
 */
public final class ListNestedScrollConnection implements NestedScrollConnection {
    public final androidx.compose.runtime.snapshots.SnapshotStateMap scrollOffsetState;
    public final LazyListState listState;
    public final MutableState userScrolling;
    public final androidx.compose.runtime.MutableIntState scrollOffset;
    public final MutableState scrollDirection;

    public ListNestedScrollConnection(androidx.compose.runtime.snapshots.SnapshotStateMap scrollOffsetState, LazyListState listState, MutableState userScrolling, androidx.compose.runtime.MutableIntState scrollOffset, MutableState scrollDirection) {
        this.scrollOffsetState = scrollOffsetState;
        this.listState = listState;
        this.userScrolling = userScrolling;
        this.scrollOffset = scrollOffset;
        this.scrollDirection = scrollDirection;
    }

    @Override
    public Object onPostFling_RZ2iAVY(long consumed, long available, Continuation<? super Velocity> continuation) {
        CommunityHomeScreenKt._access$PostContent$lambda$121$lambda$92(this.userScrolling, false);
        CommunityHomeScreenKt._access$PostContent$lambda$121$lambda$113(this.scrollDirection, ScrollDirection.SCROLL_NONE);
        return NestedScrollConnection.super.onPostFling_RZ2iAVY(consumed, available, continuation);
    }

    @Override
    public long onPreScroll_OzD1aCk(long available, int source) {
        // Remember the scroll offset at the start of a user-driven scroll; nothing is consumed
        if (!CommunityHomeScreenKt._access$PostContent$lambda$121$lambda$91(this.userScrolling) && NestedScrollSource.equals_impl0(source, NestedScrollSource.Companion.getUserInput_WNlRxjI())) {
            CommunityHomeScreenKt._access$PostContent$lambda$121$lambda$92(this.userScrolling, true);
            int currentScrollOffset = CommunityHomeScreenKt._access$getScrollOffset(this.scrollOffsetState, this.listState);
            CommunityHomeScreenKt._access$PostContent$lambda$121$lambda$89(this.scrollOffset, currentScrollOffset);
        }
        return Offset.Companion.getZero_F1C5BW0();
    }
}
