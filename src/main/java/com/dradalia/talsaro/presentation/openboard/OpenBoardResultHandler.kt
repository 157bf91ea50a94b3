/*
 * Handles results returned to the write activity. kind picks the branch: 0 is a media result, and
 * any other value is a spell-check result. On success, the media branch parses image and video
 * JSON lists into the editable media view. The spell-check branch replaces the content with the
 * corrected text and colors the corrected ranges. Every path closes the progress indicator,
 * whatever the result code.
 */
package com.dradalia.talsaro.presentation.openboard

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dradalia.talsaro.widget.button.TabButton
import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import util.StringHelper

class OpenBoardResultHandler(private val activity: OpenBoardWriteActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val activity = activity
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (result.data != null) {
                        // Each parsed value is cast with as? and filtered to its element type. A
                        // result that is not a list becomes null instead of failing the cast, and
                        // elements of the wrong type are dropped.
                        activity.getEditableMediaListView().init(
                            (CommonClass.fromArrayJson(
                                object : TypeToken<ArrayList<ImageInfo>>() {}.type,
                                result.data?.getStringExtra("images")
                            ) as? ArrayList<*>)?.filterIsInstanceTo<ImageInfo, ArrayList<ImageInfo>>(ArrayList()),
                            (CommonClass.fromArrayJson(
                                object : TypeToken<ArrayList<VideoInfo>>() {}.type,
                                result.data?.getStringExtra("videos")
                            ) as? ArrayList<*>)?.filterIsInstanceTo<VideoInfo, ArrayList<VideoInfo>>(ArrayList()),
                            50
                        )
                    }
                }
                activity.closeProgress()
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (result.data != null) {
                        val correct = result.data?.getStringExtra("correct")
                        // Maps each corrected range's start offset to its end offset.
                        val index =
                            result.data?.getSerializableExtra("index") as? HashMap<Int, Int>
                        try {
                            // A null or empty correction leaves the text untouched. Progress is
                            // closed here because the return skips the close at the end.
                            if (StringHelper.isNull(correct)) {
                                activity.closeProgress()
                                return
                            }

                            val content = SpannableStringBuilder(correct)
                            if (index != null) {
                                for (i in index.keys) {
                                    // For example, the entry 4 to 9 colors characters 4 through 8.
                                    // A null end value or an out-of-range offset throws, the catch
                                    // below swallows it, and the content is then left unchanged.
                                    content.setSpan(ForegroundColorSpan(Color.rgb(13, 111, 220)), i, (index[i])!!, 0)
                                }
                                // The button is marked checked only when ranges came back.
                                // ContentTextWatcher reads this tag to keep the button ON.
                                activity.binding.btnSpellCheck.setTag(true)
                                activity.binding.btnSpellCheck.setStatus(TabButton.STATUS_ON)
                            }
                            activity.binding.edtContent.setText(content)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                activity.closeProgress()
            }
        }
    }
}
