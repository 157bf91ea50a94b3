package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 선택된 핀을 설정할 게시글
 *
 * <ul>
 *     <li>wrId: 게시글 id</li>
 *     <li>noticeItem: 게시글</li>
 *     <li>pinNoticeCount: "핀" 설정된 알림장 개수</li>
 *     <li>amITeacher: 현재 [내 역할]이 "선생님"이면 true, 아니면 false</li>
 * </ul>
 */
data class SettingPinNotice(
    val wrId: Long,
    val noticeItem: NoticeModel,
    val pinNoticeCount: Int,
    val amITeacher: Boolean
) : StableConstants() {
    /**
     * Logs under the label SelectedSettingPinNotice and includes the full notice, so the output
     * can be long.
     */
    override fun toString(): String {
        return "SelectedSettingPinNotice(wrId=$wrId, noticeItem=$noticeItem, pinNoticeCount=$pinNoticeCount, amITeacher=$amITeacher)"
    }
}
