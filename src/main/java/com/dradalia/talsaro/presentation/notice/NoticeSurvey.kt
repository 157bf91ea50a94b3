/*
 * Pairs a survey with whether the viewer is a parent.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.model.survey.SurveyModel

class NoticeSurvey(
    val survey: SurveyModel,
    val isParent: Boolean,
)
