/*
 * Two-argument Compose function that recomposes CurtainText with the box scope, text value and
 * four dimensions it captured. It takes the composer and an Integer from the runtime, then passes
 * the captured values along with an updated changed mask.
 */
package com.dradalia.talsaro.presentation.community.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.input.TextFieldValue;

public final class CommunityHomeCurtainTextLambda implements Function2 {
    public final androidx.compose.foundation.layout.BoxScope scope;
    public final TextFieldValue text;
    public final float firstDimension;
    public final float secondDimension;
    public final float thirdDimension;
    public final float fourthDimension;
    /**
     * Changed bitmask captured from the original CurtainText call and reused on every
     * recomposition.
     */
    public final int changed;

    public CommunityHomeCurtainTextLambda(androidx.compose.foundation.layout.BoxScope scope, TextFieldValue text,
            float firstDimension, float secondDimension, float thirdDimension, float fourthDimension, int changed) {
        this.scope = scope;
        this.text = text;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.thirdDimension = thirdDimension;
        this.fourthDimension = fourthDimension;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Recomposes CurtainText with the captured arguments.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0 before updateChangedFlags, so a captured mask of 6 becomes 7 ahead
        // of the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CommunityHomeScreenKt.CurtainText_mkeQTyY(this.scope, this.text, this.firstDimension, this.secondDimension,
                this.thirdDimension, this.fourthDimension, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
