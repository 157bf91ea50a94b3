/*
 * Captures every argument of TopAppBarActionItem so the Compose runtime can call it again on
 * recomposition. When invoked, it receives the Composer, adjusts the stored changed mask, and
 * replays the call with the same icon, description, enabled flag, callbacks, colors and content.
 * No field is ever reassigned, so one capture can be replayed any number of times with the same
 * inputs.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.appbar;

import androidx.compose.foundation.layout.f0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopAppBarActionItemComposable implements Function2 {
    public final int $$changed;
    /**
     * Default-argument mask, forwarded to TopAppBarActionItem untouched on every replay.
     */
    public final int $$default;
    public final Painter icon;
    public final String contentDescription;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final f0_2 colors;
    public final Function2 content;

    public TopAppBarActionItemComposable(Painter icon,
                                         String contentDescription,
                                         boolean enabled,
                                         Function1 onClick,
                                         Function0 onLongClick,
                                         f0_2 colors,
                                         Function2 content,
                                         int changed,
                                         int changed1) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.colors = colors;
        this.content = content;
        this.$$changed = changed;
        this.$$default = changed1;
    }

    @Override
    public final Object invoke(Object p10, Object p11) {
        Composer composer = (Composer) p10;
        ((Integer) p11).intValue();
        // ORing in the lowest bit marks the restarted call as forced, so the replay is not
        // skipped. updateChangedFlags then converts the mask for reuse.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TopAppBarActionItemKt.TopAppBarActionItem(
                this.icon,
                this.contentDescription,
                this.enabled,
                this.onClick,
                this.onLongClick,
                this.colors,
                this.content,
                composer,
                updatedChanged,
                this.$$default);
        return Unit.INSTANCE;
    }
}
