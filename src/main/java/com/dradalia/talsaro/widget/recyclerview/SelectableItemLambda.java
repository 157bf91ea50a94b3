package com.dradalia.talsaro.widget.recyclerview;

import com.talsaro.data.model.common.FileInfo;
import com.dradalia.talsaro.presentation.widget.AttachedFileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Action 0 opens a file when not editing; any other id removes it when editing.
 */
public final class SelectableItemLambda implements Function1 {
	public final int actionId;
	public final FileListAdapter adapter;

	public SelectableItemLambda(FileListAdapter fileListAdapter, int actionId) {
		this.actionId = actionId;
		this.adapter = fileListAdapter;
	}

	@Override
	public final Object invoke(Object obj) {
		int intValue = (Integer) obj;
		switch (this.actionId) {
			case 0:
				FileListAdapter fileListAdapter = this.adapter;
				if (!fileListAdapter.editable) {
					// The position must be a valid index into files or get throws.
					FileInfo info = ((AttachedFileItem) fileListAdapter.files.get(intValue)).getInfo();
					fileListAdapter.onClickFile.invoke(info);
				}
				return Unit.INSTANCE;
			default:
				FileListAdapter fileListAdapter2 = this.adapter;
				if (!fileListAdapter2.editable) {
					return Unit.INSTANCE;
				}
				fileListAdapter2.files.remove(intValue);
				// Removal is notified before the count callback so listeners see the updated item
				// count.
				fileListAdapter2.notifyItemRemoved(intValue);
				fileListAdapter2.onChangedFileCount.invoke(Integer.valueOf(fileListAdapter2.getItemCount()));
				return Unit.INSTANCE;
		}
	}
}
