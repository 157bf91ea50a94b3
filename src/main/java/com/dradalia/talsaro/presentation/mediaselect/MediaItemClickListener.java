/*
 * Handles clicks on a media grid cell. Kind 0 sends the cell's bound MediaItem to the holder's
 * media-click callback, and any other kind sends it to the magnify-click callback. The item is
 * read from the binding at click time, so it matches whatever item the recycled cell shows at that
 * moment.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import android.view.View;

import app.databinding.MediaSelectItemBinding;

import kotlin.jvm.functions.Function1;

import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem;

public final class MediaItemClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaSelectItemBinding holder;
    public final MediaViewHolder viewHolder;

    public MediaItemClickListener(MediaSelectItemBinding mediaSelectItemBinding, MediaViewHolder mediaViewHolder, int i) {
        this.kind = i;
        this.holder = mediaSelectItemBinding;
        this.viewHolder = mediaViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MediaViewHolder mediaViewHolder = this.viewHolder;
        MediaSelectItemBinding mediaSelectItemBinding = this.holder;
        switch (i) {
            case 0:
                // A null item or a missing callback makes the click do nothing.
                MediaItem item = mediaSelectItemBinding.getItem();
                if (item != null) {
                    Function1 function1 = mediaViewHolder.getOnMediaClick();
                    if (function1 != null) {
                        function1.invoke(item);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same null checks as kind 0; only the callback differs.
                MediaItem item2 = mediaSelectItemBinding.getItem();
                if (item2 != null) {
                    Function1 function12 = mediaViewHolder.getOnMagnifyClick();
                    if (function12 != null) {
                        function12.invoke(item2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
