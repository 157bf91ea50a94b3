/*
 * Declares the state and callbacks a board-write screen provides: the board title, attached files,
 * images and videos, a model by index, original paths, draft and scheduled keys, API codes for
 * write, modify and task, plus hooks for sendGA, gathering data and the baby UI.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.model.BoardModel;
import com.talsaro.data.model.common.FileInfo;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.common.VideoInfo;

import java.util.ArrayList;
import java.util.HashMap;

public interface BoardWriteContract {
    String getBoardTitle();

    ArrayList<FileInfo> getFiles();

    ArrayList<ImageInfo> getImages();

    BoardModel getModel(int index);

    int getModifyTargetApi();

    String getNotificationTargetBoard();

    HashMap<String, String> getOriginPaths();

    HashMap<String, Object> getStoreSentLastOption();

    String getTargetDraftKey();

    String getTargetScheduledKey();

    int getTaskApi();

    ArrayList<VideoInfo> getVideos();

    int getWriteTargetApi();

    void sendGA(int i);

    boolean shouldDeleteAfterSendImages();

    void updateGatheringData(Object obj);

    void updateUIBaby();
}
