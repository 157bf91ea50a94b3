/*
 * Click listener for a VideoViewHolder2: action 0 sends the bound VideoInfo to onClickDelete, and
 * any other id sends it to onClickDetail. Both need a bound item. Only the detail path also skips
 * a null VideoInfo, so the delete callback can receive null.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;

import com.talsaro.data.model.common.VideoInfo;
import com.dradalia.talsaro.presentation.widget.VideoInfoHolder;

public final class MediaInfoClickListener implements View.OnClickListener {
	public final int actionId;
	public final VideoViewHolder2 owner;

	public MediaInfoClickListener(VideoViewHolder2 owner, int actionId) {
		this.actionId = actionId;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (this.actionId) {
			case 0:
				VideoViewHolder2 videoViewHolder2 = this.owner;
				VideoInfoHolder videoInfoHolder = videoViewHolder2.item;
				if (videoInfoHolder != null) {
					// The VideoInfo is passed as returned, without a null check.
					videoViewHolder2.onClickDelete.invoke(videoInfoHolder.getVideoInfo());
					return;
				}
				return;
			default:
				VideoViewHolder2 videoViewHolder22 = this.owner;
				VideoInfoHolder videoInfoHolder2 = videoViewHolder22.item;
				if (videoInfoHolder2 != null) {
					VideoInfo videoInfo = videoInfoHolder2.getVideoInfo();
					if (videoInfo != null) {
						videoViewHolder22.onClickDetail.invoke(videoInfo);
						return;
					}
					return;
				}
				return;
		}
	}
}
