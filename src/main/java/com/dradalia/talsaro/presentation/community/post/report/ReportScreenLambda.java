/*
 * Captures the arguments and flags of either CommunityReportScreen or EffectListener, and calls
 * that composable again with them when Compose invokes the lambda with a Composer. The callbacks
 * sit in loosely typed fields and are cast back on the way out, so each field must still hold the
 * type its constructor accepted.
 */
package com.dradalia.talsaro.presentation.community.post.report;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * Restart lambda for two six-argument composables, chosen by the constructor. The Context overload
 * sets classId 1 for EffectListener, and the UiState overload sets classId 0 for
 * CommunityReportScreen.
 */
public final class ReportScreenLambda implements Function2 {
    public final int classId;
    /**
     * Holds a UiState or a Context, depending on which constructor built the instance.
     */
    public final Object target;
    public final Flow flow;
    public final Function1 firstCallback;
    /**
     * thirdCallback and fourthCallback are typed as Function because they hold Function1 values in
     * the UiState overload and Function2 values in the Context overload.
     */
    public final Function thirdCallback;
    public final Function1 secondCallback;
    public final Function fourthCallback;
    public final int changed;

    public ReportScreenLambda(Context target, Flow flow, Function1 firstCallback, Function2 thirdCallback, Function1 secondCallback, Function2 fourthCallback, int changed) {
        this.classId = 1;
        this.target = target;
        this.flow = flow;
        this.firstCallback = firstCallback;
        this.thirdCallback = thirdCallback;
        this.secondCallback = secondCallback;
        this.fourthCallback = fourthCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Flags are the captured value with bit 0 set, passed through
                    // updateChangedFlags. The second invoke argument is unboxed but unused.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Callbacks go out as first, second, third, fourth, which is the order the
                    // UiState constructor received them in.
                    CommunityReportScreenKt.CommunityReportScreen((UiState) target, flow, firstCallback, secondCallback, (Function1) thirdCallback, (Function1) fourthCallback, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // EffectListener receives first, third, second, fourth, matching the Context
                    // constructor's parameter order, so each positional argument round-trips
                    // unchanged.
                    CommunityPostWriteScreenKt.EffectListener((Context) target, flow, firstCallback, (Function2) thirdCallback, secondCallback, (Function2) fourthCallback, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ReportScreenLambda(UiState target, Flow flow, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int changed) {
        this.classId = 0;
        this.target = target;
        this.flow = flow;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.changed = changed;
    }
}
