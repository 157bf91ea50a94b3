/*
 * A Function1 that takes a photo position and is bound to an AttachedPhotosAdapter and to the
 * holder whose callbacks it calls. Action 0 passes the position and the photo list to
 * onClickDetail. Any other id removes the photo at that position from both the holder's list and
 * the adapter's photos list, reports it to onClickDelete and refreshes the adapter. Both paths
 * only return Unit when the adapter has no items.
 */
package com.dradalia.talsaro.widget.recyclerview;

import com.talsaro.data.model.common.ImageInfo;
import com.dradalia.talsaro.presentation.widget.PhotoListHolder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PhotoListLambda implements Function1 {
	public final int actionId;
	public final AttachedPhotosAdapter adapter;
	public final AttachedPhotosViewHolder callbacks;

	public PhotoListLambda(AttachedPhotosAdapter adapter, AttachedPhotosViewHolder attachedPhotosViewHolder, int actionId) {
		this.actionId = actionId;
		this.adapter = adapter;
		this.callbacks = attachedPhotosViewHolder;
	}

	@Override
	public final Object invoke(Object obj) {
		Integer position = (Integer) obj;
		switch (this.actionId) {
			case 0:
				AttachedPhotosAdapter attachedPhotosAdapter = this.adapter;
				PhotoListHolder photoListHolder2 = attachedPhotosAdapter.items;
				if (photoListHolder2 != null) {
					this.callbacks.onClickDetail.invoke(position, photoListHolder2.getPhotos());
				}
				return Unit.INSTANCE;
			default:
				int intValue = position;
				AttachedPhotosAdapter attachedPhotosAdapter2 = this.adapter;
				PhotoListHolder photoListHolder3 = attachedPhotosAdapter2.items;
				if (photoListHolder3 != null) {
					// The photo is read before the removals, because afterwards the same index
					// points to the next photo.
					ImageInfo imageInfo = (ImageInfo) CollectionsKt.getOrNull(photoListHolder3.getPhotos(), intValue);
					photoListHolder3.getPhotos().remove(intValue);
					// Both lists are trimmed at the same index, so they must keep the same order.
					// For example, removing position 1 from [a, b, c] leaves [a, c] in both.
					attachedPhotosAdapter2.photos.remove(intValue);
					// The callback receives the list with the photo already removed, plus the
					// removed ImageInfo separately.
					this.callbacks.onClickDelete.invoke(position, photoListHolder3.getPhotos(), imageInfo);
					// All rows are rebound, so the positions of the photos after the removed one
					// are refreshed.
					attachedPhotosAdapter2.notifyDataSetChanged();
				}
				return Unit.INSTANCE;
		}
	}
}
