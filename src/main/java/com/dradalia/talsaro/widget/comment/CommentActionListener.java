/*
 * Callbacks from the comment input area to its host. They cover taps on photos, videos, documents
 * and emoticon controls, sending and scheduled sending, and requests to show or hide the soft
 * keyboard.
 */
package com.dradalia.talsaro.widget.comment;

import com.talsaro.data.model.common.FileInfo;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

import emoticon.EmoticonListDomainModel;

import java.util.ArrayList;

public interface CommentActionListener {
    void onClickPhoto(int position, ArrayList<ImageInfo> imageList);

    void onClickVideo(VideoInfo videoInfo);

    void onClickDocument(FileInfo fileInfo);

    void onClickAddPhoto(int addedItemCount, int remainItemCount);

    void onClickAddVideo();

    void onClickEmoticonIcon();

    void onClickEmoticonBadge(EmoticonListDomainModel emoticonItem, int position);
    void onClickEmoticonTab(EmoticonListDomainModel emoticonItem);
    void onClickEmoticonDetail(EmoticonListDomainModel emoticonItem);

    void onClickWrite(CommentInputData inputData);


    void onClickScheduled(boolean isScheduledSended);

    void onClickScheduledChange();


    /**
     * The implementer decides how the keyboard is shown or hidden.
     */
    void showKeyboard();

    void hideKeyboard();
}
