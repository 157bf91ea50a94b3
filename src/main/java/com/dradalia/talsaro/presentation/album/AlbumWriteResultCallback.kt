/*
 * Applies two kinds of activity result to the album write screen, chosen by mode. Mode 0 writes a
 * spell-checked sentence into the content field with its corrected ranges highlighted. Any other
 * mode reloads the image and video adapter from JSON extras. Both branches act only on RESULT_OK
 * with a non-null Intent.
 */
package com.dradalia.talsaro.presentation.album

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.widget.button.TabButton
import com.dradalia.talsaro.widget.button.TabButtonHorizontal
import util.StringHelper

class AlbumWriteResultCallback(private val mode: Int, private val activity: AlbumWriteActivity): ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val activityResult = result
        when (mode) {
            0 -> {
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    val correctSentence = activityResult.data?.getStringExtra("correct")
                    val indexHashMap =
                        activityResult.data?.getSerializableExtra("index") as? HashMap<Int, Int>

                    // An exception from setSpan, such as an index outside the text or an end
                    // before its start, is caught and printed, leaving the text and button
                    // unchanged.
                    try {
                        if (!StringHelper.isNull(correctSentence)) {
                            val s = SpannableStringBuilder(correctSentence)
                            if (indexHashMap != null) {
                                // Highlight each corrected range (start -> end)
                                for (key in indexHashMap.keys) {
                                    // For "abc def" with index {4=7}, only "def" is coloured.
                                    val start = key
                                    val end = indexHashMap[key]!!
                                    s.setSpan(ForegroundColorSpan(Color.rgb(13, 111, 220)), start, end, 0)
                                }
                                // The button is marked on only when an index map arrived; the
                                // corrected text is set either way.
                                val btnSpellCheck: TabButtonHorizontal = activity.binding.btnSpellCheck
                                btnSpellCheck.setTag(true)
                                btnSpellCheck.setStatus(TabButton.STATUS_ON)
                            }
                            activity.binding.edtContent.setText(s)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    val imageVideoAdapter = activity.imageVideoAdapter
                    // With no adapter the result is ignored.
                    if (imageVideoAdapter != null) {
                        // Either list may be null if its extra is missing or not a list; both go
                        // to init together with 100 and 5.
                        val arrayList: ArrayList<ImageInfo>? =
                            (CommonClass.fromArrayJson(
                                object : TypeToken<ArrayList<ImageInfo>>() {}.type,
                                activityResult.data?.getStringExtra("images")
                            ) as? ArrayList<*>)?.filterIsInstanceTo(ArrayList<ImageInfo>())

                        val arrayList2: ArrayList<VideoInfo>? =
                            (CommonClass.fromArrayJson(
                                object : TypeToken<ArrayList<VideoInfo>>() {}.type,
                                activityResult.data?.getStringExtra("videos")
                            ) as? ArrayList<*>)?.filterIsInstanceTo(ArrayList<VideoInfo>())
                        imageVideoAdapter.init(
                            arrayList,
                            arrayList2, 100,
                            5
                        )
                    }
                }
            }
        }
    }


}
