/*
 * Callback over an adapter position for items of an EditableMediaListView, whose action selects
 * what happens. Action 0 is an image click, 1 an image long click, 2 a delete, and any other value
 * plays a video. Each action looks up the file in the adapter at that position, keeps it only if
 * its type fits, and passes it to the matching callback on the view. Null callbacks are skipped.
 * Every action except the long click first clears edit focus.
 */
package com.dradalia.talsaro.presentation.widget;

import com.talsaro.data.model.common.FileBase;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaItemClickHandler implements Function1 {
    public final int action;
    public final EditableMediaListAdapter mediaProvider;
    public final EditableMediaListView editableMediaListView;

    public MediaItemClickHandler(EditableMediaListAdapter mediaProvider, EditableMediaListView editableMediaListView) {
        // The two-argument constructor always builds a long-click handler.
        this.action = 1;
        this.mediaProvider = mediaProvider;
        this.editableMediaListView = editableMediaListView;
    }

    public MediaItemClickHandler(EditableMediaListView editableMediaListView, EditableMediaListAdapter mediaProvider, int action) {
        this.action = action;
        this.editableMediaListView = editableMediaListView;
        this.mediaProvider = mediaProvider;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be an Integer position; any other type throws ClassCastException.
        Integer position = (Integer) value;
        switch (action) {
            case 0: {
                EditableMediaListView listView = this.editableMediaListView;
                Function0<Unit> onClearFocusEdit = listView.getOnClearFocusEdit();
                if (onClearFocusEdit != null) {
                    onClearFocusEdit.invoke();
                }

                FileBase file = this.mediaProvider.getFileAt(position);
                ImageInfo image;
                if (file instanceof ImageInfo) {
                    image = (ImageInfo) file;
                } else {
                    image = null;
                }

                // A file of another type at the position, such as a video, does nothing beyond
                // clearing focus.
                if (image != null) {
                    Function1<ImageInfo, Unit> onClickImageList = listView.getOnClickImage();
                    if (onClickImageList != null) {
                        onClickImageList.invoke(image);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FileBase file = this.mediaProvider.getFileAt(position);
                ImageInfo image;
                if (file instanceof ImageInfo) {
                    image = (ImageInfo) file;
                } else {
                    image = null;
                }

                if (image != null) {
                    Function1<ImageInfo, Boolean> onLongClickImage = this.editableMediaListView.getOnLongClickImage();
                    if (onLongClickImage != null) {
                        onLongClickImage.invoke(image);
                    }
                }
                // TRUE is returned even when no image was found or no callback is set, so every
                // long click reports itself handled.
                return Boolean.TRUE;
            }
            case 2: {
                EditableMediaListView listView = this.editableMediaListView;
                Function0<Unit> onClearFocusEdit = listView.getOnClearFocusEdit();
                if (onClearFocusEdit != null) {
                    onClearFocusEdit.invoke();
                }

                // The delete callback gets the position, not the file, and only when the adapter
                // has a file there.
                if (this.mediaProvider.getFileAt(position) != null) {
                    Function1 onClickDelete = listView.onClickDelete;
                    if (onClickDelete != null) {
                        onClickDelete.invoke(position);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                EditableMediaListView listView = this.editableMediaListView;
                Function0<Unit> onClearFocusEdit = listView.getOnClearFocusEdit();
                if (onClearFocusEdit != null) {
                    onClearFocusEdit.invoke();
                }

                FileBase file = this.mediaProvider.getFileAt(position);
                VideoInfo video;
                // Only a VideoInfo starts playback; an image at this position is ignored.
                if (file instanceof VideoInfo) {
                    video = (VideoInfo) file;
                } else {
                    video = null;
                }

                if (video != null) {
                    Function1<VideoInfo, Unit> onClickPlayVideo = listView.getOnClickPlayVideo();
                    if (onClickPlayVideo != null) {
                        onClickPlayVideo.invoke(video);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
