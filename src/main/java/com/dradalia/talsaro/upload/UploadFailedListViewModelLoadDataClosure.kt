/*
 * Reloads the failed-upload list by querying stored upload data for this task, the active center,
 * the class and the current role. Entries marked successful are dropped before the result is
 * published to uploads.
 */
package com.dradalia.talsaro.upload

import kotlinx.coroutines.CoroutineScope

internal class UploadFailedListViewModelLoadDataClosure(
    private val model: UploadFailedListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uploadInfoList = model.uploadDataUseCase.getUploadDataListByTaskId<UploadInfo>(
            model.taskId,
            model.centerInfoRepository.activeCenterNo,
            model.roleInfoRepository.myClassNo,
            model.roleInfoRepository.myRole?.id ?: -1L,
            model.roleInfoRepository.myRole?.roleNo ?: -1L,
        )
        model.uploads.value = ArrayList(uploadInfoList.filter { !it.isSuccess })
    }
}
