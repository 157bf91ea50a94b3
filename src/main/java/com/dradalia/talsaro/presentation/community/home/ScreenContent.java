/*
 * Captures the arguments of one of five large community composables and runs that composable again
 * when invoked with a Composer. Each constructor fixes kind and spreads its ten arguments over the
 * same ten Object and function fields in its own order. invoke reads the fields back in the
 * matching order and casts them. Because of this, the field names fit only some kinds: for kind 2
 * the flow field holds the category state, and for kind 0 the context field holds a Function1. The
 * changed-flags argument of invoke is discarded in favour of the captured changedFlags.
 */
package com.dradalia.talsaro.presentation.community.home;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreenKt;
import com.dradalia.talsaro.presentation.community.tutorial.CommunityTutorialScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;
import androidx.navigation.NavHostController;

public final class ScreenContent implements Function2 {
    /**
     * Set only by the constructors: 0 for the home effect listener, 1 for the post column, 2 for
     * post content, 3 for the detail effect listener and 4 for the tutorial screen.
     */
    public final int kind;
    public final Object context;
    public final Object flow;
    public final Function2 onEvent;
    public final Function1 onChange;
    public final Object onBack;
    public final Function2 onAction;
    public final Object onRetry;
    public final Object navState;
    public final Function1 onDismiss;
    public final Object content;
    /**
     * Passed to updateChangedFlags with bit 0 set, on every branch of invoke.
     */
    public final int changedFlags;

    /**
     * Kind 3. context holds the Android Context, flow holds the video-playable flow and content
     * holds the Function7, and the three Function0 values go to onBack, onRetry and navState in
     * that order.
     */
    public ScreenContent(Context context, kotlinx.coroutines.flow.Flow videoPlayableFlow, Function2 function2, Function1 function1, Function0 function0, Function2 function22, Function0 function02, Function0 function03, Function1 function12, Function7 function7, int i) {
        this.kind = 3;
        this.context = context;
        this.flow = videoPlayableFlow;
        this.onEvent = function2;
        this.onChange = function1;
        this.onBack = function0;
        this.onAction = function22;
        this.onRetry = function02;
        this.navState = function03;
        this.onDismiss = function12;
        this.content = function7;
        this.changedFlags = i;
    }

    /**
     * Kind 2. flow and context are swapped compared with the kind-1 constructor, and content holds
     * the LazyPagingItems instead of the post map. Any change here must be mirrored in case 2 of
     * invoke.
     */
    public ScreenContent(CategoryState homeUiState, androidx.compose.runtime.snapshots.SnapshotStateMap paginatedMyPostList, LazyPagingItems communityPosts, androidx.compose.runtime.snapshots.SnapshotStateMap bestPostList, LazyListState tabListState, LazyListState bestPostListState, Function1 showTutorial, Function1 onTopScrollVisibleChanged, Function2 scrollDirection, Function2 scrollOffset, int i) {
        this.kind = 2;
        this.flow = homeUiState;
        this.context = paginatedMyPostList;
        this.content = communityPosts;
        this.onBack = bestPostList;
        this.onRetry = tabListState;
        this.navState = bestPostListState;
        this.onChange = showTutorial;
        this.onDismiss = onTopScrollVisibleChanged;
        this.onEvent = scrollDirection;
        this.onAction = scrollOffset;
        this.changedFlags = i;
    }

    /**
     * Kind 1. context holds the category state, content holds the post map and flow holds the
     * Flow, and the two list states go to onRetry and navState.
     */
    public ScreenContent(CategoryState homeUiState, androidx.compose.runtime.snapshots.SnapshotStateMap paginatedMyPostList, kotlinx.coroutines.flow.Flow myPostList, androidx.compose.runtime.snapshots.SnapshotStateMap bestPostList, LazyListState tabListState, LazyListState bestPostListState, Function1 showTutorial, Function1 onTopScrollVisibleChanged, Function2 scrollDirection, Function2 scrollOffset, int i) {
        this.kind = 1;
        this.context = homeUiState;
        this.content = paginatedMyPostList;
        this.flow = myPostList;
        this.onBack = bestPostList;
        this.onRetry = tabListState;
        this.navState = bestPostListState;
        this.onChange = showTutorial;
        this.onDismiss = onTopScrollVisibleChanged;
        this.onEvent = scrollDirection;
        this.onAction = scrollOffset;
        this.changedFlags = i;
    }

