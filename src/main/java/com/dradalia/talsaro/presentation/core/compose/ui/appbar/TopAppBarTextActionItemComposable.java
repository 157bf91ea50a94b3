/*
 * Captures the arguments of the text variant TopAppBarActionItem_1vCVg1Y: a label, container and
 * content colors, a font and a click callback. It replays that call with the given Composer when
 * Compose restarts it, and only the changed mask is adjusted per replay.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.T_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarTextActionItemComposable implements Function2 {
    public final String text;
    /**
     * Colors are kept as raw long values and passed through without conversion.
     */
    public final long containerColor;
    public final long contentColor;
    public final T_2 font;
    public final Function0 onClick;
    public final int $$changed;
    public final int $$default;

    public TopAppBarTextActionItemComposable(String text, long containerColor, long contentColor, T_2 font, Function0 onClick, int changed, int changed1) {
        this.text = text;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.font = font;
        this.onClick = onClick;
        this.$$changed = changed;
        this.$$default = changed1;
    }

    @Override
    public final Object invoke(Object p10, Object p11) {
        Composer composer = (Composer) p10;
        ((Integer) p11).intValue();
        // Sets the same force bit as the icon variant; the default mask goes through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TopAppBarActionItemKt.TopAppBarActionItem_1vCVg1Y(
                this.text,
                this.containerColor,
                this.contentColor,
                this.font,
                this.onClick,
                composer,
                updatedChanged,
                this.$$default);
        return Unit.INSTANCE;
    }
}
