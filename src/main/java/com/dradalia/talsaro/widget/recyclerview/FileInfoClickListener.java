/*
 * Click listener for a CommentDocumentViewHolder, with actionId choosing what a click does. Action
 * 0 opens the detail of the bound file. Any other id deletes the file when the holder is deletable
 * and opens its detail otherwise. Nothing happens while the holder has no item bound.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;

import com.talsaro.data.model.common.FileInfo;
import com.dradalia.talsaro.presentation.widget.FileInfoHolder;

public final class FileInfoClickListener implements View.OnClickListener {
	public final int actionId;
	public final CommentDocumentViewHolder owner;

	public FileInfoClickListener(CommentDocumentViewHolder owner, int actionId) {
		this.actionId = actionId;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (this.actionId) {
			case 0:
				CommentDocumentViewHolder commentDocumentViewHolder = this.owner;
				FileInfoHolder fileInfoHolder = commentDocumentViewHolder.item;
				// Action 0 needs both a bound holder item and a non-null FileInfo before it calls
				// onClickDetail.
				if (fileInfoHolder != null) {
					FileInfo fileInfo = fileInfoHolder.getFileInfo();
					if (fileInfo != null) {
						commentDocumentViewHolder.onClickDetail.invoke(fileInfo);
						return;
					}
					return;
				}
				return;
			default:
				CommentDocumentViewHolder commentDocumentViewHolder2 = this.owner;
				FileInfoHolder fileInfoHolder2 = commentDocumentViewHolder2.item;
				if (fileInfoHolder2 != null) {
					// The deletable flag is read at click time, so changing it on the holder takes
					// effect without replacing this listener.
					if (commentDocumentViewHolder2.deletable) {
						commentDocumentViewHolder2.onClickDelete.invoke(fileInfoHolder2.getFileInfo());
						return;
					} else {
						commentDocumentViewHolder2.onClickDetail.invoke(fileInfoHolder2.getFileInfo());
						return;
					}
				}
				return;
		}
	}
}
