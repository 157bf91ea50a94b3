/*
 * Declares the folder calls for a center: create, update, delete and list folders, read the
 * notices assigned to one, and reorder folders. From Java, each is a Kotlin suspend function whose
 * Continuation receives an ApiResponse2 and whose returned Object is the result or the suspended
 * marker.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.folder.FolderModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface FolderApi {
    Object createFolder(
            long centerId,
            FolderModel folderModel,
            Continuation<? super ApiResponse2> callback
    );

    Object deleteFolder(
            long centerId,
            long id,
            Continuation<? super ApiResponse2> callback
    );

    Object getFolderNameList(
            long centerId,
            HashMap<String, String> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * Needs both the center id and the folder id, plus a String-to-String query map.
     */
    Object getNoticeAssignedToFolder(
            long centerId,
            long id,
            HashMap<String, String> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object updateFolder(
            long centerId,
            long id,
            FolderModel folderModel,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * Reordering sends the whole list of FolderModel objects in one call instead of one call per
     * folder.
     */
    Object updateFolderOrder(
            long centerId,
            List<FolderModel> objects,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * Same parameters as updateFolder, but a separate endpoint.
     */
    Object updateSelectedFolders(
            long centerId,
            long id,
            FolderModel folderModel,
            Continuation<? super ApiResponse2> callback
    );
}
