package com.dradalia.talsaro.presentation.community.tutorial;

import androidx.compose.runtime.MutableIntState;
import community.model.CommunityProfileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;

/**
 * Runs one of several tutorial callbacks, selected by {@code kind}, against the captured target.
 */
public final class TutorialActionLambda implements Function0 {
    /**
     * Selects the branch in invoke(): 0 saves a profile, 1 calls a two-argument callback, 2 sets a
     * state to true, any other value decrements a counter.
     */
    public final int kind;
    /**
     * The type this must have depends on kind: CommunityProfileModel for 0, Function2 for 1, MutableState
     * for 2, MutableIntState otherwise. A mismatch throws ClassCastException only when invoke() runs.
     */
    public final Object target;

    public TutorialActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Returns whatever saveUserProfileEffect returns, not Unit, so callers must not
                // assume a Unit result for this kind.
                return CommunityTutorialViewModel$createCommunityProfile$1$1.saveUserProfileEffect((CommunityProfileModel) target);
            case 1:
                {
                    Boolean value = Boolean.TRUE;
                    ((Function2) target).invoke(value, "https://short-link.example/tsWy");
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Boolean value = Boolean.TRUE;
                    ((MutableState) target).setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every kind other than 0, 1 or 2 lands here, so an unexpected kind is treated
                    // as a counter.
                    MutableIntState counter = (MutableIntState) target;
                    // Decrease the counter but never below zero
                    counter.setValue(RangesKt.coerceAtLeast(counter.getValue().intValue() - 1, 0));
                    return Unit.INSTANCE;
                }
        }
    }
}
