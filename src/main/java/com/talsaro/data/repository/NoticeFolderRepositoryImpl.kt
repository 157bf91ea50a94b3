/*
 * Sends folder requests for one center to ApiService: list folders, list the notices in a folder,
 * create, update, reorder and delete folders, and set the folders of one notice. Each method
 * passes its ApiService call as a block to apiHandler, inherited from BaseRepository, and returns
 * that ApiResponse2. No state is kept between calls.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.folder.FolderModel
import com.talsaro.data.network.retrofit.ApiResponse2

internal class NoticeFolderRepositoryImpl(
    private val apiService: ApiService,
) : BaseRepository(), FolderApi {

    /**
     * params goes to ApiService unchanged, and no keys are added here.
     */
    override suspend fun getFolderNameList(
        centerId: Long,
        params: HashMap<String, String>
    ): ApiResponse2 {
        return apiHandler {
            apiService.folder_name_list(centerId,params)
        }
    }

    override suspend fun getNoticeAssignedToFolder(
        centerId: Long,
        folderId: Long,
        params: HashMap<String, String>
    ): ApiResponse2 {
        return apiHandler {
            apiService.notice_assigned_to_folder(centerId,folderId, params)
        }
    }

    override suspend fun createFolder(
        centerId: Long,
        body: FolderModel
    ): ApiResponse2 {
        return apiHandler {
            apiService.folder_create(centerId,body)
        }
    }

    override suspend fun updateFolder(
        centerId: Long,
        folderId: Long,
        body: FolderModel
    ): ApiResponse2 {
        return apiHandler {
            apiService.folder_update(centerId, folderId,body)
        }
    }

    /**
     * The whole list goes out in one call, not one call per folder.
     */
    override suspend fun updateFolderOrder(
        centerId: Long,
        body: List<FolderModel>
    ): ApiResponse2 {
        return apiHandler {
            apiService.folder_order(centerId, body)
        }
    }

    override suspend fun deleteFolder(centerId: Long, folderId: Long): ApiResponse2 {
        return apiHandler {
            apiService.folder_delete(centerId, folderId)
        }
    }

    /**
     * Unlike updateFolder, the path is keyed by noticeId, not by a folder id, and the single
     * FolderModel body goes with it.
     */
    override suspend fun updateSelectedFolders(
        centerId: Long,
        noticeId: Long,
        body: FolderModel
    ): ApiResponse2 {
        return apiHandler {
            apiService.selected_folders(centerId, noticeId, body)
        }
    }
}
