/*
 * Two-argument Compose function that recomposes one of three composables, chosen by a captured id.
 * Each gets the captured boolean, one captured argument and the changed mask. The argument is
 * stored as Object and cast per branch: to Function1 for the two PostOrderByRow variants and to
 * Modifier for CommentPostWriterText.
 */
package com.dradalia.talsaro.presentation.community.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailScreenKt;
import com.dradalia.talsaro.presentation.community.post.search.KeywordSearchResultScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class CommunityHomeSearchLambda implements Function2 {
    public final int lambdaId;
    public final boolean flag;
    public final Object argument;
    public final int changed;

    /**
     * The first int is the changed mask and the second is the id. Passing them swapped would
     * select a different branch and send a wrong mask.
     */
    public CommunityHomeSearchLambda(int i, int i2, Object obj, boolean z) {
        this.lambdaId = i2;
        this.flag = z;
        this.argument = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        // lambdaId selects which composable is recomposed with the captured arguments.
        switch (lambdaId) {
            case 0:
                {
                    integer.intValue();
                    // Example: a captured mask of 4 becomes 5 after OR-ing 1, then goes through
                    // updateChangedFlags.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CommunityHomeScreenKt.PostOrderByRow(this.flag, (Function1) this.argument, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    KeywordSearchResultScreenKt.PostOrderByRow(this.flag, (Function1) this.argument, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // getClass only null-checks the Integer, which fails on null just as the
                    // intValue calls in the other branches do.
                    integer.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Here the captured argument must be a Modifier. Any other type throws
                    // ClassCastException.
                    CommunityPostDetailScreenKt.CommentPostWriterText(this.flag, (Modifier) this.argument,
                            composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
