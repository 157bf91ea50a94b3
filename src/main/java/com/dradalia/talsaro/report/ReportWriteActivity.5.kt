package com.dradalia.talsaro.report

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import cf.ReportBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.GatheringDataLoader
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.afterschool.MaterialModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.widget.DateTimePickerDialog
import fh.UserSession
import oi.DialogBuilder
import oi.PermissionPrompt
import zd.AttachmentsHelper

class ReportWriteActivity : BaseWriteActivity<ReportModel?>(), View.OnClickListener, GatheringDataLoader.GatheringDataListener<ReportModel>, CompoundButton.OnCheckedChangeListener {

     lateinit var binding: ReportBinding
     private var report: ReportModel? = null
     private var archive: ArchiveModel? = null
     private var sendingType = 0
     private var scheduleDialog: DateTimePickerDialog? = null

    var attachments: AttachmentsHelper? = null
     private var attachedMaterial: Long? = null
    private var dataUpdater: ProgramListController? = null

    fun getReportModel(): ReportModel {
        return if (report==null) ReportModel() else report!!
    }

    /**
     * True when any health section (sleep, nursing, food, bowel) has entries or a body temperature
     * is set.
     */
    private fun hasHealthRecords(source: ReportModel?): Boolean {
        if (source == null) return false
        if (source.sleep != null && source.sleep.isNotEmpty()) return true
        if (source.nursing != null && source.nursing.isNotEmpty()) return true
        if (source.food != null && source.food.isNotEmpty()) return true
        if (source.bowel != null && source.bowel.isNotEmpty()) return true
        // A temperature of 0.0 counts as not entered, so a zeroed morning or evening reading alone
        // does not make the report non-empty.
        val bodyTempAm = source.temperature?.body_temp_am
        if (bodyTempAm != null && bodyTempAm != 0.0f) return true
        val bodyTempPm = source.temperature?.body_temp_pm
        return bodyTempPm != null && bodyTempPm != 0.0f
    }

    override fun getBoardTitle(): String {
        // Parents see their own child's name; others see the selected child plus the extra count
        // label appended.
        return if ((UserSession.amIParent())) {
            getString(R.string.report_headline, binding.includedLayoutKidsName.lblParentKidName.text)
        } else getString(R.string.report_headline, "${binding.includedLayoutKidsName.lblSelectKid.text}${binding.includedLayoutKidsName.lblEctCount.text}")
    }

    fun http_API_Request(code: Int) {
        queryPopup(code)
        // The popup query runs for every code, while only 1306 and 3000 trigger a request; weather
        // is fetched only when a role is set.
        when (code) {
            1306 -> requestClassWrittenReportList()
            3000 -> {
                if (UserSession.myRole != null) fetchWeather()
            }
        }
    }

    private fun validateInput(model: ReportModel?): Boolean {
        var msg = ""
        // A new post must name at least one child; edits skip this and go straight to the content
        // check.
        if (isNewPost && model!!.enrollments.isNullOrEmpty()) {
            msg = getString(R.string.select_kid_please)
        } else {
            val hasContent = model!!.content != null && model.content.trim { it <= ' ' }.isNotEmpty()
            // A post is empty only when it has no text, status, health record, video, image,
            // material file or attached file; any one of them is enough to send.
            if (!hasContent && !hasAnyStatus(model) && !hasHealthRecords(model) && model.attached_video == null&&
                !attachments!!.hasImage() && !attachments!!.hasVideo()&&
                !model.hasMaterialFile()&&!model.hasAttachedFile()
            ) {
                msg = getString(R.string.enter_content)
            }
            // The scheduled-time check runs only once content validation has passed, so at most
            // one message is shown; the picker opens to let the user set the time at once.
            if (msg.trim { it <= ' ' }.length == 0 && sendingType == 2) {
                val scheduledTime = binding.layoutSendingTypeRoot.scheduledTime
                if (scheduledTime == null) {
                    msg = getString(R.string.plz_set_scheduled_time)
                    scheduleDialog!!.show()
                }
            }
        }
        return if (msg.isEmpty()) {
            true
        } else {
            showAlertToast(msg)
            false
        }
    }

    override fun getModel(sendingType: Int): BoardModel {
        // Codes 1301 and 1304 send the report itself; every other code wraps it in an archive,
        // reusing the id, modified time and normal flag of an existing normal archive so it is
        // updated rather than duplicated.
        return if (sendingType != 1301 && sendingType != 1304) {
            val archiveModel = ArchiveModel()
            if (hasNormalArchive()) {
                archiveModel.id = archive!!.id
                archiveModel.modified = archive!!.modified
                archiveModel.is_normal = archive!!.is_normal
            }
            archiveModel.setReportObject(report)
            archiveModel.type = "report"
            // Only 2501 and 2502 carry a scheduled time, and only when one has been picked.
            if (sendingType == 2501 || sendingType == 2502) {
                val scheduledTime = binding.layoutSendingTypeRoot.scheduledTime
                if (scheduledTime != null) archiveModel.scheduled = scheduledTime.time
            }
            archiveModel
        } else report!!
    }

