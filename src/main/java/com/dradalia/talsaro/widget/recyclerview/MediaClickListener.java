/*
 * Click listener for a VideoViewHolder, with actionId choosing the action. Action 0 plays the
 * bound video, passing its VideoInfo together with the holder's selected state. Any other id
 * starts a download with the item's access key. Each path returns silently when the bound item, or
 * the value it needs from that item, is null.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;

import com.talsaro.data.model.common.VideoInfo;
import com.dradalia.talsaro.presentation.widget.VideoItem;

public final class MediaClickListener implements View.OnClickListener {
	public final int actionId;
	public final VideoViewHolder owner;

	public MediaClickListener(VideoViewHolder owner, int actionId) {
		this.actionId = actionId;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (this.actionId) {
			case 0:
				VideoViewHolder videoViewHolder = this.owner;
				VideoItem item = videoViewHolder.getItemBinding().getItem();
				if (item != null) {
					VideoInfo videoInfo = item.getVideoInfo();
					if (videoInfo != null) {
						// The selected state is read at click time, so it reflects the holder's
						// current state rather than its state when it was bound.
						videoViewHolder.getOnClickVideoPlay().invoke(videoInfo, videoViewHolder.getSelected());
						return;
					}
					return;
				}
				return;
			default:
				VideoViewHolder videoViewHolder2 = this.owner;
				VideoItem item2 = videoViewHolder2.getItemBinding().getItem();
				if (item2 != null) {
					String accessKey = item2.getAccessKey();
					if (accessKey != null) {
						// Only the access key string reaches the download callback, not the
						// VideoInfo.
						videoViewHolder2.onClickVideoDownload.invoke(accessKey);
						return;
					}
					return;
				}
				return;
		}
	}
}
