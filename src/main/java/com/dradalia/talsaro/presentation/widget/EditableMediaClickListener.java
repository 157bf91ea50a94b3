/*
 * Click listener for an EditableMediaListView, whose action picks the behavior. Action 0 handles
 * the add button and any other value opens all media. Callbacks are read from the view on every
 * click, so they can be set or replaced after the listener is attached. A callback that is null is
 * skipped.
 */
package com.dradalia.talsaro.presentation.widget;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EditableMediaClickListener implements View.OnClickListener {
    public final int action;
    public final EditableMediaListView editableMediaListView;

    public EditableMediaClickListener(EditableMediaListView editableMediaListView, int action) {
        this.action = action;
        this.editableMediaListView = editableMediaListView;
    }

    @Override
    public final void onClick(View view) {
        EditableMediaListView listView = this.editableMediaListView;
        switch (action) {
            case 0: {
                int allFileCount = listView.getAllFileCount();
                int maxFileCount = listView.getPreviewCount();
                // The preview count is the limit. For example, with 5 files and a preview count of
                // 5 the max-count alert gets 5. With 4 files, onClickAdd gets the image count, the
                // video count and 5.
                if (allFileCount >= maxFileCount) {
                    Function1 onMaxFileCountReached = listView.getOnAlertMaxCount();
                    if (onMaxFileCountReached != null) {
                        onMaxFileCountReached.invoke(maxFileCount);
                    }
                } else {
                    Function3 onClickAddMedia = listView.getOnClickAdd();
                    if (onClickAddMedia != null) {
                        onClickAddMedia.invoke(listView.getImages().size(), listView.getVideos().size(), listView.getPreviewCount());
                    }
                }
                return;
            }
            default: {
                // Passes the view's image and video lists themselves, not counts.
                Function2 onClickMedia = listView.getOnClickShowAll();
                if (onClickMedia != null) {
                    onClickMedia.invoke(listView.getImages(), listView.getVideos());
                }
                return;
            }
        }
    }
}
