/*
 * Restarts one of two composables with saved arguments. kind 0 re-calls
 * KeywordSearchResultScreenKt.EmptyResultView, and any other kind re-calls ErrorStateView. The
 * constructor used sets kind: the one taking modifier before onRetry sets 1, the one taking
 * onRetry before modifier sets 0. The argument order at the call site therefore decides which view
 * reappears. Both paths pass the same keyword, callback, modifier and flags.
 */
package com.dradalia.talsaro.presentation.community.post.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dradalia.talsaro.presentation.community.ui.ErrorStateViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchResultOrErrorLambda implements Function2 {
    // 0 restarts the keyword search result message, any other value the error state view
    public final int kind;
    public final String keyword;
    public final Modifier modifier;
    public final Function0 onRetry;
    public final int changed;
    /**
     * Compose default-argument mask, passed last to the callee, marking which of its parameters
     * take their default values.
     */
    public final int defaultFlags;

    public SearchResultOrErrorLambda(String keyword, Modifier modifier, Function0 onRetry, int changed, int defaultFlags) {
        this.kind = 1;
        this.keyword = keyword;
        this.modifier = modifier;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Setting bit 1 forces recomposition; updateChangedFlags adapts the saved bits
                    // for a restarted call.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // EmptyResultView takes onRetry before modifier, while ErrorStateView below
                    // takes modifier before onRetry.
                    KeywordSearchResultScreenKt.EmptyResultView(keyword, onRetry, modifier, composer, updatedChanged, this.defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ErrorStateViewKt.ErrorStateView(keyword, modifier, onRetry, composer, updatedChanged, this.defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 0, so invoke restarts EmptyResultView.
     */
    public SearchResultOrErrorLambda(String keyword, Function0 onRetry, Modifier modifier, int changed, int defaultFlags) {
        this.kind = 0;
        this.keyword = keyword;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
