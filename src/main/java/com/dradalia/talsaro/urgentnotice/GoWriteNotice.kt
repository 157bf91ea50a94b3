/*
 * Event carrying a non-null NoticeModel, the type goWriteNotice accepts.
 */
package com.dradalia.talsaro.urgentnotice

import com.talsaro.data.model.notice.NoticeModel

data class GoWriteNotice(val noticeModel: NoticeModel) : UrgentNoticeBase()
