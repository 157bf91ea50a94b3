/*
 * Fills the request header of the medication screen from the draft archive or the board model.
 * Names and thumbnail come from whichever model edit mode selects, while the scheduled date always
 * comes from the archive.
 */
package com.dradalia.talsaro.presentation.medication

import app.article.ArticleHelper
import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.medication.MedicationModel
import com.dradalia.talsaro.R
import kotlinx.coroutines.flow.MutableStateFlow
import util.DateHelper
import util.isNotNull

class MedicationRequestState(
    boardModel: MedicationModel?,
    archiveModel: ArchiveModel?,
    isEditMode: Boolean
) {
    val childName = MutableStateFlow("")
    val className = MutableStateFlow("")
    val thumbnailUrl = MutableStateFlow<String?>(null)
    val requestDesc = MutableStateFlow("")
    val scheduledDate = MutableStateFlow("")
    val scheduledDateVisible = MutableStateFlow(false)

    init {
        val date = archiveModel?.scheduled
        val targetModel: BoardModel? = if (isEditMode) archiveModel else boardModel

        childName.value = targetModel?.child_name ?: ""
        className.value = targetModel?.class_name ?: ""
        // When the selected model's thumbnail fails isNotNull, the picture of the board model's
        // child is used.
        thumbnailUrl.value = targetModel?.childPictureThumbnail?.takeIf { it.isNotNull() }
            ?: boardModel?.child?.picture?.thumbnailUrl

        // With a scheduled date, the description names it in the long date pattern; without one, a
        // generic request message is shown.
        requestDesc.value = if (date != null) {
            val formattedDate = DateHelper.format(date, getString(R.string.date_long_yMd))
            getString(R.string.medication_scheduled_request_desc, formattedDate)
        } else {
            getString(R.string.injection_request_msg)
        }

        scheduledDateVisible.value = date != null
        scheduledDate.value = date?.let { ArticleHelper.getScheduledGMTDate(it) } ?: ""
    }
}
