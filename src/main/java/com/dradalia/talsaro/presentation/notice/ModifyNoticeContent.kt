package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 수정 요청한 게시글 & 새로 생성된 객체
 *
 * <ul>
 *     <li>wrId: 수정된 게시글 id</li>
 *     <li>noticeItem: 수정된 내용을 적용한 noticeItem</li>
 * </ul>
 */
data class ModifyNoticeContent(val noticeItem: NoticeModel, val wrId: Long) : StableConstants()
