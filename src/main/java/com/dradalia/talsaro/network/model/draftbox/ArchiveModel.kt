/*
 * Represents one archived board entry whose raw JSON content is turned, according to type, into
 * one typed board object (notice, report, open board, album or medication) that is then kept in a
 * field. getArchiveObject and getArchiveObjectToJson first return whichever of those objects is
 * already set and only parse content when all are null. initModel clears them, so the next read
 * parses again. Whether the entry counts as normal comes from is_normal, or from status when that
 * is null, and this also decides content equality.
 */
package com.dradalia.talsaro.network.model.draftbox

import json.JsonField
import com.google.gson.annotations.SerializedName

import android.content.Context

import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.BaseModel
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel

import session.UserSession

class ArchiveModel : BoardModel {

    /**
     * makeArchiveObject fills at most one of these per call, chosen by type; returnHomeObject is
     * cleared in initModel but not filled by makeArchiveObject.
     */
    var reportObject: ReportModel? = null
    var noticeObject: NoticeModel? = null
    var openBoardObject: OpenBoardModel? = null
    var albumObject: AlbumModel? = null
    var medicationObject: MedicationModel? = null
    var returnHomeObject: ReturnHomeModel? = null

    /**
     * Only read when is_normal is null: the value "ready" then makes isNormalStatus true.
     */
    @JvmField @JsonField var status: String? = null

    /**
     * Picks the parsing branch, the board label and the comment check; for example "album_comment"
     * parses content into an AlbumModel.
     */
    @JvmField @JsonField var type: String? = null

    @JsonField var scheduled: java.util.Date? = null

    /**
     * Takes precedence over status in isNormalStatus, and the isNormalStatus setter writes here.
     */
    @JvmField @JsonField var is_normal: Boolean? = null

    /**
     * Gson fills this from whichever of the keys commentExInfoValue, notice, album or
     * commentExInfo appears; if several appear, the last one read wins.
     */
    @SerializedName(value = "commentExInfoValue", alternate = ["notice", "album", "commentExInfo"])
    var commentExInfo: CommentExInfo? = null

    /**
     * The getter never returns null, so the null set by initModel reads back as false.
     */
    var isChecked : Boolean? = false
    get() {
        return field ?: false
    }

    constructor()

    constructor(isShimmer: Boolean) {
        this.isShimmer = isShimmer
    }

    //content 를 파싱해 type 에 맞는 게시글 객체를 채우는 기능
    private fun makeArchiveObject(): Boolean {
        // The trim drops spaces and control characters, so null or blank content returns false
        // without any parsing.
        if (content?.trim { it <= ' ' }?.isNotEmpty() == true) {
            content?.run {
                // Each branch assigns one object and returns true; a type with no branch,
                // including "returnhome", returns false.
                when (type) {
                    "notice", "notice_comment" -> {
                        // After parsing, created, id and child_picture are overwritten from this
                        // entry, author_name comes from the session nickname rather than content,
                        // any attached video gets source_type "kage", and tz is set to the
                        // device's default time zone id.
                        noticeObject = CommonClass.fromJSon(NoticeModel::class.java, this).apply {
                            created = this@ArchiveModel.created
                            id = this@ArchiveModel.id
                            author_name = UserSession.getUserNickname2()
                            child_picture = this@ArchiveModel.child_picture
                            if (this.attached_video != null) {
                                attached_video!!.source_type = "kage"
                            }

                            tz = java.util.TimeZone.getDefault().id
                        }
                        return true
                    }
                    "report", "report_comment" -> {
                        reportObject = CommonClass.fromJSon(ReportModel::class.java, this).apply {
                            created = this@ArchiveModel.created
                            id = this@ArchiveModel.id
                            author_name = UserSession.getUserNickname2()
                            child_picture = this@ArchiveModel.child_picture
                            if (this.attached_video != null) {
                                attached_video!!.source_type = "kage"
                            }

                            tz = java.util.TimeZone.getDefault().id
                        }
                        return true
                    }
                    "bbs_comment", "bbs" -> {
                        openBoardObject = CommonClass.fromJSon(OpenBoardModel::class.java, this).apply {
                            created = this@ArchiveModel.created
                            id = this@ArchiveModel.id
                            author_name = UserSession.getUserNickname2()
                            child_picture = this@ArchiveModel.child_picture
                            if (this.attached_video != null) {
                                attached_video!!.source_type = "kage"
                            }

                            tz = java.util.TimeZone.getDefault().id
                        }
                        return true
                    }
                    "album", "album_comment" -> {
                        // The album branch also copies author and child_name from this entry.
                        albumObject = CommonClass.fromJSon(AlbumModel::class.java, this).apply {
                            created = this@ArchiveModel.created
                            id = this@ArchiveModel.id
                            author = this@ArchiveModel.author
                            author_name = UserSession.getUserNickname2()
                            child_name =this@ArchiveModel.child_name
                            child_picture = this@ArchiveModel.child_picture
                            if (this.attached_video != null) {
                                attached_video!!.source_type = "kage"
                            }

                            tz = java.util.TimeZone.getDefault().id
                        }
                        return true
                    }
                    "medication" -> {
                        // The medication branch copies child_name, class_name and author, and does
                        // not touch attached_video.
                        medicationObject = CommonClass.fromJSon(MedicationModel::class.java, this).apply {
                            created = this@ArchiveModel.created
                            id = this@ArchiveModel.id
                            child_name = this@ArchiveModel.child_name
                            class_name = this@ArchiveModel.class_name
                            author = this@ArchiveModel.author
                            author_name = UserSession.getUserNickname2()

                            tz = java.util.TimeZone.getDefault().id

                            child_picture = this@ArchiveModel.child_picture
                        }
                        return true
                    }
                    else -> return false
                }
            }
        }
        return false
    }

