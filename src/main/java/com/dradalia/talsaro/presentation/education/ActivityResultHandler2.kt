/*
 * Routes the result of an activity launched from EducationTopicWriteActivity back into that
 * activity, and kind picks how the result is read: 0 for image, photo and video pickers, 1 for a
 * spell check, 2 for favorite program settings, and any other value for loading an education
 * program. Each branch reads extras from the returned intent, parses JSON through CommonClass
 * where needed, and then updates the activity's adapter, attachments, report or binding views.
 * Kinds 1, 2 and the default close the progress first, while kind 0 closes it after its inner when
 * unless a branch has already returned.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.gson.reflect.TypeToken

import com.talsaro.data.model.afterschool.MaterialModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.widget.button.TabButton
import util.StringHelper

class ActivityResultHandler2(private val activity: EducationTopicWriteActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        when (kind) {
            0 -> {
                //비디오 선택 & 이미지 선택 Activity 에서 돌아왔을 때
                when (activityResult.resultCode) {
                    // A cancelled picker only refreshes the activity's adapter, and the progress
                    // is still closed after the inner when.
                    Activity.RESULT_CANCELED -> {
                        activity.mAdapter.notifyDataSetChanged()
                    }
                    //이미지 설정
                    501 -> {
                        // When fromJSon returns null, nothing is launched, and the progress is
                        // closed either way.
                        val imageInfo = CommonClass.fromJSon(ImageInfo::class.java, activityResult.data?.getStringExtra("image"))
                        activity.closeProgress()
                        if (imageInfo != null) {
                            // The single image is wrapped in a list so getTotalAttachedSize
                            // measures it the same way as a multi-photo result; the launch with
                            // kind 2 is passed to WifiAlertHelper.showIfNecessary as its callback.
                            val photos = ArrayList<ImageInfo>()
                            photos.add(imageInfo)
                            WifiAlertHelper.showIfNecessary(activity,
                                activity.getTotalAttachedSize(photos), StringResourceIds.upload) { EducationTopicLaunchLambda(activity,imageInfo, 2).invoke() }
                        }
                    }
                    //Photo 선택
                    502 -> {
                        val arrayJson = activityResult.data?.getStringExtra("multi")
                        // The as? cast gives null when the parsed value is not an ArrayList, so
                        // the isNullOrEmpty check below skips it; otherwise the whole list is
                        // measured and launched with kind 3.
                        val photos = CommonClass.fromArrayJson(object : TypeToken<ArrayList<ImageInfo>>() {}.type, arrayJson) as? ArrayList<ImageInfo>
                        if (!photos.isNullOrEmpty()) {
                            WifiAlertHelper.showIfNecessary(activity,
                                activity.getTotalAttachedSize(photos), StringResourceIds.upload) { EducationTopicLaunchLambda(activity,photos, 3).invoke() }
                        }
                    }
                    //비디오 선택
                    503 -> {
                        val videoInfo = CommonClass.fromJSon(VideoInfo::class.java, activityResult.data?.getStringExtra("video"))
                        val errorMessage = activityResult.data?.getStringExtra("errorMessage")
                        if (StringHelper.isNotNull(errorMessage))
                            ConfirmDialog.show(activity, errorMessage)
                        if (videoInfo == null) {
                            // The return leaves onActivityResult, so the progress is closed here
                            // first. Any error dialog above is still shown, even when a video
                            // arrived.
                            activity.closeProgress()
                            return
                        }
                        // A parsed video goes straight to addAttachment, without the size check
                        // that the image branches pass through.
                        activity.addAttachment(videoInfo)
                    }
                    505 ->{
                        // With no returned intent this leaves onActivityResult before the
                        // closeProgress call that follows the inner when; otherwise only the
                        // "error" extra is read, and it is shown when present.
                        if (activityResult.data == null) return
                        val errorMessage = activityResult.data?.getStringExtra("error")
                        if (StringHelper.isNotNull(errorMessage)) {
                            ConfirmDialog.show(activity, errorMessage)
                        }
                    }
                }
                // Runs for every kind-0 result code, including codes not matched above, unless a
                // branch has already returned.
                activity.closeProgress()
            }
            1 -> {
                //맞춤법 체크 결과
                activity.closeProgress()
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    if (activityResult.data != null) {
                        // "correct" holds the corrected text and "index" maps a span start offset
                        // to its end offset; for example, an entry 4 to 9 colors characters 4
                        // through 8 blue.
                        val text = activityResult.data?.getStringExtra("correct")
                        val indexes =
                            activityResult.data?.getSerializableExtra("index") as HashMap<Int, Int>?
                        try {
                            if (StringHelper.isNotNull(text)) {
                                val sf = SpannableStringBuilder(text)
                                // The spell-check button is tagged true and switched on only when
                                // an index map came back, even an empty one; without a map, the
                                // corrected text is still set but left uncolored.
                                if (indexes != null) {
                                    indexes.keys.forEach {
                                        val idx = indexes[it]
                                        if (idx != null) {
                                            // setSpan throws when an offset falls outside the
                                            // text; the catch below then skips setText, so the
                                            // content stays unchanged and the button is not
                                            // switched on.
                                            sf.setSpan(
                                                ForegroundColorSpan(Color.rgb(13, 111, 220)), it
                                                , idx, 0
                                            )
                                        }
                                    }
                                    activity.binding.btnSpellCheck.tag = true
                                    activity.binding.btnSpellCheck.setStatus(TabButton.STATUS_ON)
                                }
                                activity.binding.edtContent.setText(sf)
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            2 -> {
                //즐겨찾기 프로그램 설정
                activity.closeProgress()
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    //Repository 가 비어 있으면 갱신 Skip
                    if (activity.favoriteProgramRepository.isEmpty()) return
                    activity.openEducationProgram(true)
                }
            }
            else-> {
                //에듀케이션 프로그램 로딩후
                activity.closeProgress()
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val jsonForm = activityResult.data?.getStringExtra("jsonMaterialModel")
                    if (StringHelper.isNotNull(jsonForm)) {
                        // Only a non-blank "jsonMaterialModel" that parses to a MaterialModel
                        // changes anything, and its id is stored as the attached material.
                        val material = CommonClass.fromJSon(MaterialModel::class.java, jsonForm)
                        if (material != null) {
                            activity.attachedMaterialId = material.id
                            with(activity.binding) {
                                btnLoadEducationProgram.setStatus(TabButton.STATUS_ON)
                                val text = edtContent.text.toString()
                                // A newline separates the existing text from the material content
                                // only when there is existing text: "abc" becomes "abc\n" plus the
                                // content, while an empty field becomes just the content.
                                val content = if (!text.isNullOrEmpty()) text + "\n" else text
                                edtContent.setText(content + material.content)
                                //교안 파일 첨부
                                if (material.isExistFile) {
                                    //하위 첨부 메뉴가 있는 상태에서 Material 첨부가 존재하는 상태면 Confirm 표시
                                    if (includedLesson.layoutLessonFiles.childCount > 0 && material.isExistFile) {
                                        // When lesson files are already shown, the user has to
                                        // confirm first, and confirming runs
                                        // EducationActionCallback with kind 3 and this material.
                                        ConfirmDialogBuilder()
                                            .with(activity)
                                            .title(StringResourceIds.check_attached_edu_prog_lesson_file)
                                            .content(StringResourceIds.check_attached_edu_prog_lesson_file_message)
                                            .cancel(StringResourceIds.cancel)
                                            .confirm(StringResourceIds.confirm_yes)
                                            .onConfirmed(
                                                EducationActionCallback(3, activity, material)
                                            )
                                            .build()
                                            .show()
                                    } else {
                                        // With no lesson files shown, the material's files, images
                                        // and video are copied onto the report directly, and the
                                        // UI is refreshed for the material.
                                        activity.report.run {
                                            material_files = material.files
                                            material_images = material.images
                                            material_video = material.video
                                        }
                                        activity.updateUIAfMaterial(true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
