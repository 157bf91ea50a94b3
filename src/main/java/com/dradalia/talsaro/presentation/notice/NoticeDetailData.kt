/*
 * A UI event that bundles what a notice detail screen renders: header, body, optional survey,
 * media grid, optional attachments and vote images, plus the source NoticeModel. survey, files and
 * voteImages may be null, and toString labels the event UpdateData.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.core.UiEvent
import com.dradalia.talsaro.presentation.widget.AttachedFileList
import com.dradalia.talsaro.presentation.widget.MediaGridState

// Update data classes
data class NoticeDetailData(
    val header: NoticeItem,
    val body: NoticeItemViewState,
    val survey: NoticeSurvey?,
    val multiMedia: MediaGridState,
    val files: AttachedFileList?,
    val voteImages: ArrayList<com.talsaro.data.model.common.ImageInfo>?,
    val noticeItem: NoticeModel
) : UiEvent() {
    override fun toString(): String {
        return "UpdateData(header=$header, body=$body, survey=$survey, multiMedia=$multiMedia, files=$files, voteImages=$voteImages, noticeItem=$noticeItem)"
    }
}
