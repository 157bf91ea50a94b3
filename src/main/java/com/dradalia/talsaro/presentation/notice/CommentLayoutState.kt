package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 알림장 화면의 코멘트(주석) 및 첨부 파일 레이아웃 상태
 *
 * @property isCommentVisible 코멘트 영역 visible 여부
 * @property selectedScheduledButton 예약발송 석택 여부
 * @property isScheduledButtonVisible 예약발송 버튼 visible 여부
 * @property isAttachedVideo 비디오 첨부 여부
 * @property isAttachedPhoto 사진 첨부 여부
 * @property isAttachedDocument 문서 첨부 여부
 */
data class CommentLayoutState(
    val isCommentVisible: Boolean,
    val selectedScheduledButton: Boolean,
    val isScheduledButtonVisible: Boolean = false,
    val isAttachedVideo: Boolean = false,
    val isAttachedPhoto: Boolean = false,
    val isAttachedDocument: Boolean = false
) : StableConstants() {
    /**
     * Overrides the data class default so all six flags always print in declaration order,
     * including the defaulted attachment flags.
     */
    override fun toString(): String {
        // The printed name is InitUICommentLayout rather than the class name, so log searches must
        // use that label.
        return "InitUICommentLayout(" +
                "isCommentVisible=$isCommentVisible, " +
                "selectedScheduledButton=$selectedScheduledButton, " +
                "isScheduledButtonVisible=$isScheduledButtonVisible, " +
                "isAttachedVideo=$isAttachedVideo, " +
                "isAttachedPhoto=$isAttachedPhoto, " +
                "isAttachedDocument=$isAttachedDocument" +
                ")"
    }
}
