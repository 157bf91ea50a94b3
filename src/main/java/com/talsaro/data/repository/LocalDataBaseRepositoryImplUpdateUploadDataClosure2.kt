package com.talsaro.data.repository

import kotlinx.coroutines.CoroutineScope
import app.model.UploadDataModel

class LocalDataBaseRepositoryImplUpdateUploadDataClosure2(
    private val uploadDataModel: UploadDataModel,
    private val impl: LocalDataBaseRepositoryImpl,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both branches update the row that matches the model's uuid, and they differ only in whether
     * uploadFile is passed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The upload file column is only written when the model carries one
        if (uploadDataModel.uploadFile.isNullOrEmpty()) {
            // A null or empty uploadFile leaves the argument out, so the DAO's default for
            // uploadFile applies.
            impl.uploadTaskDao.updateUploadTaskByUuid(
                uuid = uploadDataModel.uuid,
                isFail = uploadDataModel.isFail,
                postId = uploadDataModel.postId,
                uploadInfo = uploadDataModel.uploadInfo,
                files = uploadDataModel.files,
                startTime = uploadDataModel.startTime
            )
        } else {
            // Only a non-empty uploadFile reaches this call and is written.
            impl.uploadTaskDao.updateUploadTaskByUuid(
                uuid = uploadDataModel.uuid,
                isFail = uploadDataModel.isFail,
                postId = uploadDataModel.postId,
                uploadInfo = uploadDataModel.uploadInfo,
                files = uploadDataModel.files,
                startTime = uploadDataModel.startTime,
                uploadFile = uploadDataModel.uploadFile
            )
        }
    }
}
