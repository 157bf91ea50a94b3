/*
 * A UI event carrying a notice's body view state, its optional survey and its NoticeModel;
 * toString labels it UpdateSurveyContent.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.core.UiEvent

data class NoticeSurveyContent(
    val body: NoticeItemViewState,
    val survey: NoticeSurvey?,
    val noticeItem: NoticeModel
) : UiEvent() {
    override fun toString(): String {
        return "UpdateSurveyContent(body=$body, survey=$survey, noticeItem=$noticeItem)"
    }
}
