/*
 * Adapts ReportWriteActivity members to one single-argument function type, with index choosing the
 * branch. Indexes 0 to 8 cast the argument to an API success or failure type, forward it to the
 * matching activity method and return that method's result. Indexes 9 to 19 cast the argument to
 * what their caller passes, such as a string, image or video lists, an ActivityResult, a Calendar,
 * a RequestManager or a count. They then act on the activity and return Unit. Because dispatch
 * relies on casts, a handler built with one index must only be given that index's argument type.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import androidx.activity.result.ActivityResult
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.ImageRequestOptions
import java.util.Calendar
import util.StringHelper

// Callback dispatcher for ReportWriteActivity; [index] selects which action runs.
class ReportWriteHandler(private val activity: ReportWriteActivity, private val index: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * The return type is Any so that both the forwarded methods' results and the Unit values below
     * can be returned.
     */
    override fun invoke(p1: Any?): Any {
        val a = activity
        return when (index) {
            0 -> a.onCenterOptionSuccess(p1 as com.talsaro.data.network.retrofit.ApiSuccess<com.dradalia.talsaro.data.responses.ArrayDataDTO<com.talsaro.data.model.common.CommonObject>, com.talsaro.data.model.common.BasicObjectResponse<com.dradalia.talsaro.data.responses.ArrayDataDTO<com.talsaro.data.model.common.CommonObject>>>)
            1 -> a.onWrittenReportListSuccess(p1 as com.talsaro.data.network.retrofit.ApiSuccess<com.dradalia.talsaro.data.responses.ListDataDTO<com.dradalia.talsaro.data.responses.DailyReport>, com.talsaro.data.model.common.BasicResponse<com.dradalia.talsaro.data.responses.ListDataDTO<com.dradalia.talsaro.data.responses.DailyReport>>>)
            2 -> a.onWrittenReportListFailure(p1 as com.talsaro.data.network.retrofit.ApiFailure)
            3 -> a.onWeatherSuccess(p1 as com.talsaro.data.network.retrofit.ApiSuccess<com.dradalia.talsaro.data.model.weather.WetherResponse, com.dradalia.talsaro.data.model.weather.WetherResponse>)
            4 -> a.onWeatherFailure(p1 as com.talsaro.data.network.retrofit.ApiFailure)
            5 -> a.onReportLastSuccess(p1 as com.talsaro.data.network.retrofit.ApiSuccess<com.dradalia.talsaro.data.responses.LastReportResponse, com.dradalia.talsaro.data.model.common.BasicObjectResponse<com.dradalia.talsaro.data.responses.LastReportResponse>>)
            6 -> a.onReportLastFailure(p1 as com.talsaro.data.network.retrofit.ApiFailure)
            7 -> a.handleFavoritesLoaded(p1 as com.talsaro.data.network.retrofit.ApiSuccess<com.talsaro.data.model.common.ListResponse<com.dradalia.talsaro.data.responses.ProgramPostRequestDTO>, com.talsaro.data.model.common.BasicResponse<com.talsaro.data.model.common.ListResponse<com.dradalia.talsaro.data.responses.ProgramPostRequestDTO>>>)
            8 -> a.isNotFound(p1 as com.talsaro.data.network.retrofit.ApiFailure)
            9 -> {
                // The string is cast but never read. The spell check runs through the activity's
                // own onClick, as if btnSpellCheck had been tapped, and then the "use" event is
                // logged.
                p1 as String
                a.onClick(a.binding.btnSpellCheck)
                a.reportGaEvent("popup", "use", "recommendSpellCheck", 0L)
                kotlin.Unit
            }
            10 -> {
                val n = p1 as ArrayList<ImageInfo>
                // Items are added one at a time. If attachListAdapter is null, the list is dropped
                // without effect.
                n.forEach { a.attachListAdapter?.add(it) }
                kotlin.Unit
            }
            11 -> {
                val n = p1 as ArrayList<VideoInfo>
                n.forEach { a.attachListAdapter?.add(it) }
                kotlin.Unit
            }
            12 -> {
                // Declining the spell-check suggestion only logs the "cancel" counterpart of index
                // 9's event. Nothing on screen changes.
                p1 as Boolean
                a.reportGaEvent("popup", "cancel", "recommendSpellCheck", 0L)
                kotlin.Unit
            }
            13 -> {
                val r = p1 as ActivityResult
                // The codes mean 501 one image, 502 several images, 503 a video and 505 an error.
                // The progress indicator is closed on every path except a 505 result with no data.
                when (r.resultCode) {
                    501 -> {
                        val imageInfo = CommonClass.fromJSon(ImageInfo::class.java, r.data?.getStringExtra("image"))
                        if (imageInfo != null) {
                            // The image is added only inside the showWifiAlert callback, which
                            // receives the upload size from calculateToUploadPhotoSize. Whether
                            // and when the add happens is up to showWifiAlert.
                            a.attachListAdapter?.let { adapter ->
                                a.showWifiAlert(adapter.calculateToUploadPhotoSize(imageInfo)) { adapter.add(imageInfo) }
                            }
                        }
                        a.closeProgress()
                    }
                    502 -> {
                        // This branch needs a data intent, because r.data!! throws without one.
                        // The whole list goes through a single showWifiAlert call and a single
                        // addAll.
                        val images = CommonClass.fromArrayJson(ReportWriteActivitySetPhotoChooserResultImagesClosure().type, r.data!!.getStringExtra("multi")) as ArrayList<ImageInfo>
                        if (images.isNotEmpty()) {
                            a.attachListAdapter?.let { adapter ->
                                a.showWifiAlert(adapter.calculateToUploadPhotoSize(images)) { adapter.addAll(images) }
                            }
                        }
                        a.closeProgress()
                    }
                    503 -> {
                        // The error message and the video are handled independently. A non-empty
                        // errorMessage shows a ConfirmDialog, and a parsed video is still
                        // attached.
                        val video = CommonClass.fromJSon(VideoInfo::class.java, r.data!!.getStringExtra("video"))
                        val errorMsg = r.data?.getStringExtra("errorMessage")
                        if (StringHelper.isNotNull(errorMsg)) ConfirmDialog.Companion.show(a, errorMsg)
                        if (video != null) a.attachListAdapter!!.add(video)
                        a.closeProgress()
                    }
                    505 -> if (r.data != null) {
                        val errorMsg = r.data?.getStringExtra("error")
                        if (StringHelper.isNotNull(errorMsg)) ConfirmDialog.Companion.show(a, errorMsg)
                        a.closeProgress()
                    }
                    else -> a.closeProgress()
                }
                kotlin.Unit
            }
            14 -> {
                val c = p1 as Calendar
                // The chosen Calendar is stored as scheduledTime on the sending-type layout.
                activity.binding.layoutSendingTypeRoot.scheduledTime = c
                kotlin.Unit
            }
            15 -> {
                p1 as String
                // The string is only cast. The branch simply asks the activity to refresh its
                // content.
                a.refreshContent()
                kotlin.Unit
            }
            16 -> {
                val rm = p1 as RequestManager
                // Indexes 16 and 17 load the same draft child thumbnail, into the parent photo
                // view and the kid photo view respectively. Both require draftArchive to be set.
                rm.load(a.draftArchive!!.childPictureThumbnail).apply(ImageRequestOptions.dIOThumbChild).into(a.binding.includedLayoutKidsName.imgParentKidPhoto)
                kotlin.Unit
            }
            17 -> {
                val rm = p1 as RequestManager
                rm.load(a.draftArchive!!.childPictureThumbnail).apply(ImageRequestOptions.dIOThumbChild).into(a.binding.includedLayoutKidsName.imgKidPhoto)
                kotlin.Unit
            }
            18 -> {
                p1 as String
                a.reportGaEvent("education", "click", "report", 0L)
                // The event is logged before the favorite program screen is opened with true.
                a.openFavoriteProgram(true)
                kotlin.Unit
            }
            19 -> {
                val count = p1 as Int
                // For example, count 0 hides lblShowAll and shows "0/50" in n500. Count 12 shows
                // it and colours "12" with color_highlight.
                a.binding.includedLayoutPhotoSelector.lblShowAll.visibility = if (count > 0) View.VISIBLE else View.GONE
                a.binding.includedLayoutPhotoSelector.lblItemCount.text = StringHelper.makeSpannableString(a, "$count/50", 0, "$count".length, if (count > 0) R.color.color_highlight else R.color.n500)
                kotlin.Unit
            }
            else -> {
                p1 as String
                // Any index outside 0 to 19 casts the argument to a string and returns the result
                // of calling ReportWriteActivity.finishAfterSave with the activity.
                ReportWriteActivity.finishAfterSave(a)
            }
        }
    }
}
