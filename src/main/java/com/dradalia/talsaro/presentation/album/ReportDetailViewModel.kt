/*
 * Builds the display state for an album detail screen from the album, an optional archive entry
 * and the selected children. The date comes from the archive's scheduled time, then the album's
 * creation time, then the current time. A scheduled entry gets its own format and color. The title
 * falls back to no_name, the recipient line shows the first child's name plus a count of the
 * others, and up to four child photos are kept.
 */
package com.dradalia.talsaro.presentation.album

import app.article.ArticleHelper
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.flow.MutableStateFlow
import util.StringHelper
import java.util.Calendar
import java.util.Date

class ReportDetailViewModel(
    albumModel: AlbumModel,
    archiveModel: ArchiveModel?,
    isAttachedData: Boolean,
    isSelectKidsLocked: Boolean,
    firstChildModel: ChildModel?,
    otherCount: Int,
    childList: List<ChildModel?>?
) {

    val writerName = MutableStateFlow("")
    val writerThumbUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    val date = MutableStateFlow("")
    val dateColor = MutableStateFlow(ColorResourceIds.gray_7)
    val subject = MutableStateFlow("")
    val content = MutableStateFlow("")
    val contentVisible = MutableStateFlow(false)
    val selectKidsClickable = MutableStateFlow(false)
    val selectKidsVisible = MutableStateFlow(false)
    val selectKidsRes = MutableStateFlow(DrawableResourceIds.vic_next)
    val selectKids = MutableStateFlow("")
    val otherSelectKids = MutableStateFlow("")
    val photos = arrayListOf<ChildProfileViewModel>()
    /**
     * Example with six children: the first four are kept, and only the fourth is marked as having
     * more. With exactly four, none is marked.
     */
    val maxPhotoCount = 4
    val isAttachedData = isAttachedData

    init {
        val calendar = Calendar.getInstance()
        // The archive's scheduled date comes first, then the album's creation date, and the
        // current time only when both are null.
        calendar.setTime(archiveModel?.scheduled ?: (albumModel.created ?: Date()))

        if (archiveModel != null) {
            date.value = ArticleHelper.getDateStringOnScheduledDetailArticle(calendar)
            dateColor.value = ColorResourceIds.text_draft_schedule_time
        } else {
            date.value = ArticleHelper.getDateStringOnDetailArticle(calendar)
            dateColor.value = ColorResourceIds.gray_7
        }

        writerName.value = albumModel.authorName
        writerThumbUrl.value = albumModel.authorPictureThumbnail

        subject.value = if (albumModel.title == null || StringHelper.isNull(albumModel.title)) {
            ViewUtils.getString(StringResourceIds.no_name)
        } else {
            albumModel.title?:""
        }
        content.value = albumModel?.content ?: ""
        // The content row is hidden when the album has no content text.
        contentVisible.value = (content.value).isNotEmpty()

        selectKidsClickable.value = !isSelectKidsLocked

        // With no children the recipient strings stay empty and the row is hidden.
        if (albumModel.children.isNullOrEmpty()) {
            selectKidsVisible.value = false
        } else {
            // firstChildModel must be non-null whenever the album has children, because both
            // branches dereference it.
            if (otherCount < 1) {
                selectKids.value = ViewUtils.getString(
                    StringResourceIds.album_recipient_format_single, firstChildModel!!.name
                )
            } else {
                selectKids.value = ViewUtils.getString(
                    StringResourceIds.album_recipient_format_single, firstChildModel!!.name
                )

                otherSelectKids.value = ViewUtils.getString(
                    StringResourceIds.album_recipient_other_count_format, otherCount
                )
            }


            // When locked, resource 0 replaces vic_next, in line with selectKidsClickable being
            // false.
            if (isSelectKidsLocked) {
                selectKidsRes.value = 0
            }
            selectKidsVisible.value = true
        }

        /**
         * Photo
         */
        childList?.let { list ->
            photos.addAll(list.take(maxPhotoCount).mapIndexed { index, item ->
                ChildProfileViewModel(item?.picture, index == maxPhotoCount - 1 && list.size > maxPhotoCount)
            })
        }
    }
}