    // Only a new post that has not been archived yet is serialized for temporary saving.
    override fun getAutoSaveData(): String {
        // Edits of an existing post are never auto-saved; an empty string means no data to store.
        if (!isNewPost) return ""
        if (archive != null) {
            val id = archive!!.id
            // A null archive id, or any id other than -1, means the draft already exists on the
            // server, so nothing is kept locally; -1 alone still counts as unsaved.
            if (id == null || id != -1L) return ""
        }
        val target = ReportModel()
        updateGatheringData(target)
        target.savedUserId = UserSession.getMyUserName()
        return target.toJson()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 500) {
            when (resultCode) {
                501 -> {
                    val image = CommonClass.fromJSon(ImageInfo::class.java, data!!.getStringExtra("image"))
                    closeProgress()
                    if (image != null) {
                        val uploadSize = attachments!!.calculateToUploadPhotoSize(image)
                        val message = getString(R.string.wifi_alert_title) + "\n" + getString(R.string.wifi_alert_sub_title)
                        PermissionPrompt.showIfNecessary(this, message, uploadSize, R.string.upload) {
                            attachments!!.add(image)
                        }
                    }
                }
                502 -> {
                    val type = ImageInfoArrayListType().type
                    val images = CommonClass.fromArrayJson<ArrayList<ImageInfo>>(type, data!!.getStringExtra("multi")) as ArrayList<ImageInfo>
                    if (images.isNotEmpty()) {
                        val uploadSize = attachments!!.calculateToUploadPhotoSize(images)
                        val message = getString(R.string.wifi_alert_title) + "\n" + getString(R.string.wifi_alert_sub_title)
                        PermissionPrompt.showIfNecessary(this, message, uploadSize, R.string.upload, ImageListAdder(images, this))
                    }
                }
                // Both codes attach the video; 504 also records the local source path on it.
                // Returning here skips the closeProgress call at the end.
                503, 504 -> {
                    val video: FileBase? = CommonClass.fromJSon(VideoInfo::class.java, data!!.getStringExtra("video"))
                    attachments!!.add(video)
                    if (resultCode == 504) {
                        val path = data.getStringExtra("path")
                        if (video != null) video.original_file_path = path
                    }
                    return
                }
                505 -> {
                    if (data == null) return
                    val error = data.getStringExtra("error")
                    if (error != null && error.trim { it <= ' ' }.isNotEmpty()) {
                        DialogBuilder.show(this, error)
                    }
                }
            }
        }
        // A non-blank weather result is applied and ends handling; a blank one falls through to
        // the later checks.
        if (requestCode == 400 && resultCode == 401 && data != null) {
            val weather = data.getStringExtra("weather")
            if (weather != null && weather.trim { it <= ' ' }.isNotEmpty()) {
                updateWeather(weather)
                return
            }
        }
        if (requestCode == 500 && resultCode == -1 && data != null) {
            val correct: CharSequence? = data.getStringExtra("correct")
            val indexMap = data.getSerializableExtra("index") as HashMap<Int, Int>?
            try {
                if (correct != null && correct.trim { it <= ' ' }.isNotEmpty()) {
                    val builder = SpannableStringBuilder(correct)
                    if (indexMap != null) {
                        for (start in indexMap.keys) {
                            val end = indexMap[start]!!
                            builder.setSpan(ForegroundColorSpan(Color.rgb(13, 111, 220)), start, end, 0)
                        }
                        binding.btnSpellCheck.tag = true
                        binding.btnSpellCheck.setStatus(2)
                    }
                    binding.edtContent.setText(builder)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Everything below needs a successful result (-1); request code 500 results were already
        // handled above whatever their result code.
        if (resultCode != -1) return
        if (requestCode == 3) {
            if (UserSession.mFavoriteProgramList != null && UserSession.mFavoriteProgramList.isNotEmpty()) {
                dataUpdater!!.loadEducationProgram(false)
            }
        } else if (requestCode == 4) {
            val jsonMaterial = data!!.getStringExtra("jsonMaterialModel")
            if (jsonMaterial != null && jsonMaterial.trim { it <= ' ' }.isNotEmpty()) {
                val material = CommonClass.fromJSon(MaterialModel::class.java, jsonMaterial)
                if (material != null) {
                    attachedMaterial = material.id
                    val text = binding.edtContent.text.toString()
                    // The material text is appended on a new line after existing content; with
                    // empty content it replaces nothing and no leading newline is added.
                    val content = (if (text.isNotEmpty()) text + "\n" else text) + material.content
                    binding.edtContent.setText(content)

                    // Material files, images and video are copied onto the report only when the
                    // material has files, so the attachment area is refreshed just in that case.
                    if (material.isExistFile()) {
                        report!!.material_files = material.files
                        report!!.material_images = material.images
                        report!!.material_video = material.video
                        dataUpdater!!.updateUIAfMaterial(true)
                    }
                }
            }
        } else if (requestCode == 5 && data != null) {
            val images = CommonClass.fromArrayJson<ArrayList<ImageInfo>>(
                ImageInfoListType().type,
                data.getStringExtra("images")
            )
            // The returned image list replaces the current images while the existing video is
            // kept; 50 is passed as the list limit.
            attachments!!.init(
                if (images is ArrayList<*>) images else null,
                attachments!!.video,
                50
            )
        }
        closeProgress()
    }

    companion object
}
