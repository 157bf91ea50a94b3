/*
 * A Compose restart lambda that, when invoked with a Composer, re-runs one of two composables with
 * the captured modifier and flags. classId 0 selects CommunityMyPostContent, and any other value
 * selects EmptyStateView.
 */
package com.dradalia.talsaro.presentation.community.post.my;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dradalia.talsaro.presentation.community.ui.EmptyStateViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyPostScreenLambda2 implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;

    /**
     * The constructor takes classId last, unlike the field order, so callers pass the modifier and
     * both flag values first.
     */
    public MyPostScreenLambda2(Modifier modifier, int changed, int changed1, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // classId selects which composable this shared lambda restarts
        switch (classId) {
            case 0:
                {
                    // Bit 0 is set on the captured flags before updateChangedFlags, so captured 4
                    // goes in as 5. The incoming second argument is unboxed but does not affect
                    // the result.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // changed1 is passed through unchanged as the second flags argument, in both
                    // branches.
                    CommunityMyPostScreenKt.CommunityMyPostContent(modifier, composer, updateChangedFlags, changed1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    EmptyStateViewKt.EmptyStateView(modifier, composer, updateChangedFlags, changed1);
                    return Unit.INSTANCE;
                }
        }
    }
}
