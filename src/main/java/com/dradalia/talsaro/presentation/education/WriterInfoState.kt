/*
 * Copies the author name, author thumbnail URL and formatted creation date of one
 * ActivityReportModel into observable values at construction.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.flow.MutableStateFlow
import util.DateHelper

class WriterInfoState(activitiesProgramItem: ActivityReportModel) {
    val writerName: MutableStateFlow<String?>
    val writerThumbUrl: MutableStateFlow<String?>
    val writeDate: MutableStateFlow<String?>

    init {
        writerName = MutableStateFlow(activitiesProgramItem.authorName)
        // Null when the author has no picture.
        writerThumbUrl = MutableStateFlow(activitiesProgramItem.authorPicture?.thumbnailUrl)
        // Formats created with the date_long_MdE and time_long resources.
        writeDate = MutableStateFlow(
            DateHelper.format(
                activitiesProgramItem.created,
                StringResourceIds.date_long_MdE,
                StringResourceIds.time_long
            )
        )
    }
}
