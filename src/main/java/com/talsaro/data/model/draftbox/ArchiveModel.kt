/*
 * Represents one archive entry whose content holds a JSON post of the kind named by type.
 * getArchiveObject parses that content through makeArchiveObject into the matching typed model on
 * first use. It copies the entry's id, creation time and picture plus the given nickname onto the
 * model, then caches it in a typed field for reuse. initModel clears those caches. isNormalStatus,
 * which feeds equalsContent, lets is_normal take priority over status.
 */
package com.talsaro.data.model.draftbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.BaseModel
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.model.returnhome.ReturnHomeModel

import java.util.Date
import java.util.TimeZone

import kotlin.jvm.JvmField

import util.StringHelper

class ArchiveModel : BoardModel {
    /**
     * When is_normal is null, isNormalStatus is true only if this equals "ready".
     */
    @JvmField
    @Expose
    var status: String? = null

    /**
     * When non-null, decides isNormalStatus directly and overrides status.
     */
    @JvmField
    @Expose
    var is_normal: Boolean? = null
    /**
     * Picks the model content is parsed into; each "_comment" variant maps to its base type's
     * model, and medication has no comment variant.
     */
    @JvmField
    @Expose
    var type: String? = null

    /**
     * Null after initModel, which isChecked() reports as false.
     */
    private var isChecked: Boolean? = false
    /**
     * Parse caches; getArchiveObject returns the first non-null in the order report, notice,
     * album, medication, open board, activity report.
     */
    var reportObject: ReportModel? = null
    var noticeObject: NoticeModel? = null
    var openBoardObject: OpenBoardModel? = null
    var albumObject: AlbumModel? = null
    var medicationObject: MedicationModel? = null
    var returnHomeObject: ReturnHomeModel? = null
    private var activityReportObject: ActivityReportModel? = null

    @Expose
    var scheduled: Date? = null

    /**
     * Gson reads this from "commentExInfoValue" or any alternate "notice", "album" or
     * "commentExInfo", and writes it as "commentExInfoValue".
     */
    @SerializedName(value = "commentExInfoValue", alternate = ["notice", "album", "commentExInfo"])
    var commentExInfo: CommentExInfo? = null

    constructor()
    /**
     * Builds a placeholder entry by setting the inherited isShimmer flag.
     */
    constructor(isShimmer: Boolean) {
        this.isShimmer = isShimmer
    }

    // Parses the raw content into the typed model matching the archive type; true if one was created.
    private fun makeArchiveObject(userNickname2: String): Boolean {
        // Content rejected by StringHelper.isNotNull gives false and leaves every cache untouched.
        if (StringHelper.isNotNull(content)) {
            return when (type) {
                "report", "report_comment" -> {
                    // A null parse skips apply and the branch reports false; otherwise the entry's
                    // id, created time and picture override the parsed ones, the nickname becomes
                    // author_name, and tz is the device's default zone id.
                    reportObject =
                        CommonClass.fromJSon(ReportModel::class.java, content)?.apply {
                            created = this@ArchiveModel.created
                            id = this@ArchiveModel.id
                            author_name = userNickname2
                            child_picture = this@ArchiveModel.child_picture
                            tz = TimeZone.getDefault().id
                        }
                    reportObject != null
                }

                "notice", "notice_comment" -> {
                    noticeObject =
                        CommonClass.fromJSon(NoticeModel::class.java, content)?.apply {
                            created = this@ArchiveModel.created
                            id = this@ArchiveModel.id
                            author_name = userNickname2
                            child_picture = this@ArchiveModel.child_picture
                            tz = TimeZone.getDefault().id
                        }
                    noticeObject != null
                }

                "bbs", "bbs_comment" -> {
                    openBoardObject =
                        CommonClass.fromJSon(OpenBoardModel::class.java, content)?.apply {
                            created = this@ArchiveModel.created
                            id = this@ArchiveModel.id
                            author_name = userNickname2
                            child_picture = this@ArchiveModel.child_picture
                            tz = TimeZone.getDefault().id
                        }
                    openBoardObject != null
                }

                "album", "album_comment" -> {
                    // Album also copies author and child_name from the entry.
                    albumObject =
                        CommonClass.fromJSon(AlbumModel::class.java, content)?.apply {
                            created = this@ArchiveModel.created
                            id = this@ArchiveModel.id
                            author = this@ArchiveModel.author
                            author_name = userNickname2
                            child_name = this@ArchiveModel.child_name
                            child_picture = this@ArchiveModel.child_picture
                            tz = TimeZone.getDefault().id
                        }
                    albumObject != null
                }

                "medication" -> {
                    // Medication also copies child_name, class_name and author.
                    medicationObject =
                        CommonClass.fromJSon(MedicationModel::class.java, content)?.apply {
                            created = this@ArchiveModel.created
                            id = this@ArchiveModel.id
                            child_name = this@ArchiveModel.child_name
                            class_name = this@ArchiveModel.class_name
                            author = this@ArchiveModel.author
                            author_name = userNickname2
                            tz = TimeZone.getDefault().id
                            child_picture = this@ArchiveModel.child_picture
                        }
                    medicationObject != null
                }

                else -> false
            }
        }
        return false
    }

    /**
     * True only for the four "_comment" types; "medication" and unknown types are not comments.
     */
    fun isComment(): Boolean {
        return when (type) {
            "notice_comment", "album_comment", "bbs_comment", "report_comment" -> true
            else -> false
        }
    }

    fun isChecked(): Boolean? {
        return isChecked ?: false
    }

    fun setChecked(isChecked: Boolean?) {
        this.isChecked = isChecked
    }

    /**
     * A cached model wins, so userNickname2 is ignored once one exists. Otherwise it parses and
     * recurses, and that recursion stops at once because the parse just set a field. Unknown types
     * or unparsable content give null, and since nothing is cached, every later call parses again.
     */
    fun getArchiveObject(userNickname2: String): BoardModel? {
        return reportObject ?: noticeObject ?: albumObject ?: medicationObject ?: openBoardObject
        ?: activityReportObject ?: if (makeArchiveObject(userNickname2)) getArchiveObject(
            userNickname2
        ) else null
    }

    /**
     * Empty string when no typed model can be produced.
     */
    fun getArchiveObjectToJson(userNickname2: String): String {
        return getArchiveObject(userNickname2)?.toJson() ?: ""
    }

    /**
     * Clearing the caches makes the next getArchiveObject parse content afresh.
     */
    override fun initModel() {
        isChecked = null
        reportObject = null
        noticeObject = null
        openBoardObject = null
        albumObject = null
        medicationObject = null
        returnHomeObject = null
        activityReportObject = null
        commentExInfo = null

        super.initModel()
    }

    /**
     * Example: is_normal null with status "ready" gives true, is_normal false with status "ready"
     * gives false, and both null gives false.
     */
    val isNormalStatus: Boolean
        get() = if (is_normal != null) is_normal!! else status?.equals("ready") ?: false


    /**
     * Needs the base comparison to pass and obj to be an ArchiveModel with the same
     * isNormalStatus, so a status change alone makes entries differ.
     */
    override fun equalsContent(obj: BaseModel?): Boolean {
        return if (super.equalsContent(obj)) {
            val item = obj as? ArchiveModel
            item != null && item.isNormalStatus == this.isNormalStatus
        } else
            false
    }
}
