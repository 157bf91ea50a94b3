/*
 * Stores every argument of MediaSelectScreenKt.MediaSelectScreen so the Compose runtime can
 * restart that screen. When invoked with a Composer, it ORs the force bit into the saved changed
 * mask and lets updateChangedFlags adjust it. It then calls MediaSelectScreen again with the same
 * state, flow, dialog flag, count limits and callbacks. The fields never change, so anything that
 * differs between replays lives inside the shared MutableState and the flow.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaSelectScreenComposable implements Function2 {
    public final int $$changed;
    /**
     * Despite the field name, this holds a MediaSelectUiState, passed on as the first argument.
     */
    public final MediaSelectUiState viewModel;
    public final Flow uiStateFlow;
    /**
     * The same MutableState instance is handed to each replay, so a value set during one
     * composition is seen by the next.
     */
    public final MutableState dialogVisible;
    public final int minCount;
    public final int maxCount;
    public final Function1 onItemsSelected;
    public final Function0 onBack;
    public final Function1 onItemClick;
    public final Function2 onDone;
    public final Function2 onPermissionResult;

    public MediaSelectScreenComposable(MediaSelectUiState viewModel,
                                       Flow uiStateFlow,
                                       MutableState dialogVisible,
                                       int minCount,
                                       int maxCount,
                                       Function1 onItemsSelected,
                                       Function0 onBack,
                                       Function1 onItemClick,
                                       Function2 onDone,
                                       Function2 onPermissionResult,
                                       int changed) {
        this.viewModel = viewModel;
        this.uiStateFlow = uiStateFlow;
        this.dialogVisible = dialogVisible;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.onItemsSelected = onItemsSelected;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.onDone = onDone;
        this.onPermissionResult = onPermissionResult;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p10, Object p11) {
        Composer composer = (Composer) p10;
        ((Integer) p11).intValue();
        // There is no default mask, so the screen is always called with every parameter supplied.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MediaSelectScreenKt.MediaSelectScreen(
                this.viewModel,
                this.uiStateFlow,
                this.dialogVisible,
                this.minCount,
                this.maxCount,
                this.onItemsSelected,
                this.onBack,
                this.onItemClick,
                this.onDone,
                this.onPermissionResult,
                composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
