/*
 * Routes one callback argument to a handler picked by the integer kind, so a single function type
 * can serve several result paths of the scheduled comment detail screen. Kinds 0 to 6 pass an
 * ApiSuccess (even kinds) or an ApiFailure (odd kinds) to the read callbacks for albums, notices,
 * reports and scheduled reports. Kind 7 opens a video preview, and any other kind starts a file
 * download. Each branch casts its argument to the type its kind expects, so a mismatched pairing
 * throws ClassCastException.
 */
package com.dradalia.talsaro.archive

import android.content.Intent
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.util.FileUtil
import util.StringHelper

/** Shared callback of the activity; [kind] selects which handler the argument goes to. */
class ScheduledCommentDetailHandler(
    @JvmField val activity: ScheduledCommentDetailActivity,
    @JvmField val kind: Int
) : (Any?) -> Any {
    /**
     * Returns what the chosen read callback returns; the video and file branches return Unit.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> AlbumReadCallback.onSuccess(
                activity,
                p1 as ApiSuccess<*>
            )
            1 -> AlbumReadCallback.onFailure(
                activity,
                p1 as ApiFailure
            )
            2 -> NoticeReadCallback.onSuccess(
                activity,
                p1 as ApiSuccess<*>
            )
            3 -> NoticeReadCallback.onFailure(
                activity,
                p1 as ApiFailure
            )
            4 -> ReportReadCallback.onSuccess(
                activity,
                p1 as ApiSuccess<*>
            )
            5 -> ReportReadCallback.onFailure(
                activity,
                p1 as ApiFailure
            )
            6 -> ScheduledReportReadCallback.onSuccess(
                activity,
                p1 as ApiSuccess<*>
            )
            7 -> {
                val info = p1 as VideoInfo
                // A finishing activity skips all work, so no toast or new screen appears while the
                // screen closes.
                if (!activity.isFinishing) {
                    // When StringHelper.isNull reports the streaming URL as missing, a toast is
                    // shown instead of opening the player.
                    if (StringHelper.isNull(info.streamingUrl)) {
                        ToastPopup.show(activity, StringResourceIds.cant_play_video, 3)
                    } else {
                        val intent = Intent(activity, PreviewMovieActivity::class.java)
                        intent.putExtra(
                            "uri",
                            info.streamingUrl
                        )
                        intent.putExtra("already_upload", true)
                        // The cast to SessionInfoUseCaseImpl throws if allInfoUseCase holds any
                        // other implementation.
                        intent.putExtra(
                            "isAllowedDownload",
                            (activity.allInfoUseCase as SessionInfoUseCaseImpl).isDownloadPhotoVideo
                        )
                        intent.putExtra("GA_MENU_NAME", "")
                        intent.putExtra("GA_SCREEN_NAME", "")
                        // The preview is only launched from the lambda given to
                        // WifiAlertHelper.showIfNecessary, so the helper decides whether and when
                        // it runs.
                        WifiAlertHelper.showIfNecessary(activity, StringResourceIds.play) {
                            StartActivityAction(activity, intent).invoke()
                        }
                    }
                }
                Unit
            }
            else -> {
                val info = p1 as FileInfo
                if (!activity.isFinishing) {
                    val originalUrlForDownload = info.originalUrlForDownload
                    if (originalUrlForDownload != null && originalUrlForDownload.length > 3 &&
                        originalUrlForDownload.startsWith("http")
                    ) {
                        FileUtil.linkForMaterialFileBase(activity, info, 3, true)
                    } else {
                        // A null status shows the undelivered message, and any other status shows
                        // the generic download failure.
                        ToastPopup.show(
                            activity,
                            if (info.status == null)
                                StringResourceIds.download_failed_as_undelivered
                            else StringResourceIds.download_failed,
                            3
                        )
                    }
                }
                Unit
            }
        }
    }
}
