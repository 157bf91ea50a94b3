/*
 * Decides on invoke whether a tapped media item goes to onSelect or triggers onLimitReached, based
 * on the current selection size and the two counts.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem;

public final class MediaSelectLimitAction implements Function0 {
    public final List selectedItems;
    public final int minCount;
    public final int maxCount;
    public final Function2 onSelect;
    public final MediaItem item;
    public final Function0 onLimitReached;

    public MediaSelectLimitAction(List selectedItems, int minCount, int maxCount,
                                  Function2 onSelect, MediaItem item, Function0 onLimitReached) {
        this.selectedItems = selectedItems;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.onSelect = onSelect;
        this.item = item;
        this.onLimitReached = onLimitReached;
    }

    @Override
    public final Object invoke() {
        // For example, with minCount 3 and maxCount -1, a selection of 3 calls onLimitReached and
        // a selection of 2 calls onSelect(item, true). Any maxCount of 0 or more always leads to
        // onSelect(item, false).
        if (selectedItems.size() >= minCount && maxCount < 0) {
            onLimitReached.invoke();
        } else {
            Boolean selected = maxCount < 0;
            onSelect.invoke(item, selected);
        }
        return Unit.INSTANCE;
    }
}