    /**
     * Kind 0. The Function1 values showRestrictAlertDialog and communityPostDetailViewModel are
     * kept in context and content, which invoke casts back to Function1.
     */
    public ScreenContent(kotlinx.coroutines.flow.Flow error, Function1 onPostListScreenNavigation, Function0 reportCommentClick, Function1 reportForm, Function0 showTutorialOverlay, Function2 showPostReport, Function2 showCommentReport, Function1 showRestrictAlertDialog, Function1 communityPostDetailViewModel, Function0 showRestrictSnackBar, int i) {
        this.kind = 0;
        this.flow = error;
        this.onChange = onPostListScreenNavigation;
        this.onBack = reportCommentClick;
        this.onDismiss = reportForm;
        this.onRetry = showTutorialOverlay;
        this.onEvent = showPostReport;
        this.onAction = showCommentReport;
        this.context = showRestrictAlertDialog;
        this.content = communityPostDetailViewModel;
        this.navState = showRestrictSnackBar;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // kind selects the composable that is recomposed with the captured arguments
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Reads flow, onChange, onBack, onDismiss, onRetry, onEvent, onAction, context,
                // content, navState, which restores the kind-0 constructor's parameter order.
                CommunityHomeScreenKt.EffectListener((kotlinx.coroutines.flow.Flow) this.flow, this.onChange, (Function0) this.onBack, (Function1) this.onDismiss, (Function0) this.onRetry, (Function2) this.onEvent, (Function2) this.onAction, (Function1) this.context, (Function1) this.content, (Function0) this.navState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                // Uses the same ten kinds of value as case 2 but reads them as context, content,
                // flow; the third argument here is a Flow, while in case 2 it is a
                // LazyPagingItems.
                CommunityHomeScreenKt.CommunityHomePostColumn((CategoryState) this.context, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.content, (kotlinx.coroutines.flow.Flow) this.flow, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.onBack, (LazyListState) this.onRetry, (LazyListState) this.navState, this.onChange, this.onDismiss, this.onEvent, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                CommunityHomeScreenKt.PostContent((CategoryState) this.flow, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.context, (LazyPagingItems) this.content, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.onBack, (LazyListState) this.onRetry, (LazyListState) this.navState, this.onChange, this.onDismiss, this.onEvent, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                // Restores the kind-3 parameter order: context, flow, onEvent, onChange, onBack,
                // onAction, onRetry, navState, onDismiss, content.
                CommunityPostDetailScreenKt.EffectListener((Context) this.context, (kotlinx.coroutines.flow.Flow) this.flow, this.onEvent, this.onChange, (Function0) this.onBack, this.onAction, (Function0) this.onRetry, (Function0) this.navState, this.onDismiss, (Function7) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // Only kind 4 reaches this branch. navState holds the NavHostController, and
                // onRetry holds the Function0 that the constructor names listState.
                CommunityTutorialScreenKt.CommunityTutorialScreen((NavHostController) this.navState, (kotlinx.coroutines.flow.Flow) this.flow, (Function0) this.onBack, this.onChange, this.onDismiss, (Function1) this.context, (Function1) this.content, this.onEvent, (Function0) this.onRetry, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 4. Each value is stored in the field that the default branch of invoke reads it from,
     * so the two must change together.
     */
    public ScreenContent(NavHostController navController, kotlinx.coroutines.flow.Flow error, Function0 onForceLogoutProcess, Function1 showTutorial, Function1 onMenuExpandedChange, Function1 onSelectMenu, Function1 onSearchClick, Function2 scrollEvent, Function0 listState, Function2 scrollValue, int i) {
        this.kind = 4;
        this.navState = navController;
        this.flow = error;
        this.onBack = onForceLogoutProcess;
        this.onChange = showTutorial;
        this.onDismiss = onMenuExpandedChange;
        this.context = onSelectMenu;
        this.content = onSearchClick;
        this.onEvent = scrollEvent;
        this.onRetry = listState;
        this.onAction = scrollValue;
        this.changedFlags = i;
    }
}
