/*
 * A zero-argument callback that either runs a captured Function0 or calls retry() on a captured
 * LazyPagingItems. Which one happens is set by kind at construction.
 */
package com.dradalia.talsaro.presentation.community.post.search;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    // 0 to 2 hold a Function0, any other value a LazyPagingItems to retry
    public final int kind;
    /**
     * Its runtime type must match kind: a mismatch fails with ClassCastException only when invoke
     * runs.
     */
    public final Object $onRetry;

    public RetryAction(Object onRetry, int kind) {
        this.kind = kind;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 all call the Function0, and every other value, negatives included,
        // takes the paging path.
        switch (kind) {
            case 0:
                {
                    ((Function0) this.$onRetry).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Function0) this.$onRetry).invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((Function0) this.$onRetry).invoke();
                    return Unit.INSTANCE;
                }
            // retry() asks the paging library to repeat the load that failed.
            default:
                ((LazyPagingItems) this.$onRetry).retry();
                return Unit.INSTANCE;
        }
    }
}
