/*
 * Runs one post upload for the open board write activity. It checks the upload condition, fills
 * and starts the upload request, then settles the saved archive and reports the result. Work on
 * the UI thread is switched to the main dispatcher through the numbered closure objects. The code
 * reads and writes state on the activity and needs its openBoardModel to be non-null, or the !!
 * calls throw.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.domain.usecase.UploadCondition
import com.dradalia.talsaro.domain.usecase.UploadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Checks the upload condition, starts the upload service and cleans up the archive afterwards.
 */
internal class OpenBoardWriteActivityUploadPostClosure(
    private val activity: OpenBoardWriteActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The gathering data is updated before the request is built: the request keeps the model as JSON.
        activity.updateGatheringData(activity.openBoardModel!!)
        // When no scheduled time is set, the check falls back to the current moment from
        // Calendar.getInstance().
        val checkResult = activity.postUploadUseCase.checkUploadPostCondition(
            activity.targetType,
            activity.classId,
            activity.targetId,
            activity.openBoardModel!!,
            activity.archiveModel,
            activity.binding.layoutSendingTypeRoot.scheduledTime ?: Calendar.getInstance(),
            14,
            activity.javaClass.simpleName,
            activity::getModel,
        )

        // Any condition other than PASS or PASS_SCHEDULED shows the check result, runs the 1x5
        // closure, and stops before any request is built.
        if (checkResult.condition != UploadCondition.PASS && checkResult.condition != UploadCondition.PASS_SCHEDULED) {
            withContext(Dispatchers.Main, OpenBoardWriteActivityUploadPostClosure1x4(activity, checkResult))
            withContext(Dispatchers.Main, OpenBoardWriteActivityUploadPostClosure1x5(activity))
            return
        }
        // An invalid request stops here without running the 1x5 closure that the other paths end
        // with.
        if (!checkResult.validRequest) {
            withContext(Dispatchers.Main, OpenBoardWriteActivityUploadPostClosure1x1(activity))
            return
        }
        val notificationConfig = activity.getNotificationConfig(
            checkResult.uuid,
            checkResult.uploadNotificationTarget,
            StringResourceIds.uploading,
            StringResourceIds.upload_complete,
        )
        // A null request skips both the configuration and the start of the service, but the GA
        // event and the archive handling below still run.
        checkResult.request?.apply {
            setClearUnsentData(activity.localClassName)
            setTitle(activity.boardTitle)
            addPhotos(activity.images, activity.originPaths)
            addVideos(activity.videos)
            addFiles(activity.files)
            addStoreSentLastOption(activity.storeSentLastOption)
            setAutoDeleteSuccessfullyUploadedFiles(activity.shouldDeleteAfterSendImages())
            setNotificationConfig(notificationConfig)
        }
        checkResult.request?.startUploadService(activity)

        activity.sendGA(checkResult.apiId)

        val uploadResult = activity.postUploadUseCase.afterStartUpload(
            uploadPostData = checkResult,
            model = activity.archiveModel,
        )

        when (uploadResult) {
            UploadResult.DELETE_ARCHIVE_SUCCESS -> {
                // After the archive is deleted, the saved unsent open board data is cleared and
                // saving it is skipped before the result is reported. A null model reports id -1L.
                val postId = checkResult.model?.id ?: -1L
                activity.userPreference.setBoardSavedUnsentData("open_board", null, null)
                activity.skipSaveUnsentData()
                activity.onUploadResult(
                    apiId = checkResult.apiId,
                    uuid = checkResult.uuid,
                    modelId = postId,
                    openBoardModel = activity.openBoardModel!!,
                )
            }
            UploadResult.DELETE_ARCHIVE_NOT_FOUND -> {
                withContext(Dispatchers.Main, OpenBoardWriteActivityUploadPostClosure1x3(activity))
            }
            // A failed archive delete still reports the upload but leaves both the saved unsent
            // data and its saving unchanged.
            UploadResult.DELETE_ARCHIVE_FAILED -> {
                val postId = checkResult.model?.id ?: -1L
                activity.onUploadResult(
                    apiId = checkResult.apiId,
                    uuid = checkResult.uuid,
                    modelId = postId,
                    openBoardModel = activity.openBoardModel!!,
                )
            }
            // With no archive, only the saving of unsent data is skipped; the stored preference is
            // not touched.
            UploadResult.NO_ARCHIVE -> {
                val postId = checkResult.model?.id ?: -1L
                activity.skipSaveUnsentData()
                activity.onUploadResult(
                    apiId = checkResult.apiId,
                    uuid = checkResult.uuid,
                    modelId = postId,
                    openBoardModel = activity.openBoardModel!!,
                )
            }
            else -> {}
        }
        // Reached after every archive outcome, including NOT_FOUND and any result not listed
        // above.
        withContext(Dispatchers.Main, OpenBoardWriteActivityUploadPostClosure1x5(activity))
    }
}
