/*
 * Routes one (Any?) -> Any? callback by the caseIndex fixed at construction, so a single class
 * serves many result and event sites of PollWriteActivity. Each case casts p1 to the type it
 * expects (ActivityResult, Int, String, a list, Calendar) and throws if the caller passes anything
 * else. The parsed data then goes into the activity's binding, its photoAdapter or its
 * apiCoroutineScope. PollWriteSupplier creates instances with indexes 10, 11 and 12 for the drop
 * listener and the schedule dialog. Every case returns Unit.
 */
package com.dradalia.talsaro.poll

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResult
import app.binding.setVisibleIf
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.widget.button.TabButton
import util.StringHelper
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * The caseIndex is stored once and never changes, so each instance always runs the same branch.
 */
class PollWriteCallback(private val activity: PollWriteActivity, private val caseIndex: Int) : (Any?) -> kotlin.Any?
{
    override fun invoke(p1: Any?) = when (caseIndex)
    {
        0 ->
        {
            val result = p1 as ActivityResult
            // read the returned notice
            val data = result.data
            if (null != data)
            {
                // A missing extra yields -1L, and the read is still launched with that id whenever
                // an Intent came back.
                val noticeModelId = data.getLongExtra("noticeModelId", -1L)
                activity.apiCoroutineScope.launch(block = PollWriteActivityApiNoticeReadClosure(activity, noticeModelId))
            }
            Unit
        }

        5 ->
        { // attached item count changed
            val itemCount = p1 as Int
            with(activity.binding.includedLayoutPhotoSelector) {
                // Section visibility follows the activity flag on every count change, not only at
                // setup.
                root.setVisibleIf(activity.isPhotoAttachmentEnabled)
                lblShowAll.visibility = if (itemCount > 0) View.VISIBLE else View.GONE
                // The count span covers only the digits: for itemCount 12 the text is "12/50" and
                // characters 0 to 2 take the highlight color. A count of 0 uses n500 and hides
                // lblShowAll. The literal 50 matches the value passed to adapter.init and
                // DropListener.
                lblItemCount.text = StringHelper.makeSpannableString(activity, "$itemCount/50", 0, "$itemCount".length, if (itemCount > 0) ColorResourceIds.color_highlight else ColorResourceIds.n500)
            }
            Unit
        }

        6 ->
        {
            val result = p1 as ActivityResult // single picture result
            // Progress is closed before the data check, so it also goes away when no Intent is
            // returned.
            activity.closeProgress()
            if (null != result.data)
            {
                val item = CommonClass.fromJSon(ImageInfo::class.java, result.data?.getStringExtra("image"))
                if (null != item)
                {
                    // With no photoAdapter the size falls back to 0.0, and that value is handed to
                    // WifiAlertHelper.
                    val uploadSize = activity.photoAdapter?.calculateToUploadPhotoSize(item) ?: 0.0
                    // The image task runs only through WifiAlertHelper's lambda, after any alert
                    // it shows; case 13 passes 1 instead of 0 here.
                    WifiAlertHelper.showIfNecessary(activity, uploadSize, StringResourceIds.upload) { PollWriteImageTask(activity, item, 0).invoke() }
                }
            }
            Unit
        }

        7 ->
        {
            val result = p1 as ActivityResult // spellChecker's callback
            if (null != result.data)
            {
                var correctWord = result.data?.getStringExtra("correct")
                // When StringHelper.isNotNull rejects the returned word, it becomes null and the
                // editor is left untouched.
                if (correctWord != null && !StringHelper.isNotNull(correctWord)) correctWord = null

                if (correctWord != null)
                {
                    val highlighted = SpannableStringBuilder(correctWord)

                    val map = result.data?.getSerializableExtra("index") as? HashMap<Int, Int>
                    if (null != map)
                    {
                        // Each map key is used as a span start and its value as the span end; an
                        // entry 3 to 7 colors characters 3 to 6 of the corrected text.
                        for (range in map.keys.map { it to map[it]!! })
                        {
                            highlighted.setSpan(ForegroundColorSpan(Color.rgb(13, 111, 220)), range.first, range.second, 0)
                        }

                        // The spell-check button is switched on and tagged true only when index
                        // ranges came back; without them the plain text is set and the button
                        // keeps its state.
                        activity.binding.btnSpellCheck.setStatus(TabButton.STATUS_ON)
                        activity.binding.btnSpellCheck.tag = true
                        activity.binding.includedSubjectWithContentLayout.edtContent.setText(highlighted)
                    }
                    else
                    {
                        activity.binding.includedSubjectWithContentLayout.edtContent.setText(highlighted)
                    }

                }
            }
            Unit
        }

        8 ->
        {
            val result = p1 as ActivityResult // editable preview result
            // Any result code other than RESULT_OK keeps the adapter's current attachments.
            if (result.resultCode == Activity.RESULT_OK)
            {
                val adapter = activity.photoAdapter
                if (adapter != null)
                {
                    // The anonymous closure subclasses only supply generic Type tokens for the
                    // JSON parse; a failed cast becomes null.
                    val chosenImages = CommonClass.fromArrayJson(PollWriteActivityEditablePreviewActivityLauncherClosure1x1().type, result.data?.getStringExtra("images")) as? ArrayList<ImageInfo>
                    val chosenVideos = CommonClass.fromArrayJson(PollWriteActivityEditablePreviewActivityLauncherClosure1x2().type, result.data?.getStringExtra("videos")) as? ArrayList<*>
                    // Videos are filtered to VideoInfo and copied into a new ArrayList; the
                    // adapter is rebuilt from both lists with 50.
                    adapter.init(chosenImages, chosenVideos?.filterIsInstance<VideoInfo>()?.let { ArrayList(it) }, 50)
                }
            }
            Unit
        }

        9 ->
        {
            val currentText = p1 as String
            // The text in p1 is unused; this branch only ends the activity.
            activity.finish()
        }

        10 ->
        {
            // Items reach the adapter one by one in list order and are dropped if photoAdapter is
            // null; case 11 does the same for videos.
            for (imageData in p1 as ArrayList<ImageInfo>)
            {
                activity.photoAdapter?.add(imageData)
            }
            Unit
        }

        11 ->
        {
            for (video in p1 as ArrayList<VideoInfo>)
            {
                activity.photoAdapter?.add(video)
            }
            Unit
        }

        12 ->
        {
            // This receives the Calendar from ScheduleSettingDialog's onConfirmListener built in
            // PollWriteSupplier case 5.
            activity.binding.layoutSendingTypeRoot.scheduledTime = p1 as Calendar
            Unit
        }

        13 ->
        {
            val result = p1 as ActivityResult // picked image or video
            val status = result.resultCode
            val data = result.data
            // Result codes other than those listed below fall through with no effect.
            when (status)
            {
                // single image
                501 ->
                {
                    activity.closeProgress()
                    val item = CommonClass.fromJSon(ImageInfo::class.java, data?.getStringExtra("image"))
                    if (null != item)
                    {
                        val uploadSize = activity.photoAdapter?.calculateToUploadPhotoSize(item) ?: 0.0
                        WifiAlertHelper.showIfNecessary(activity, uploadSize, StringResourceIds.upload) { PollWriteImageTask(activity, item, 1).invoke() }
                    }
                }

                // several images
                502 ->
                {
                    val items = CommonClass.fromArrayJson(PollWriteActivityDoAfterPickImageOrVideoImagesClosure2x1().type, data?.getStringExtra("multi")) as? ArrayList<ImageInfo>
                    if (null != items && items.isNotEmpty())
                    {
                        val uploadSize = activity.photoAdapter?.calculateToUploadPhotoSize(items) ?: 0.0
                        // After the Wi-Fi check the images are added one at a time in list order,
                        // mirroring PollWriteImageTask for a single one.
                        WifiAlertHelper.showIfNecessary(activity, uploadSize, StringResourceIds.upload) {
                            for (info in items) {
                                activity.addAttachedFile(info)
                            }
                        }
                    }
                }

                // video
                503 ->
                {
                    val videoData = CommonClass.fromJSon(VideoInfo::class.java, data?.getStringExtra("video"))
                    val message = data?.getStringExtra("errorMessage")
                    // The error message, if present, is shown before the video is added, and both
                    // can happen for one result.
                    if (StringHelper.isNotNull(message)) ConfirmDialog.show(activity, message)
                    if (null != videoData)
                    {
                        activity.addAttachedFile(videoData)
                    }
                }

                // error reported by the picker
                505 ->
                {
                    if (null != data)
                    {
                        val message = data.getStringExtra("error")
                        if (StringHelper.isNotNull(message)) ConfirmDialog.show(activity, message)
                    }
                }

                // On cancel nothing is added; the adapter is only asked to redraw.
                Activity.RESULT_CANCELED ->
                {
                    activity.photoAdapter?.notifyDataSetChanged()
                }
            }
            Unit
        }

        else ->
        {
            // Reached for caseIndex 1 to 4 and above 13; p1 must still be a String, but only the
            // spell-check click is used.
            val currentText = p1 as String
            activity.binding.btnSpellCheck.performClick()
            Unit
        }
    }
}
