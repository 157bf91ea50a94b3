/*
 * Builds the observable header values for a report read screen once, in the constructor. Nothing
 * here updates them later. When an archive with a child name is given, the header keeps the
 * archive's writer, scheduled date and notice-talk flag, and the report's own values and the alarm
 * are skipped. Otherwise the report's values fill or overwrite the header. The weather is set
 * afterwards in every case.
 */
package com.dradalia.talsaro.presentation.report

import app.article.ArticleHelper
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.model.weather.WeatherItem
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.weather.WeatherCatalog
import kotlinx.coroutines.flow.MutableStateFlow
import util.DateHelper
import util.StringHelper

class ReportHeaderState(
    reportModel: ReportModel, archiveModel: ArchiveModel?,
    isRead: Boolean, isWeatherEnabled: Boolean,
    isParentView: Boolean, isNoticeTalkEnabled: Boolean, userNickName2: String, isWeatherAllowed: Boolean
) {

    /**
     * Unlike the other values this is a plain string, not a flow, and it is set only during init.
     */
    var writerName = ""
        private set
    val writerThumbUrl = MutableStateFlow<String?>(null)
    val thumbImageOption = MutableStateFlow(3)
    val date = MutableStateFlow("")
    val dateColor = MutableStateFlow(ResourceIds2.text_list_sub)
    val babyName = MutableStateFlow("")

    val noticeTalkVisible = MutableStateFlow(false)
    val alarmVisible = MutableStateFlow(false)
    val alarmDrawableRight = MutableStateFlow(DrawableResourceIds.ic_bell_xml)
    val alarmText = MutableStateFlow(ViewUtils.getString(StringResourceIds.unread))
    val alarmTextColor = MutableStateFlow(ResourceIds2.text_list_sub)
    val alarmEnabled = MutableStateFlow(true)
    val weatherVisible = MutableStateFlow(false)
    val weatherItem = MutableStateFlow(WeatherItem("", "", DrawableResourceIds.weather_default))

    init {
        // run supplies the label, so return@run leaves only the header block and the weather step
        // below still runs.
        run {
            if (archiveModel != null) {
                writerName = archiveModel.authorName
                if (archiveModel.author?.type == "parent") {
                    writerThumbUrl.value = archiveModel.childPictureThumbnail
                    thumbImageOption.value = 3
                } else {
                    writerThumbUrl.value = archiveModel.authorPictureThumbnail
                    thumbImageOption.value = 4
                }
                date.value = ArticleHelper.getScheduledGMTDate(archiveModel.scheduled)
                dateColor.value = ResourceIds2.text_draft_schedule_time
                // Elvis binds tighter than &&, so this reads isNoticeTalkEnabled &&
                // (is_notice_talk ?: false), and a missing report object gives false.
                noticeTalkVisible.value =
                    isNoticeTalkEnabled && archiveModel.reportObject?.is_notice_talk ?: false
                // An archive with a child name skips the report's own header values
                archiveModel.child_name?.let {
                    babyName.value = it
                    return@run
                }
            }
            // Reached with no archive, or with an archive whose child name is null. In the second
            // case this overwrites the archive's writer, date and colour, but noticeTalkVisible
            // keeps the archive's value.
            writerName = reportModel.authorName
            if (reportModel.author?.type == "parent") {
                writerThumbUrl.value = reportModel.childPictureThumbnail
                thumbImageOption.value = 3
            } else {
                writerThumbUrl.value = reportModel.authorPictureThumbnail
                thumbImageOption.value = 4
            }
            date.value = DateHelper.format(
                reportModel.getCreated(),
                StringResourceIds.date_long_MdE,
                -1
            )
            dateColor.value = ResourceIds2.text_list_sub
            reportModel.child_name?.let { babyName.value = it }

            // Example: a parent view of an unread report shows the alarm. If the report already
            // has a parent read date it shows the clock and the read text, otherwise the bell and
            // the unread text.
            alarmVisible.value = isParentView && isRead.not()
            if (alarmVisible.value) {
                if (isParentView && reportModel.read_by_parent?.date_read != null) {
                    alarmDrawableRight.value = DrawableResourceIds.ic_clock
                    alarmText.value = ViewUtils.getString(
                        StringResourceIds.read
                    )
                } else {
                    alarmDrawableRight.value = DrawableResourceIds.ic_bell_xml
                    alarmText.value = ViewUtils.getString(StringResourceIds.unread)
                }
            }
        }

        // Weather information
        val report = (archiveModel?.getArchiveObject(userNickName2)
            ?.let { arc -> arc as? ReportModel } ?: reportModel)
        // The weather comes from the archive's object when that casts to ReportModel, otherwise
        // from the report. It is shown when either weather flag is on and the weather text passes
        // StringHelper.isNotNull.
        weatherVisible.value =
            (isWeatherAllowed || isWeatherEnabled) && StringHelper.isNotNull(report.weather)
        // An unknown weather value keeps the default item with empty strings.
        WeatherCatalog.getInstance().getWeatherItem(report.weather)?.let {
            weatherItem.value = it
        }
    }
}
