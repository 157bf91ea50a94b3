/*
 * A restart lambda shared by three composables that each take one Function0 callback. classId 0
 * re-runs ButtonConfirm, 1 re-runs TutorialFirstViewPagerColumn, and any other value re-runs
 * MoreErrorView. Each one receives the captured callback and flags derived from the captured
 * changed value.
 */
package com.dradalia.talsaro.presentation.community.post.report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.tutorial.CommunityTutorialScreenKt;
import com.dradalia.talsaro.presentation.community.ui.CommunityErrorViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReportFinishScreenLambda implements Function2 {
    public final int classId;
    public final Function0 function;
    public final int changed;

    /**
     * Arguments arrive as changed, classId, function, which is not the field order, so callers
     * must pass the flags first.
     */
    public ReportFinishScreenLambda(int changed, int classId, Function0 function) {
        this.classId = classId;
        this.function = function;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (classId) {
            case 0:
                {
                    // Each branch derives flags the same way: the captured value with bit 0 set,
                    // passed through updateChangedFlags, so captured 0 goes in as 1.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CommunityReportFinishScreenKt.ButtonConfirm(function, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CommunityTutorialScreenKt.TutorialFirstViewPagerColumn(function, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every classId other than 0 or 1, negative values included, reaches this
                    // branch.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CommunityErrorViewKt.MoreErrorView(function, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
