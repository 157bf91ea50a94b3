/*
 * Maps each kind of post whose upload can fail to what a failure notice needs: a numeric task id,
 * a status-bar label, the list screen to open, an icon key and the post's model class. Each label
 * is built once, when the enum class is first initialized, by joining two strings from
 * ViewUtils.getString. All entries use the five-argument constructor, so they all share the same
 * title resource.
 */
package com.dradalia.talsaro.data

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.model.report.ReportModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity
import com.dradalia.talsaro.presentation.album.AlbumListActivity
import com.dradalia.talsaro.presentation.education.EducationTopicListActivity
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity
import com.dradalia.talsaro.presentation.medication.MedicationListActivity
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import com.dradalia.talsaro.presentation.report.ReportListActivity

/**
 * targetClass and dataModelClass are untyped Class<*> values, so nothing at compile time checks
 * that a screen or model fits its entry. Each taskId is distinct among the 16 entries, so a taskId
 * picks out exactly one entry.
 */
enum class UploadFailType(
    val taskId: Int,
    val statusBar: String,
    val targetClass: Class<*>,
    val statusIcon: String,
    val dataModelClass: Class<*>,
    val title: Int
) {
    /**
     * The label is the memo string followed directly by the upload string, with no separator. The
     * other top-level entries follow the same pattern with their own first string.
     */
    REPORT(1300, "${ViewUtils.getString(StringResourceIds.memo)}${ViewUtils.getString(StringResourceIds.upload)}", ReportListActivity::class.java, "report", ReportModel::class.java),
    NOTICE(1400, "${ViewUtils.getString(StringResourceIds.notice)}${ViewUtils.getString(StringResourceIds.upload)}", NoticeListActivity::class.java, "notice", NoticeModel::class.java),
    /**
     * 3100 lies outside the 1300–2600 span of the other top-level ids. The icon key "bbs" is also
     * the prefix of this kind's archive keys.
     */
    OPEN_BOARD(3100, "${ViewUtils.getString(StringResourceIds.open_board)}${ViewUtils.getString(StringResourceIds.upload)}", OpenBoardListActivity::class.java, "bbs", OpenBoardModel::class.java),
    ALBUM(1500, "${ViewUtils.getString(StringResourceIds.album)}${ViewUtils.getString(StringResourceIds.upload)}", AlbumListActivity::class.java, "album", AlbumModel::class.java),
    MEDICATION(1806, "${ViewUtils.getString(StringResourceIds.injection)}${ViewUtils.getString(StringResourceIds.upload)}", MedicationListActivity::class.java, "medication", MedicationModel::class.java),
    /**
     * This entry opens EducationTopicListActivity, while its model is ActivityReportModel.
     */
    ACTIVITYREPORT(2600, "${ViewUtils.getString(StringResourceIds.activities)}${ViewUtils.getString(StringResourceIds.upload)}", EducationTopicListActivity::class.java, "activity_report", ActivityReportModel::class.java),
    /**
     * All ten archive entries share one label, archive plus upload, so that label cannot tell them
     * apart. A draft/scheduled pair of one kind shares its screen and model class. The two differ
     * only in taskId and an icon key ending in _draft or _schedule.
     */
    REPORT_ARCHIVE_DRAFT(2504, "${ViewUtils.getString(StringResourceIds.archive)}${ViewUtils.getString(StringResourceIds.upload)}", ReportArchiveListActivity::class.java, "report_draft", ReportModel::class.java),
    REPORT_ARCHIVE_SCHEDULED(2506, "${ViewUtils.getString(StringResourceIds.archive)}${ViewUtils.getString(StringResourceIds.upload)}", ReportArchiveListActivity::class.java, "report_schedule", ReportModel::class.java),
    /**
     * Report and medication interleave over 2504–2507: drafts take 2504 and 2505, scheduled take
     * 2506 and 2507. Notice, album and open board take consecutive draft/scheduled pairs from 2508
     * up.
     */
    MEDICATION_ARCHIVE_DRAFT(2505, "${ViewUtils.getString(StringResourceIds.archive)}${ViewUtils.getString(StringResourceIds.upload)}", MedicationArchiveListActivity::class.java, "medication_draft", MedicationModel::class.java),
    MEDICATION_ARCHIVE_SCHEDULED(2507, "${ViewUtils.getString(StringResourceIds.archive)}${ViewUtils.getString(StringResourceIds.upload)}", MedicationArchiveListActivity::class.java, "medication_schedule", MedicationModel::class.java),
    NOTICE_ARCHIVE_DRAFT(2508, "${ViewUtils.getString(StringResourceIds.archive)}${ViewUtils.getString(StringResourceIds.upload)}", NoticeArchiveListActivity::class.java, "notice_draft", NoticeModel::class.java),
    NOTICE_ARCHIVE_SCHEDULED(2509, "${ViewUtils.getString(StringResourceIds.archive)}${ViewUtils.getString(StringResourceIds.upload)}", NoticeArchiveListActivity::class.java, "notice_schedule", NoticeModel::class.java),
    ALBUM_ARCHIVE_DRAFT(2510, "${ViewUtils.getString(StringResourceIds.archive)}${ViewUtils.getString(StringResourceIds.upload)}", AlbumArchiveListActivity::class.java, "album_draft", AlbumModel::class.java),
    ALBUM_ARCHIVE_SCHEDULED(2511, "${ViewUtils.getString(StringResourceIds.archive)}${ViewUtils.getString(StringResourceIds.upload)}", AlbumArchiveListActivity::class.java, "album_schedule", AlbumModel::class.java),
    OPEN_BOARD_ARCHIVE_DRAFT(2512, "${ViewUtils.getString(StringResourceIds.archive)}${ViewUtils.getString(StringResourceIds.upload)}", OpenBoardArchiveListActivity::class.java, "bbs_draft", OpenBoardModel::class.java),
    /**
     * A new entry given six arguments would set its own title instead of the upload-failure list
     * default.
     */
    OPEN_BOARD_ARCHIVE_SCHEDULED(2513, "${ViewUtils.getString(StringResourceIds.archive)}${ViewUtils.getString(StringResourceIds.upload)}", OpenBoardArchiveListActivity::class.java, "bbs_schedule", OpenBoardModel::class.java);

    // Defaults the title to the upload-failure list string.
    constructor(taskId: Int, statusBar: String, targetClass: Class<*>, statusIcon: String, dataModelClass: Class<*>) : this(taskId, statusBar, targetClass, statusIcon, dataModelClass, StringResourceIds.upload_fail_list)
}
