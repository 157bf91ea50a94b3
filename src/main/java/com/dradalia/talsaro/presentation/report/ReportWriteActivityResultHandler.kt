/*
 * Receives activity results for ReportWriteActivity and applies them to the screen, with caseIndex
 * choosing the branch: weather, spelling correction, attachment preview, favorite programs, or
 * attached material. Each branch checks the result code, reads extras from the returned intent,
 * and updates the activity's binding, attachment adapter or report. Every branch closes the
 * activity's progress indicator on at least some paths, but which results close it differs from
 * branch to branch.
 */
package com.dradalia.talsaro.presentation.report

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dradalia.talsaro.widget.button.TabButton
import com.talsaro.data.model.afterschool.MaterialModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.repository.FavoriteProgramStoreImpl
import util.StringHelper

// Handles the activity results of several launchers, chosen by caseIndex.
class ReportWriteActivityResultHandler(
    private val activity: ReportWriteActivity,
    private val caseIndex: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val activityResult = result
        when (caseIndex) {
            0 -> {
                // The weather branch needs result code 401 and an intent. When the weather extra
                // passes StringHelper.isNotNull, it goes to updateWeatherIcon and this branch does
                // not close progress itself; every other outcome closes it.
                if (activityResult.resultCode == 401 && activityResult.data != null) {
                    var weather = activityResult.data?.getStringExtra("weather")
                    if (StringHelper.isNotNull(weather)) {
                        activity.updateWeatherIcon(weather)
                    } else {
                        activity.closeProgress()
                    }
                } else {
                    activity.closeProgress()
                }
            }
            
            1 -> {
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    val spelling = activityResult.data?.getStringExtra("correct")
                    // The extra is read as a map from span start to span end. For example, {0=3,
                    // 10=14} colors characters 0–2 and 10–13 of the corrected text with the fixed
                    // RGB color.
                    val index = activityResult.data?.getSerializableExtra("index") as HashMap<Int, Number>?
                    try {
                        if (StringHelper.isNotNull(spelling)) {
                            val span: Spannable =
                                SpannableStringBuilder(spelling)
                            // The spell-check button is tagged and switched on only when a range
                            // map arrives; corrected text without a map still replaces the
                            // content.
                            if (index != null) {
                                val indexSet: Set<Int> = index.keys
                                for (idx in indexSet) {
                                    span.setSpan(
                                        ForegroundColorSpan(Color.rgb(13, 111, 220)),
                                        idx,
                                        index[idx]!!.toInt(),
                                        0
                                    )
                                }
                                activity.binding.btnSpellCheck.tag = true
                                activity.binding.btnSpellCheck.setStatus(TabButton.STATUS_ON)
                            }
                            activity.binding.edtContent.setText(span)
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
                // Progress closes whatever the result code.
                activity.closeProgress()
            }
            
            2 -> {
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    // With no adapter, the returned images and videos are dropped.
                    activity.attachListAdapter?.let {
                        val images: Any? =
                            CommonClass.fromArrayJson(
                                ReportWriteActivityEditablePreviewActivityLauncherClosure1x1().type,
                                activityResult.data?.getStringExtra("images"))
                        // A result that is not a list becomes null. Videos are also filtered by
                        // element type, so non-VideoInfo entries are left out, while images are
                        // only cast.
                        val arrayImages = images as? ArrayList<ImageInfo>
                        val videos: Any? =
                            CommonClass.fromArrayJson(
                                ReportWriteActivityEditablePreviewActivityLauncherClosure1x2().type,
                                activityResult.data?.getStringExtra("videos"))
                        val arrayVideos = (videos as? ArrayList<*>)?.filterIsInstanceTo(ArrayList<VideoInfo>())
                        it.init(arrayImages, arrayVideos, 50)
                    }
                }
                activity.closeProgress()
            }
            
            3 -> {
                // The cast assumes the repository is a FavoriteProgramStoreImpl and throws
                // otherwise. Favorites reopen with false only when the store has entries, and
                // progress closes only on RESULT_OK.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    if (!(activity.favoriteProgramRepository as FavoriteProgramStoreImpl).isEmpty()) {
                        activity.openFavoriteProgram(false)
                    }
                    activity.closeProgress()
                }
            }
            
            else -> {
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The !! throws if an OK result carries no intent.
                    val jsonMaterialModel = activityResult.data!!.getStringExtra("jsonMaterialModel")
                    if (StringHelper.isNotNull(jsonMaterialModel)) {
                        val materialModel = CommonClass.fromJSon(MaterialModel::class.java, jsonMaterialModel)
                        if (materialModel != null) {
                            activity.attachedMaterial = materialModel.id
                            val text = activity.binding.edtContent.text.toString()
                            // Material content goes on its own line: existing "abc" with content
                            // "def" becomes "abc", a newline, then "def", while an empty field
                            // gets just "def".
                            activity.binding.edtContent.setText(
                                java.lang.StringBuilder().append(if (text.isNotEmpty()) "$text\n" else text).append(materialModel.content)
                                    .toString(),
                            )
                            // Files, images and video are copied to the report only when the
                            // material has a file; report and the lesson files binder must be
                            // non-null here.
                            if (materialModel.isExistFile()) {
                                activity.report!!.material_files = materialModel.files
                                activity.report!!.material_images = materialModel.images
                                activity.report!!.material_video = materialModel.video
                                activity.reportWriteLessonFilesBinder!!.updateUIAfMaterial(true)
                            }
                        }
                    }
                    // In this branch, a result other than RESULT_OK leaves progress as it is.
                    activity.closeProgress()
                }
            }
        }
    }
}
