/*
 * Dispatches clicks on the media-select screen by kind. The actions are selecting an item, sending
 * the selected list, going back, opening the sorting popup through its throttle, opening the photo
 * editor, hiding the detail view, or clicking a grid item. Every action goes through the activity
 * or its view model, and the listener keeps no state beyond kind.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivity;


import java.util.ArrayList;

import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem;

public final class MediaSelectClickListener implements View.OnClickListener {
    public final MediaSelectActivity activity;
    public final int kind;

    public MediaSelectClickListener(MediaSelectActivity mediaSelectActivity, int i) {
        this.kind = i;
        this.activity = mediaSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MediaSelectActivity mediaSelectActivity = this.activity;
        switch (i) {
            case 0:
                // Kinds 0 and 1 both call selectMediaItem.
                mediaSelectActivity.getViewModel().selectMediaItem();
                return;
            case 1:
                mediaSelectActivity.getViewModel().selectMediaItem();
                return;
            case 2:
                mediaSelectActivity.getViewModel().sendSelectedMediaItemList();
                return;
            case 3:
                mediaSelectActivity.handleBackPress();
                return;
            case 4:
                mediaSelectActivity.getSortingPopupThrottle().invoke();
                return;
            case 5:
                ArrayList<Bundle> selectMediaItemBundleList = mediaSelectActivity.getViewModel().getSelectMediaItemBundleList();
                if (selectMediaItemBundleList.isEmpty()) {
                    mediaSelectActivity.getViewModel().showSelectAlertToast();
                    return;
                }
                // The editor receives the selected bundles under fileInfoList and the activity's
                // return intent under ActivityToReturnOnSelection. It is started through the
                // activity's result launcher, so its result comes back to the activity.
                Intent intent = new Intent(mediaSelectActivity, PhotoEditorActivity.class);
                intent.putParcelableArrayListExtra("fileInfoList", selectMediaItemBundleList);
                intent.putExtra("ActivityToReturnOnSelection", mediaSelectActivity.getReturnIntent());
                mediaSelectActivity.getResultLauncher().launch(intent);
                return;
            case 6:
                mediaSelectActivity.hideDetailMediaItem();
                return;
            default:
                // Only views tagged with a MediaItem are handled; any other tag is ignored.
                Object tag = view.getTag();
                MediaItem mediaItem = null;
                if (tag instanceof MediaItem) {
                    mediaItem = (MediaItem) tag;
                }
                if (mediaItem != null) {
                    // When the attachment count is not available and the full-screen layout is
                    // shown, its checkbox is unchecked before the view model handles the click.
                    if (!mediaSelectActivity.getViewModel().isAvailableAttachmentCount()) {
                        if (mediaSelectActivity.getBinding().layoutFull.isShown()) {
                            mediaSelectActivity.getBinding().btnCheckBox.setChecked(false);
                        }
                    }
                    mediaSelectActivity.getViewModel().clickMediaItem(mediaItem);
                    mediaSelectActivity.hidePhotoDate();
                    return;
                }
                return;
        }
    }
}
