/*
 * Re-invokes one of three composables that take a payload and a second value, with kind deciding
 * how the two Object fields are cast. Kind 0 draws a RatioImage from a CommunityPictureModel and a
 * Modifier, and 1 draws a WriteTimeText from a String and a Modifier. Any other kind draws a
 * ProfileCertBadge from a ProfileCertState and a Function0. The int Compose passes in is unboxed
 * and ignored, and each branch uses the stored changed bits with the lowest bit set, normalized by
 * updateChangedFlags, plus the stored defaults value.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.ui.CommunityProfileKt;
import com.dradalia.talsaro.presentation.community.ui.ProfileCertState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import community.model.CommunityPictureModel;

public final class MediaRenderer implements Function2 {
    public final int kind;
    /**
     * Untyped so that one class serves all kinds. A payload that does not match the kind throws
     * ClassCastException on invoke, not at construction.
     */
    public final Object payload;
    public final Object extra;
    public final  int changedBits;
    public final  int extraBits;

    /**
     * kind comes third, between the two flag ints and the payload, so new callers must keep this
     * argument order.
     */
    public MediaRenderer(int changed, int defaults, int kind, Object payload, Object second) {
        this.kind = kind;
        this.payload = payload;
        this.extra = second;
        this.changedBits = changed;
        this.extraBits = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int mediaKind = this.kind;
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        switch (mediaKind) {
            case 0:
                int imageFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CommunityPostDetailScreenKt.RatioImage((CommunityPictureModel) this.payload, (androidx.compose.ui.Modifier) this.extra, composer, imageFlags, this.extraBits);
                return Unit.INSTANCE;
            case 1:
                int timeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                WriteTimeTextKt.WriteTimeText((String) this.payload, (androidx.compose.ui.Modifier) this.extra, composer, timeFlags, this.extraBits);
                return Unit.INSTANCE;
            default:
                int badgeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CommunityProfileKt.ProfileCertBadge((ProfileCertState) this.payload, (Function0) this.extra, composer, badgeFlags, this.extraBits);
                return Unit.INSTANCE;
        }
    }
}
