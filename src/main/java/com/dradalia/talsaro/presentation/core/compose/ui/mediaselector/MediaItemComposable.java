/*
 * Captures the arguments of MediaSelectorKt.MediaItem so Compose can rerun that one grid item on
 * recomposition. When invoked, it takes the Composer and sets the force bit on the stored changed
 * mask through updateChangedFlags. It then calls MediaItem again with the same uri, item, index,
 * full item list, selected index and both click callbacks. No default mask is kept, so every
 * argument is passed explicitly.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem;

public final class MediaItemComposable implements Function2 {
    public final int $$changed;
    public final Uri uri;
    public final MediaItem item;
    public final int index;
    public final List items;
    public final Function2 onClick;
    public final Function0 onLongClick;
    public final int selectedIndex;

    /**
     * The constructor takes selectedIndex before the callbacks, the order MediaItem expects, even
     * though the fields are declared in a different order.
     */
    public MediaItemComposable(Uri uri,
                               MediaItem item,
                               int index,
                               List items,
                               int selectedIndex,
                               Function2 onClick,
                               Function0 onLongClick,
                               int changed) {
        this.uri = uri;
        this.item = item;
        this.index = index;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p10, Object p11) {
        Composer composer = (Composer) p10;
        ((Integer) p11).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        MediaSelectorKt.MediaItem(
                this.uri,
                this.item,
                this.index,
                this.items,
                this.selectedIndex,
                this.onClick,
                this.onLongClick,
                composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
