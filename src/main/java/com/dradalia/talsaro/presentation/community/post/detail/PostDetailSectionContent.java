/*
 * Replays one of three composables of the post detail screen, TitleText, BodyText or
 * TopBadgeLayer, with the same State, Modifier and flags when Compose restarts their scope. Kind 0
 * calls TitleText, kind 1 calls BodyText, and any other kind calls TopBadgeLayer. All three take
 * the same argument shape, so one class serves them and only the call made differs.
 */
package com.dradalia.talsaro.presentation.community.post.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class PostDetailSectionContent implements Function2 {
    public final int kind;
    public final State state;
    public final Modifier modifier;
    /**
     * The caller's change bitmask; invoke sets bit 0 and normalises it with updateChangedFlags
     * before each replay.
     */
    public final int changed;
    /**
     * The default-argument bitmask, passed on as it is, without updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * kind is the last of three int parameters. Mixing up changed, defaultFlags and kind still
     * compiles, but it would call the wrong composable or mark the wrong defaults.
     */
    public PostDetailSectionContent(State state, Modifier modifier, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommunityPostDetailScreenKt.TitleText(this.state, this.modifier, composer, updateChangedFlags, this.defaultFlags);
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommunityPostDetailScreenKt.BodyText(this.state, this.modifier, composer2, updateChangedFlags2, this.defaultFlags);
                break;
            // Any kind other than 0 and 1 lands here, so an unknown code renders the badge layer.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommunityPostDetailScreenKt.TopBadgeLayer(this.state, this.modifier, composer3, updateChangedFlags3, this.defaultFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
