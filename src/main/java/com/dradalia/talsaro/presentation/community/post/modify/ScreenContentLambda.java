/*
 * Function2 that restarts one of two screen composables with arguments captured at construction.
 * Each constructor fixes $kind: the UiState constructor sets 0, which leads to
 * CommunityModifyScreen, and the SearchUiState constructor sets 1, which leads to
 * CommunityPostSearchScreen. Several fields change role by kind: $onEvent holds a Function0 for
 * kind 0 but a Flow for kind 1, and $viewModel$inlined holds a Function5 or a Function2. invoke
 * casts them back, which works only because each constructor stores the matching types.
 */
package com.dradalia.talsaro.presentation.community.post.modify;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.post.search.CommunityPostSearchScreenKt;
import com.dradalia.talsaro.presentation.community.post.search.SearchUiState;
import com.dradalia.talsaro.presentation.core.compose.ui.BaseUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class ScreenContentLambda implements Function2 {
    // 0 renders the modify screen, 1 the post search screen
    public final int $kind;
    public final Function0 $onClear;
    public final Object $onEvent;
    public final Function1 $onNetworkObserver;
    public final Function1 $onOpenGallery;
    public final Function1 $onUiEvent;
    /**
     * Typed as BaseUiState so it can hold either a UiState or a SearchUiState; invoke casts it
     * back to the type that matches $kind.
     */
    public final BaseUiState $viewModel;
    /**
     * Holds the slot-content argument: a Function5 for kind 0 and a Function2 for kind 1.
     */
    public final Function $viewModel$inlined;
    public final int $$changed;
    public final kotlinx.coroutines.flow.Flow $eventFlow;

    /**
     * Kind 0 constructor: function02 goes into $onEvent and function5 into $viewModel$inlined.
     */
    public ScreenContentLambda(UiState uiState, kotlinx.coroutines.flow.Flow flow, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function5 function5, int i) {
        this.$kind = 0;
        this.$viewModel = uiState;
        this.$eventFlow = flow;
        this.$onUiEvent = function1;
        this.$onNetworkObserver = function12;
        this.$onOpenGallery = function13;
        this.$onClear = function0;
        this.$onEvent = function02;
        this.$viewModel$inlined = function5;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 of the captured mask is set before updateChangedFlags, the same as in
                    // the kind 1 branch.
                    CommunityModifyScreenKt.CommunityModifyScreen((UiState) this.$viewModel, this.$eventFlow, this.$onUiEvent, this.$onNetworkObserver, this.$onOpenGallery, this.$onClear, (Function0) this.$onEvent, (Function5) this.$viewModel$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The argument order differs from kind 0: the event sink comes before the
                    // event flow, and $onClear and $onOpenGallery come last in swapped positions,
                    // so constructor parameter positions must line up with this call.
                    CommunityPostSearchScreenKt.CommunityPostSearchScreen((SearchUiState) this.$viewModel, this.$onUiEvent, this.$eventFlow, (kotlinx.coroutines.flow.Flow) this.$onEvent, this.$onNetworkObserver, (Function2) this.$viewModel$inlined, this.$onClear, this.$onOpenGallery, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 constructor: the second flow lands in $onEvent and the Function2 in
     * $viewModel$inlined.
     */
    public ScreenContentLambda(SearchUiState searchUiState, Function1 function1, kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.Flow flow2, Function1 function12, Function2 function2, Function0 function0, Function1 function13, int i) {
        this.$kind = 1;
        this.$viewModel = searchUiState;
        this.$onUiEvent = function1;
        this.$eventFlow = flow;
        this.$onEvent = flow2;
        this.$onNetworkObserver = function12;
        this.$viewModel$inlined = function2;
        this.$onClear = function0;
        this.$onOpenGallery = function13;
        this.$$changed = i;
    }
}
