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
            // A null or empty uploadFile leaves the argument out, so the stored uploadFile stays.
            // The DAO is Java: its arguments go by position (isFail, postId, uploadInfo, files,
            // startTime, then uploadFile), as its update statements bind them.
            impl.uploadTaskDao.updateUploadTaskByUuid(
                uploadDataModel.uuid,
                uploadDataModel.isFail,
                uploadDataModel.postId,
                uploadDataModel.uploadInfo,
                uploadDataModel.files,
                uploadDataModel.startTime
            )
        } else {
            // Only a non-empty uploadFile reaches this call and is written.
            impl.uploadTaskDao.updateUploadTaskByUuid(
                uploadDataModel.uuid,
                uploadDataModel.isFail,
                uploadDataModel.postId,
                uploadDataModel.uploadInfo,
                uploadDataModel.files,
                uploadDataModel.startTime,
                uploadDataModel.uploadFile
            )
        }
    }
}
