package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the notice read screen to close, handing the notice as it stands (id, comment count,
 * read state) back to the list.
 */
data class CloseWithResultEvent(val noticeItem: NoticeModel) : StableConstants()
