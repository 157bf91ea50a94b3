/*
 * Forwards a click on a MediaViewHolder to one of its callbacks with the holder's binding adapter
 * position. Action 0 goes to image, 1 to delete and any other value to play video.
 */
package com.dradalia.talsaro.presentation.widget;

import android.view.View;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int action;
    public final MediaViewHolder viewHolder;

    public ViewHolderClickListener(MediaViewHolder viewHolder, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        MediaViewHolder holder = this.viewHolder;
        switch (action) {
            case 0:
                // The position is read at click time, so it follows any moves the item made after
                // binding.
                holder.onClickImage.invoke(holder.getBindingAdapterPosition());
                return;
            case 1:
                holder.onClickDelete.invoke(holder.getBindingAdapterPosition());
                return;
            default:
                holder.onClickPlayVideo.invoke(holder.getBindingAdapterPosition());
                return;
        }
    }
}
