/*
 * Function2 that restarts CommunityMyPostScreen with the navigator, UI state, two flows, five
 * callbacks and the change mask captured at construction. Each invocation passes on the composer
 * it receives and ignores its Integer argument, and it always targets the same composable.
 */
package com.dradalia.talsaro.presentation.community.post.my;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class MyPostScreenLambda implements Function2 {
    public final int $$changed;
    public final NavHostController $navigator;
    public final Function0 $onBack;
    public final Function1 $onItemClick;
    public final Function1 $onReport;
    public final Function1 $onSearch;
    public final Function1 $onWrite;
    public final kotlinx.coroutines.flow.Flow $pagingFlow;
    /**
     * Second flow, passed last to the screen after the callbacks; it is separate from $pagingFlow,
     * which is passed third.
     */
    public final kotlinx.coroutines.flow.Flow $state;
    public final UiState $viewModel;

    /**
     * Callbacks are stored in the order back, write, item click, search, report, and the screen
     * call uses the same order; because four of them share the Function1 type, swapping two here
     * would compile and silently wire the wrong handler.
     */
    public MyPostScreenLambda(NavHostController navigator, UiState uiState, kotlinx.coroutines.flow.Flow flow, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, kotlinx.coroutines.flow.Flow flow2, int i) {
        this.$navigator = navigator;
        this.$viewModel = uiState;
        this.$pagingFlow = flow;
        this.$onBack = function0;
        this.$onWrite = function1;
        this.$onItemClick = function12;
        this.$onSearch = function13;
        this.$onReport = function14;
        this.$state = flow2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the captured mask is set before updateChangedFlags, so a captured 4 becomes 5.
        CommunityMyPostScreenKt.CommunityMyPostScreen(this.$navigator, this.$viewModel, this.$pagingFlow, this.$onBack, this.$onWrite, this.$onItemClick, this.$onSearch, this.$onReport, this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
