/*
 * Replays one of two tutorial button composables with the stored text, colours, click handler,
 * modifier and enabled flag. Kind 0 selects the small button and any other kind selects the
 * regular one. Colours are kept as raw long values and passed on unchanged.
 */
package com.dradalia.talsaro.presentation.community.tutorial;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TutorialButtonComposable implements Function2 {
    public final int kind;
    public final String text;
    /**
     * Packed colour value that is passed on as it is; this class never reads its parts.
     */
    public final long textColor;
    public final long backgroundColor;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * kind is the last parameter, yet it alone decides which button function is called.
     */
    public TutorialButtonComposable(String str, long j, long j2, Function0 function0, Modifier modifier, boolean z, int changed, int defaults, int kind) {
        this.kind = kind;
        this.text = str;
        this.textColor = j;
        this.backgroundColor = j2;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches forward the same arguments and differ only in the target function, so a
        // wrong kind draws the other button size without any error.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed gets its low bit set and is normalised by updateChangedFlags, while
                // defaults is forwarded as captured.
                CommunityTutorialScreenKt.CustomTextSmallButton_qi6gXK8(this.text, this.textColor, this.backgroundColor, this.onClick, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CommunityTutorialScreenKt.CustomTextButton_qi6gXK8(this.text, this.textColor, this.backgroundColor, this.onClick, this.modifier, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
