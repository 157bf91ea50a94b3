/*
 * Re-runs KeywordSearchResultScreen with the same arguments when Compose restarts its scope. The
 * constructor captures every argument of that composable, plus the caller's changed flags. invoke
 * receives only a Composer and passes the captured values back unchanged.
 */
package com.dradalia.talsaro.presentation.community.post.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeywordSearchResultContent2 implements Function2 {
    public final String keyword;
    public final String submittedKeyword;
    public final boolean isLoading;
    public final LazyPagingItems postItems;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap recentKeywords;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final Function1 onKeywordChange;
    public final Function1 onKeywordSubmit;
    public final Function0 onBack;
    /**
     * The caller's original change bit mask, saved at capture time and reused on every restart.
     */
    public final int changed;

    public KeywordSearchResultContent2(String keyword, String submittedKeyword, boolean isLoading, LazyPagingItems postItems,
            androidx.compose.runtime.snapshots.SnapshotStateMap recentKeywords, Function0 onRetry, Function1 onItemClick,
            Function1 onKeywordChange, Function1 onKeywordSubmit, Function0 onBack, int changed) {
        this.keyword = keyword;
        this.submittedKeyword = submittedKeyword;
        this.isLoading = isLoading;
        this.postItems = postItems;
        this.recentKeywords = recentKeywords;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onKeywordChange = onKeywordChange;
        this.onKeywordSubmit = onKeywordSubmit;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in 1 sets the lowest bit, which Compose reads as a forced recomposition.
        // updateChangedFlags then rewrites the saved per-argument bits for a restarted call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        KeywordSearchResultScreenKt.KeywordSearchResultScreen(keyword, submittedKeyword, isLoading, postItems, recentKeywords,
                onRetry, onItemClick, onKeywordChange, onKeywordSubmit, onBack, composer, updatedChanged);
        // Function2 must return an Object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
