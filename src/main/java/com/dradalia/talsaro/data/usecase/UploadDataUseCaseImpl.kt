/*
 * Stores upload tasks and their progress info as UploadDataModel rows through
 * LocalDataBaseRepository, and rebuilds a task from a stored row. updateUploadData runs on
 * ioDispatcher and looks up an existing row. It then either inserts a full model carrying user and
 * role ids, task files and timing, or writes a narrower update model; both serialise task parts to
 * JSON with CommonClass. getUploadData reverses this by parsing the row's uploadFile and files
 * JSON into an ApiUploadTaskInfo. The generic results are unchecked casts, so callers must ask for
 * ApiUploadTaskInfo or UploadInfo types; context is never kept.
 */
package com.dradalia.talsaro.data.usecase

import android.content.Context
import app.local.LocalDataBaseRepository
import app.model.UploadDataModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.upload.ApiUploadTaskInfo
import com.dradalia.talsaro.upload.FileUploadParameters
import com.dradalia.talsaro.upload.FileUploadTask2
import com.dradalia.talsaro.upload.KApiUploadTask
import com.dradalia.talsaro.upload.ProgressUploadTask
import com.dradalia.talsaro.upload.UploadFile
import com.dradalia.talsaro.upload.UploadInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UploadDataUseCaseImpl(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val localDataBaseRepository: LocalDataBaseRepository,
    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState,
) : UploadDataUseCase {

    override suspend fun insertUploadData(uploadData: UploadDataModel) {
        localDataBaseRepository.insertUploadData(uploadData)
    }

    override suspend fun <T> getUploadData(uuid: String, userId : Long, roleId : Long): T? {
        // Returns null when no row matches, when taskId or postId is missing, or when the stored
        // uploadFile JSON does not parse.
        val uploadDataFromDb = localDataBaseRepository.getUploadData(uuid, userId, roleId) ?: return null
        if (uploadDataFromDb.taskId == null || uploadDataFromDb.postId == null) return null

        var uploadFile =
            CommonClass.fromJSon(UploadFile::class.java, uploadDataFromDb.uploadFile) ?: return null

        var uploadTask =
            ApiUploadTaskInfo(uploadDataFromDb.uuid, uploadDataFromDb.taskId ?: -1,  uploadDataFromDb.postId ?: -1L)
        uploadTask.uploadFile = uploadFile
        // Center and class come from the current repositories, not from the stored row.
        uploadTask.setCenterId(centerInfoRepository.getActiveCenterNo())
        uploadTask.setClassId(roleInfoRepository.getMyClassNo())

        // If the files JSON fails to parse, the task is still returned, just without photos,
        // videos or files.
        val fileUploadParams = CommonClass.fromJSon(FileUploadParameters::class.java, uploadDataFromDb.files)
        uploadTask.setMaxRetries(3)

        if(fileUploadParams != null) {
            uploadTask.addPhotos(fileUploadParams.images, fileUploadParams.editOriginPathMap)
            uploadTask.addVideos(fileUploadParams.videos)
            uploadTask.addFiles(fileUploadParams.files)
        }
        // The cast is unchecked, so a T unrelated to ApiUploadTaskInfo fails only where the caller
        // uses the result.
        return uploadTask as T
    }

    override suspend fun getUploadPostIdByUuid(uuid: String, userId : Long, roleId : Long): Long {
        // Yields -1 both when no row exists and when its postId is null.
        return localDataBaseRepository.getUploadData(uuid, userId, roleId)?.postId ?: -1
    }

    override suspend fun <M, N> updateUploadData(
        uploadTask: M,
        uploadInfo: N,
        userId : Long, roleId : Long
    ) {
        // The lookup and the write both run on ioDispatcher, so callers may invoke this from the
        // main thread.
        withContext(ioDispatcher) {
            val ui = uploadInfo as? UploadInfo
            // The existence check keys on uploadId, centerId and classId, while inserts store
            // userId and roleId; a non-UploadInfo argument makes all three keys null, and a null
            // uploadId names no row, so the info is inserted.
            if (ui?.uploadId?.let { localDataBaseRepository.getUploadData(it, ui?.centerId, ui?.classId) } == null) {
                insertUploadData(
                    getInsertUploadDataModel(
                        uploadTask,
                        uploadInfo,
                        userId, roleId
                    )
                )
            } else {
                localDataBaseRepository.updateUploadData(getUpdateUploadDataModel(uploadTask, uploadInfo))
            }
        }
    }

    override suspend fun getUploadDataList(): List<UploadDataModel> {
        return localDataBaseRepository.getUploadDataList()
    }

    /**
     * maxRetry and intervalMs go to the repository unchanged. Rows whose uploadInfo JSON fails to
     * parse are dropped, and each kept row is parsed twice.
     */
    override suspend fun <T> getUploadDataListByTaskId(
        taskId: Int,
        userId : Long, roleId : Long, maxRetry : Long , intervalMs: Long
    ): List<T> {
        return localDataBaseRepository.getUploadDataListByTaskId(taskId, userId, roleId, maxRetry, intervalMs).filter {
            CommonClass.fromJSon(
                UploadInfo::class.java,
                it.uploadInfo
            ) != null
        }.map {
            CommonClass.fromJSon(UploadInfo::class.java, it.uploadInfo) as T
        }
    }

    override suspend fun deleteUploadData(vararg uuid: String) {
        // Copies the vararg into a new array; calling with no uuids passes an empty array.
        localDataBaseRepository.deleteUploadData(arrayOf(*uuid))
    }

    private fun getInsertUploadDataModel(
        uploadTask: Any?,
        uploadInfo: Any?,
        userId: Long,
        roleId: Long
    ): UploadDataModel {
        val uploadData = UploadDataModel()
        val ui = uploadInfo as? UploadInfo
        uploadData.uuid = ui?.uploadId
        uploadData.userId = userId
        uploadData.roleId = roleId
        // This mutates the caller's UploadInfo before it is serialised below, so the stored JSON
        // always records isFailed as false.
        ui?.isFailed = false
        // KApiUploadTask is tested first and then cast to FileUploadTask2 and ProgressUploadTask;
        // a task that is not also both throws ClassCastException. Tasks of neither type store no
        // files, uploadFile or timing.
        when (uploadTask) {
            is KApiUploadTask -> {
                var uploadFile = uploadTask.uploadFile
                uploadData.taskId = ui?.taskId
                uploadData.postId = ui?.postId
                uploadData.centerId = ui?.centerId
                uploadData.classId = ui?.classId
                uploadData.uploadFile = CommonClass.toJson(uploadFile)
                val fileUploadParams = (uploadTask as FileUploadTask2).fileParams
                uploadData.files = CommonClass.toJson(fileUploadParams)
                uploadData.startTime = (uploadTask as ProgressUploadTask).startTime
                uploadData.lastProgressTime = (uploadTask as ProgressUploadTask).getLastProgressNotificationTime()
                uploadData.uploadInfo = CommonClass.toJson(uploadInfo)
            }
            is FileUploadTask2 -> {
                uploadData.taskId = ui?.taskId
                uploadData.postId = ui?.postId
                uploadData.centerId = ui?.centerId
                uploadData.classId = ui?.classId
                val fileUploadParams = uploadTask.fileParams
                uploadData.files = CommonClass.toJson(fileUploadParams)
                uploadData.startTime = (uploadTask as ProgressUploadTask).startTime
                uploadData.lastProgressTime = (uploadTask as ProgressUploadTask).getLastProgressNotificationTime()
                uploadData.uploadInfo = CommonClass.toJson(uploadInfo)
            }
            else -> {
                uploadData.taskId = ui?.taskId
                uploadData.postId = ui?.postId
                uploadData.centerId = ui?.centerId
                uploadData.classId = ui?.classId
                uploadData.uploadInfo = CommonClass.toJson(uploadInfo)
            }
        }

        return uploadData
    }

    /**
     * Sets only uuid, isFail, postId, uploadInfo and task data; userId, roleId, taskId, centerId,
     * classId and lastProgressTime stay unset on this model.
     */
    private fun getUpdateUploadDataModel(uploadTask: Any?, uploadInfo: Any?): UploadDataModel {
        val uploadData = UploadDataModel()
        val ui = (uploadInfo as? UploadInfo)
        uploadData.uuid = ui?.uploadId
        // A successful upload stores 1 and an unsuccessful one stores -1. A non-UploadInfo
        // argument leaves the field null.
        uploadData.isFail = ui?.let { if (ui.isSuccess) 1 else -1 }
        uploadData.postId = ui?.postId
        // Serialises the cast value, so a non-UploadInfo argument is stored as toJson(null) rather
        // than as its own JSON.
        uploadData.uploadInfo = CommonClass.toJson(ui)
        // There is no else branch, so any other task type leaves uploadFile, files and startTime
        // unset.
        when (uploadTask) {
            is KApiUploadTask -> {
                val uploadFile = uploadTask.uploadFile
                uploadData.uploadFile = CommonClass.toJson(uploadFile)

                val fileUploadParams = (uploadTask as FileUploadTask2).fileParams
                uploadData.files = CommonClass.toJson(fileUploadParams)
                uploadData.startTime = (uploadTask as ProgressUploadTask).startTime
            }
            is FileUploadTask2 -> {
                val fileUploadParams = uploadTask.fileParams
                uploadData.files = CommonClass.toJson(fileUploadParams)
                uploadData.startTime = (uploadTask as ProgressUploadTask).startTime
            }
        }
        return uploadData
    }
}