    /**
     * Besides the base check, the other model must be an ArchiveModel with the same
     * isNormalStatus, so a change in normal status counts as changed content.
     */
    override fun equalsContent(model: BaseModel?): Boolean {
        return (super.equalsContent(model)
                && (model is ArchiveModel)
                && ((model as? ArchiveModel)?.isNormalStatus == this.isNormalStatus))
    }


    fun getArchiveObject(): BoardModel? {
        // Checks report, notice, album, medication, then open board; if all are null it parses
        // content and, on success, looks again, otherwise returns null.
        return reportObject ?: noticeObject ?: albumObject ?: medicationObject ?: openBoardObject ?: if (makeArchiveObject()) getArchiveObject() else null
        // 원본 객체가 없으면 content 로 객체를 만들어서 넣어준다.
    }

    fun getItemType(context: Context): String {
        // Only "report_comment" gives a result, the memo label with a leading space; every other
        // type gives "".
        return if (type == "report_comment") " ".plus(context.getString(R.string.memo)) else ""
    }

    fun getItemBoardType(context: Context): String {
        // A post type and its comment type share one label; an unknown or null type gives "".
        when (type) {
            "notice", "notice_comment" -> return context.getString(R.string.notice)
            "report", "report_comment" -> return context.getString(R.string.memo)
            "bbs_comment", "bbs" -> return context.getString(R.string.open_board)
            "album", "album_comment" -> return context.getString(R.string.album)
            "returnhome" -> return context.getString(R.string.returnhome)
            "medication" -> return context.getString(R.string.injection)
            else -> return ""
        }
    }

    fun getArchiveObjectToJson(): String {
        // Uses the same lookup order as getArchiveObject and returns "" instead of null when
        // nothing can be built.
        return (reportObject?.toJson() ?: noticeObject?.toJson() ?: albumObject?.toJson()
                 ?: medicationObject?.toJson() ?: openBoardObject?.toJson() ?: if (makeArchiveObject()) getArchiveObject()?.toJson() ?: "" else "")!!
    }

    override fun initModel() {
        // Clearing the typed objects means a later getArchiveObject call builds from content again
        // instead of returning old objects.
        isChecked = null
        reportObject = null
        noticeObject = null
        openBoardObject = null
        albumObject = null
        medicationObject = null
        returnHomeObject = null
        commentExInfo = null
        super.initModel()
    }

    var isNormalStatus: Boolean
        get() {
            // For example, is_normal null with status "ready" gives true, is_normal false with
            // status "ready" gives false, and both null gives false.
            return is_normal ?: status?.run { this == "ready" } ?: false
            }
        set(value) {
            is_normal = value
        }

    /**
     * True only for the four comment types; medication and returnhome are false.
     */
    fun isComment() = when (type) {
        "notice_comment", "bbs_comment", "album_comment", "report_comment" -> true
        else -> false
    }
}
