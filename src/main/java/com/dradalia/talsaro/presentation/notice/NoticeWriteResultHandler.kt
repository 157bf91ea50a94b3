/*
 * Handles activity results for the notice write screen, choosing the behavior by fIndex. Index 0
 * reloads the media adapter from edited image and video lists returned as JSON. Any other index
 * applies a spell-check result: it replaces the content text with the corrected version and colors
 * the ranges listed in the returned index map. Both paths close the activity's progress indicator
 * on every result code, including failures.
 */
package com.dradalia.talsaro.presentation.notice

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dradalia.talsaro.widget.button.TabButton
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import util.StringHelper

class NoticeWriteResultHandler(private val activity: NoticeWriteActivity, val fIndex: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when(fIndex) {
            0 -> {
                if(result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val mediaAdapter = activity.mediaAdapter
                    // Without an adapter, the returned lists are ignored.
                    if (mediaAdapter != null) {

                        // 파일 리스트
                        val editableImages: ArrayList<ImageInfo>? = (CommonClass.fromArrayJson(NoticeWriteActivityEditablePreviewActivityLauncherClosure1x1().type,
                            result.data?.getStringExtra("images")) as? ArrayList<*>)?.filterIsInstance<ImageInfo>() as? ArrayList<ImageInfo>

                        val editableVideos: ArrayList<VideoInfo>? = (CommonClass.fromArrayJson(NoticeWriteActivityEditablePreviewActivityLauncherClosure1x2().type,
                            result.data?.getStringExtra("videos")) as? ArrayList<*>)?.filterIsInstance<VideoInfo>() as? ArrayList<VideoInfo>

                        // The limit of 50 matches the "/50" shown by the photo counter; a list
                        // that does not come back as an ArrayList is passed as null.
                        mediaAdapter.init(editableImages, editableVideos, 50)
                    }
                }
                activity.closeProgress()
            }
            else -> {
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        var correct: String? = null
                        var index: HashMap<Int, Number?>? = null
                        if(result.data != null) {
                            correct  = result.data?.getStringExtra("correct")
                            // Anything other than a HashMap becomes null; the text is then set
                            // without colored spans, and the spell-check button is left as it was.
                            index = result.data?.getSerializableExtra("index") as? HashMap<Int, Number?>

                            try {
                                // A null corrected text closes progress and returns early.
                                if(StringHelper.isNull(correct)) {
                                    activity.closeProgress()
                                    return
                                }

                                val builder = SpannableStringBuilder(correct)
                                // index maps each span start to its end
                                index?.let {
                                    for(idx in it.keys) {
                                        val start = idx
                                        // Example: the entry 4 to 9 colors characters 4 through 8.
                                        // A null value or an out-of-range span throws, and the
                                        // catch below swallows it, so the content text stays
                                        // unchanged.
                                        val end = it[idx]!!.toInt()
                                        builder.setSpan(ForegroundColorSpan(Color.rgb(13, 111, 220)),
                                            start, end, 0)
                                    }
                                    // The tag and ON status are set whenever an index map was
                                    // present, even an empty one.
                                    activity.binding.btnSpellCheck.tag = true
                                    activity.binding.btnSpellCheck.setStatus(TabButton.STATUS_ON)
                                }
                                activity.binding.edtContent.setText(builder)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // Reached for every result code, including RESULT_OK with null data.
                activity.closeProgress()
            }
        }
    }
}
