/*
 * Runs a video upload as a suspending function of a coroutine scope by wrapping the caller's
 * callbacks and passing them, with the video list, to the upload invoker. The progress wrapper
 * forwards each report and then returns the use case's cancelled flag, so the invoker sees the
 * current flag after every report. The finish wrapper logs the outcome. It then calls onSuccess
 * when no error arrives, or onFailure followed by a crash report when one does.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.usecase.VideoUploadInvoker
import app.error.KageError
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class KageUseCaseUploadVideoClosure(
    private val kageVideoUploadUseCase: VideoUploadInvoker,
    private val videoList: ArrayList<VideoInfo>,
    private val onUpdateProgress: (index: Int, uuid: String, total: Long, progress: Long) -> Unit,
    private val kageUseCase: KageUseCase,
    private val onUpdateStatus: (Int, VideoInfo, Boolean, String) -> Unit,
    private val onSuccess: () -> Unit,
    private val onFailure: (KageError) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read again on each call, so a cancel set between two reports is seen at the
        // next report.
        val progressCallback: (Int, String, Long, Long) -> Boolean =
            { index: Int, uuid: String, total: Long, progress: Long ->
                onUpdateProgress(index, uuid, total, progress)
                kageUseCase.cancelled
            }

        val statusCallback: (Int, VideoInfo, Boolean, String) -> Unit =
            { errorCode: Int, video: VideoInfo, isSuccess: Boolean, message: String ->
                onUpdateStatus(errorCode, video, isSuccess, message)
            }

        val finishCallback: (KageError?) -> Unit =
            { error: KageError? ->
                LazyLogFacade.v("<KAGE_UPLOAD>") {
                    // result is true only when error is null.
                    val result = error?.let {
                        false
                    } ?: true

                    "finish, videoList:${videoList.size}, isSuccess:$result"
                }

                if (error == null) {
                    onSuccess()
                } else {
                    onFailure(error)

                    // The report is sent only after onFailure has returned, and it carries the
                    // error's code and message.
                    LazyLogFacade.report(
                        CrashlyticsKey.KAGE_UPLOAD,
                        "kage-exception on Video Upload",
                        "errorCode : ${error.code}",
                        "message : ${error.message}"
                    )
                }
            }

        kageVideoUploadUseCase(
            videoList,
            progressCallback,
            statusCallback,
            finishCallback
        )
    }
}
