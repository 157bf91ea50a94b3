/*
 * Click listener for a PhotoViewHolder2 that passes the holder's binding-adapter position to
 * onClickPhoto for action 0, and to onClickDelete for any other id. The position is read at click
 * time, so it reflects any moves since the holder was bound.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
	public final int actionId;
	public final PhotoViewHolder2 owner;

	public PositionClickListener(PhotoViewHolder2 owner, int actionId) {
		this.actionId = actionId;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (this.actionId) {
			case 0:
				PhotoViewHolder2 photoViewHolder2 = this.owner;
				photoViewHolder2.onClickPhoto.invoke(Integer.valueOf(photoViewHolder2.getBindingAdapterPosition()));
				return;
			default:
				PhotoViewHolder2 photoViewHolder22 = this.owner;
				photoViewHolder22.onClickDelete.invoke(Integer.valueOf(photoViewHolder22.getBindingAdapterPosition()));
				return;
		}
	}
}
