/*
 * Opens a failed upload in its editor. It stops the upload and loads the stored task data, then
 * builds a board model set up for editing. It launches the write activity with that model, any
 * draft belonging to the current user and, for activity reports, the activity id. Only after the
 * launch is the stored upload data deleted and the list reloaded.
 */
package com.dradalia.talsaro.upload

import android.content.Intent

import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.draftbox.ArchiveModel
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class UploadFailedListViewModelEditClosure(
    private val model: UploadFailedListViewModel,
    private val uploadInfo: UploadInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LazyLogFacade.d("UploadFailedListViewModel") { "edit, uploadInfo.uploadId= ${uploadInfo.uploadId}" }
        // The upload is stopped before its stored data is read, so the service is not still using
        // data that is deleted at the end.
        UploadService.stopUpload(uploadInfo.uploadId)
        // If no stored data or no board model is found, the closure returns early: nothing is
        // launched and nothing is deleted.
        val uploadData = model.uploadDataUseCase.getUploadData<ApiUploadTaskInfo>(
            uploadInfo.uploadId,
            uploadInfo.centerId,
            uploadInfo.classId,
        ) ?: return
        val boardModel = model.getBoardModel(uploadData) ?: return

        // Any positive post id counts as an existing post; 0 or a negative id gives false.
        val hasPostId = uploadInfo.postId > 0L
        boardModel.initForEditFromUploadFailed(
            hasPostId,
            amIParent = model.roleInfoRepository.amIParent(),
            assignNo = model.roleInfoRepository.myRole?.assignNo,
        )

        val intent = Intent(model.activity, model.getBoardWriteActivity(boardModel))
        // modelJson may be null, and only a non-null parsed archive model is looked at for a
        // draft.
        val archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, uploadData.uploadFile?.modelJson)
        if (archiveModel != null) {
            // Only pass the draft along when it holds an entry for the current user.
            val draftItem = if (archiveModel.getArchiveObject(model.allInfoUseCase.userNickname2) != null) {
                archiveModel
            } else {
                null
            }
            if (draftItem != null) {
                intent.putExtra("draftItem", draftItem.toJson())
            }
        }
        intent.putExtra("board_item", boardModel.toJson())
        // An activity report carries only the activity id, so a fresh ActivityModel holding just
        // that id is sent alongside the board item.
        if (boardModel is ActivityReportModel) {
            val activityModel = ActivityModel().apply {
                id = boardModel.activity
            }
            intent.putExtra("jsonActivityModel", activityModel.toJson())
        }

        // The registered launcher is preferred; without one, the activity starts with request code
        // 0.
        val activityLauncher = model.activityLauncher
        if (activityLauncher != null) {
            activityLauncher.launch(intent)
        } else {
            model.activity.startActivityForResult(intent, 0)
        }

        // The stored record is removed once the editor is launched, and the list is then reloaded
        // from storage.
        model.uploadDataUseCase.deleteUploadData(uploadInfo.uploadId)
        model.loadData()
    }
}
