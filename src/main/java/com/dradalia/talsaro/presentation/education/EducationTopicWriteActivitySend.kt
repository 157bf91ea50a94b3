/*
 * Queues the current report for background upload and closes the writer. Trial accounts, invalid
 * input and a first-time grammar popup stop the send early. Otherwise an ApiUploadTaskInfo is
 * built from the report, validated, recorded and started, and the uuid and writeId are returned as
 * the activity result.
 */
package com.dradalia.talsaro.presentation.education

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.AlertDialogHolder
import com.dradalia.talsaro.upload.ApiUploadTaskInfo
import com.dradalia.talsaro.upload.UploadFile
import java.util.ArrayList
import java.util.UUID

suspend fun EducationTopicWriteActivity.sendPost() {
    if (memberInfoRepository.isTrial) {
        Toast.makeText(this, getString(StringResourceIds.not_available_in_trial_mode), Toast.LENGTH_SHORT).show()
        return
    }

    if (!validateValues()) {
        return
    }

    // The popup needs content over one character, a new post, no earlier use of the grammar
    // function and the remote flag enabled.
    if (binding.edtContent.text.length > 1 && isNewPost() &&
        !appPreference.hasEnteredGrammarFunction() &&
        remoteConfig.isGrammarRecommendPopupEnable()
    ) {
        // The flag makes the next send skip the popup, and the popup's action runs onClick on the
        // spell-check button.
        if (binding.btnSpellCheck.visibility == View.VISIBLE && !isGrammarPopupShown) {
            AlertDialogHolder.show(this, appPreference) { onClick(binding.btnSpellCheck) }
            isGrammarPopupShown = true
            return
        }
    }

    // The report is refreshed before its id, attachments and title are read below.
    updateGatheringData(report)
    val uuid = UUID.randomUUID().toString()
    // A report without an id passes -1L.
    val info =
        ApiUploadTaskInfo(
            uuid,
            2600,
            report.id ?: -1L
        )

    // event type differs for new and edited posts
    val currentTypeEvent: Int =
        if (isNewPost()) 2612 else 2615
    info.uploadFile = UploadFile(currentTypeEvent, report)
    info.setCenterId(centerInfoRepository.activeCenterNo)

   info.setClassId(roleInfoRepository.myClassNo)

    info.setMaxRetries(3)

    val notificationConfig =
        getNotificationConfig(
            uuid,
            "activity_report",
            StringResourceIds.uploading,
            StringResourceIds.upload_complete
        )

    info.setNotificationConfig(notificationConfig)

    info.addPhotos(report.attached_images, null)

    // Holds at most one video, and an empty list when none is attached.
    val videos: ArrayList<VideoInfo> =
        report.attached_video
            ?.let { arrayListOf(it) }
            ?: arrayListOf()

    info.addVideos (videos)
    info.setClearUnsentData(localClassName)
    info.setTitle(report.title)
    info.setUseAlvolo(false)

    // Only a valid upload goes on to setting the result and finishing the activity.
    if (!info.validateUploadParameters()) {
        // Returns without setting a result, so the activity stays open.
        Toast.makeText(this, getString(StringResourceIds.error_occurred) + "[992]", Toast.LENGTH_SHORT).show()
        return
    } else {
        var userId = roleInfoRepository.role.id
        val roleNo = roleInfoRepository.role.roleNo

        // Runs before getUploadInfo, which reads the prepared task.
        info.prepareUpload(userId)

        val uploadInfo = info.getUploadInfo()

        uploadDataUseCase.updateUploadData(null, uploadInfo, userId, roleNo)
        info.startUploadService(this)
    }

    val returnIntent = Intent()
    returnIntent.putExtra("uuid", uuid)
    returnIntent.putExtra("wr_id", writeId)

    // Result code 301 for a new post and 302 for an edit.
    setResult(if (isNewPost()) 301 else 302, returnIntent)
    // Called before finish.
    skipSaveUnsentData()
    finish()
}
