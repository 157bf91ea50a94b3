/*
 * Works out the article header values once, at construction, and holds them as state flows. If an
 * archive entry is given, its author, scheduled time, detail date format and draft-schedule color
 * are used. Otherwise the board post's author, creation time and gray color are used.
 */
package com.dradalia.talsaro.presentation.openboard

import app.article.ArticleHelper
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.openboard.OpenBoardModel
import com.dradalia.talsaro.ResourceIds2
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar
import java.util.Date

class ArticleHeaderState(openBoardModel: OpenBoardModel, archive: ArchiveModel?) {
    val writerName = MutableStateFlow<String?>("")
    val writerThumbUrl = MutableStateFlow<String?>(null)
    val thumbImageOption = MutableStateFlow(3)
    val date = MutableStateFlow("")
    val dateColor = MutableStateFlow(ResourceIds2.gray_7)

    init {
        // The archive's author type wins over the post author's type. Any type other than
        // "parent", including null, selects option 4.
        val authorType = archive?.authorType ?: openBoardModel.author?.type
        thumbImageOption.value =
            if (authorType == "parent") 3 else 4

        val c: Calendar = Calendar.getInstance()
        // Falls back to the current time when there is neither a scheduled date nor a created
        // date.
        val scheduled = archive?.scheduled ?: openBoardModel.created ?: Date()
        c.time = scheduled
        if (archive != null) {
            writerName.value = archive.authorName
            writerThumbUrl.value = archive.authorPictureThumbnail
            date.value = ArticleHelper.getDateStringOnScheduledDetailArticle(c)
            dateColor.value = ResourceIds2.text_draft_schedule_time

        } else {
            writerName.value = openBoardModel.authorName
            writerThumbUrl.value = openBoardModel.authorPictureThumbnail
            date.value = ArticleHelper.getDateStringOnDetailArticle(c)
            dateColor.value = ResourceIds2.gray_7
        }

    }
}
