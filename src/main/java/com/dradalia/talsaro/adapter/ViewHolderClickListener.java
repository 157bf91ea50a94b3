/*
 * Forwards a click on a media item view to one of the holder's three position callbacks, chosen by
 * kind: 0 image, 1 delete, and anything else video. The position is read with
 * getBindingAdapterPosition at click time, so it is RecyclerView.NO_POSITION (-1) when the holder
 * is no longer bound.
 */
package com.dradalia.talsaro.adapter;

import android.view.View;

// Listener for MediaItemViewHolder

public final class ViewHolderClickListener implements View.OnClickListener {

    public final int kind;

    public final MediaItemViewHolder holder;

    public ViewHolderClickListener(final MediaItemViewHolder holder, final int tag) {
        this.kind = tag;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
        
            // onClickImage
            case 0:{
                holder.onClickImage.invoke(holder.getBindingAdapterPosition());
                return;
            }
        
            // onClickDelete
            case 1:{
                holder.onClickDelete.invoke(holder.getBindingAdapterPosition());
                return;
            }
        
            // onClickVideo
            default:{
                holder.onClickPlayVideo.invoke(holder.getBindingAdapterPosition());
                return;
            }
    
        }
    
    }
}
