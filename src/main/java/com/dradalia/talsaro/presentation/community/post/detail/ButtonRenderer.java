/*
 * Re-invokes one of two button composables with the enabled flag, click handler and changed bits
 * captured at construction, picking the composable by kind: 0 draws DeleteButton of the post
 * detail screen and any other value draws ButtonSendReport of the report screen. Compose calls
 * invoke with a composer and an int. That int is only unboxed, and the stored bits are passed on
 * instead, with the lowest bit set and run through updateChangedFlags.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dradalia.talsaro.presentation.community.post.report.CommunityReportScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRenderer implements Function2 {
    /**
     * Chooses the composable. Only 0 is matched explicitly, so 1 or any other value falls to the
     * report button.
     */
    public final int kind;

    public final boolean enabled;
    public final  Function0 onClick;
    public final  int changedBits;

    public ButtonRenderer(boolean enabled, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int buttonKind = this.kind;
        Composer composer = (Composer)composerObj;
        ((Integer)changedObj).intValue();
        switch (buttonKind) {
            case 0:
                int deleteFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CommunityPostDetailScreenKt.DeleteButton(this.enabled, this.onClick, composer, deleteFlags);
                return Unit.INSTANCE;
            default:
                int reportFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                CommunityReportScreenKt.ButtonSendReport(this.enabled, this.onClick, composer, reportFlags);
                return Unit.INSTANCE;
        }
    }
}
