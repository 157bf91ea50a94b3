/*
 * Two-argument Compose function that recomposes one of two composables with the arguments it
 * captured. Each constructor fixes the id and the argument set. Id 0 holds a BoxScope, a
 * BenefitUiModel and a Function1, and id 1 holds a List and two more Function0 values. The fields
 * are typed loosely as Object or Function, so each branch casts them back to the types its
 * constructor stored.
 */
package com.dradalia.talsaro.presentation.community.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityHomeFabLambda implements Function2 {
    public final int lambdaId;
    public final Object target;
    public final boolean flag;
    public final Object extra;
    public final Function0 action;
    /**
     * Declared as Function, not Function1 or Function0, so one field can hold either constructor's
     * callback type.
     */
    public final Function callback;
    public final int changed;

    /**
     * Sets id 0. Here target is the BoxScope, extra is the BenefitUiModel and callback is a
     * Function1.
     */
    public CommunityHomeFabLambda(androidx.compose.foundation.layout.BoxScope target, boolean flag, BenefitUiModel extra,
            Function0 action, Function1 callback, int changed) {
        this.lambdaId = 0;
        this.target = target;
        this.flag = flag;
        this.extra = extra;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Sets id 1. The flag comes first and target is a List; extra and callback are both Function0.
     */
    public CommunityHomeFabLambda(boolean flag, List target, Function0 action, Function0 extra, Function0 callback,
            int changed) {
        this.lambdaId = 1;
        this.flag = flag;
        this.target = target;
        this.action = action;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // lambdaId 0 recomposes the floating action button, otherwise the top app bar popup.
        switch (this.lambdaId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Bit 0 is OR-ed into the captured mask before updateChangedFlags, just as in
                    // the second branch.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // These casts match the first constructor's parameter types exactly. Storing
                    // other types there would throw ClassCastException here, not at construction.
                    CommunityHomeScreenKt.CustomFloatingActionButton((androidx.compose.foundation.layout.BoxScope) this.target,
                            this.flag, (BenefitUiModel) this.extra, this.action, (Function1) this.callback, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The List, the two Function0 casts and the shared action match what the
                    // second constructor stored.
                    CommunityHomeScreenKt.TopAppBarPopupContent(this.flag, (List) this.target, this.action,
                            (Function0) this.extra, (Function0) this.callback, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
