/*
 * Routes a single incoming value to one of three helpers chosen by kind, and casts captured to a
 * different type in each branch.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ui.topappbar.TopAppBarStateModel;

public final class MediaSelectResultHandler implements Function1 {

    public final int kind;
    public final Object captured;

    public MediaSelectResultHandler(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 and 1 hand the captured callback a TopAppBarStateModel or a List. Any other kind
        // passes the captured List and the incoming MediaSelectUiState to appendMediaItems and
        // returns its result.
        switch (kind) {
            case 0: {
                Function1 callback = (Function1) captured;
                TopAppBarStateModel state = (TopAppBarStateModel) value;
                return MediaSelectScreenKt$MediaSelectScreen$4$1.forwardState(callback, state);
            }
            case 1: {
                Function1 callback = (Function1) captured;
                List list = (List) value;
                return MediaSelectScreenKt$MediaSelectScreen$4$1.forwardList(callback, list);
            }
            default: {
                List accumulated = (List) captured;
                MediaSelectUiState state = (MediaSelectUiState) value;
                return MediaSelectViewModel$loadMediaItems$1$1.appendMediaItems(accumulated, state);
            }
        }
    }
}
