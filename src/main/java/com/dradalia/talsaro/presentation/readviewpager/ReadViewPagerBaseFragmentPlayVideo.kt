/*
 * Opens the video preview screen for a post or comment video after two checks. If the thumbnail
 * has not loaded and the view model reports the original thumbnail URL as unavailable, a
 * processing dialog is shown and the dialog's callback refreshes the adapter. If the streaming URL
 * is missing, a toast is shown instead. Otherwise an intent carrying the stream URL, the download
 * permission and the analytics names is started, possibly behind a Wi-Fi alert.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.content.Intent
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import util.StringHelper

suspend fun ReadViewPagerBaseFragment<*, *>.playVideo(
    isThumbLoaded: Boolean,
    videoInfo: VideoInfo,
    readViewPagerActivity: ReadViewPagerBaseActivity,
    isComment: Boolean
) {
    // Because the comparison is with false, a null result skips this branch; that happens when the
    // view model is not a ReadViewPagerBaseViewModel.
    if (false == isThumbLoaded && false == (viewModel as? ReadViewPagerBaseViewModel)?.isUrlAvailable(
            videoInfo.thumbnailOriginal
        )
    ) {
        ConfirmDialog.show(
            requireActivity(),
            StringResourceIds.dialog_video_processing
        ) {
            adapter.notifyDataSetChanged()
        }

        return
    }

    if (StringHelper.isNull(videoInfo.streamingUrl)) {
        PopupToastHelper.show(requireContext(), StringResourceIds.cant_play_video, 3)
        return
    }

    val intent = Intent(activity, PreviewMovieActivity::class.java)
    intent.putExtra("uri", videoInfo.streamingUrl)
    intent.putExtra("already_upload", true)
    intent.putExtra("isAllowedDownload", (allInfoUseCase as SessionInfoUseCaseImpl).isDownloadPhotoVideo)
    intent.putExtra("GA_MENU_NAME", readViewPagerActivity.GA_MENU_NAME)
    // An empty screen function name gives an empty extra rather than a name with only the suffix.
    intent.putExtra(
        "GA_SCREEN_NAME", with(GoogleAnalyticsTracker) { getScreenName().gaFunctionName() }.takeIf { it.isNotEmpty() }
            ?.let { functionName -> functionName + "_" + (if (isComment) "댓글_" else "") + "동영상상세보기" }.orEmpty()
    )

    WifiAlertHelper.showIfNecessary(
        requireActivity(),
        StringResourceIds.play
    ) {
        startActivity(intent)
    }
}
