/*
 * Builds the header state of a notice once, in the constructor, and exposes it as MutableStateFlow
 * fields for data binding. When a scheduled archive is present, it supplies the thumbnail, the
 * scheduled-date text and the draft-schedule color instead of the notice. Read counts are computed
 * only when the notice has no survey, read_by_parent is present and the viewer is not a parent.
 * Otherwise the counts stay null and the delivered count stays hidden. DeliveredCountViewHolder
 * uses readDone and readNotYet to build its text.
 */
package com.dradalia.talsaro.presentation.notice

import app.article.ArticleHelper
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.notice.NoticeModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar
import java.util.Date
import com.dradalia.talsaro.ColorResourceIds

/**
 * Header state of a [NoticeModel], or of its scheduled [ArchiveModel], shown in [NoticeReadFragment].
 */
class NoticeItem(
    val noticeModel: NoticeModel,
    val archiveModel: ArchiveModel?,
    val amIParent: Boolean,
) {
    val writerName = MutableStateFlow("")
    val writerThumbUrl = MutableStateFlow<String?>(null)
    val thumbImageOption = MutableStateFlow(1 shl 2)
    val date = MutableStateFlow("")
    val dateColor = MutableStateFlow(ColorResourceIds.gray_7)
    val deliveredCountVisible = MutableStateFlow(false)
    val deliveredCountClickable = MutableStateFlow(false)
    val imgDeliveredMoreVisible = MutableStateFlow(false)

    /**
     * Only init can set the counts; null means they do not apply to this viewer.
     */
    var readDone: Int? = null
        private set
    var readNotYet: Int? = null
        private set

    init {
        writerName.value = noticeModel.authorName
        val calTime = Calendar.getInstance()
        // Uses the archive's scheduled time first, then the notice's created time, and the current
        // time if both are null.
        calTime.time = archiveModel?.scheduled ?: noticeModel.created ?: Date()

        if (archiveModel != null) {
            writerThumbUrl.value = archiveModel.authorPictureThumbnail
            date.value = ArticleHelper.getDateStringOnScheduledDetailArticle(calTime)
            dateColor.value = ColorResourceIds.text_draft_schedule_time
        } else {
            writerThumbUrl.value = noticeModel.authorPictureThumbnail
            date.value = ArticleHelper.getDateStringOnDetailArticle(calTime)
            dateColor.value = ColorResourceIds.gray_7
        }

        deliveredCountVisible.value = false

        noticeModel
            .takeIf { it.survey == null }
            ?.read_by_parent
            ?.takeIf { !amIParent }
            ?.apply {
                readDone = read_count
                // The unread count never goes below zero: total_count 10 with read_count 12 gives
                // readDone 12 and readNotYet 0, not -2.
                readNotYet = (total_count - read_count).coerceAtLeast(0)

                if (readDone!! + readNotYet!! >= 0) {
                    deliveredCountVisible.value = true

                    //안읽음 수가 0일 때 터치 방지
                    if (readNotYet == 0) {
                        deliveredCountClickable.value = false
                        imgDeliveredMoreVisible.value = false
                    } else {
                        // For example, total_count 10 with read_count 7 gives readNotYet 3, so the
                        // count becomes tappable and the more arrow shows.
                        deliveredCountClickable.value = true
                        imgDeliveredMoreVisible.value = true
                    }
                }
            }
    }


}
