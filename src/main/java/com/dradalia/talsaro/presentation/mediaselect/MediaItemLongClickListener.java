/*
 * Forwards a long press on a media cell to the holder's long-click callback, with the cell's
 * adapter position. The callback's Boolean answer is returned as whether the event was consumed.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MediaItemLongClickListener implements View.OnLongClickListener {
    public final MediaViewHolder viewHolder;

    public MediaItemLongClickListener(MediaViewHolder mediaViewHolder) {
        this.viewHolder = mediaViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean z;
        MediaViewHolder mediaViewHolder = this.viewHolder;
        Function1 function1 = mediaViewHolder.getOnItemLongClick();
        if (function1 != null) {
            z = ((Boolean) function1.invoke(Integer.valueOf(mediaViewHolder.getBindingAdapterPosition()))).booleanValue();
        } else {
            // With no callback, the long press is reported as not consumed.
            z = false;
        }
        return z;
    }
}
