/*
 * Mutable UI state for a benefit quiz outcome. nextBonusInterval is the only nullable field;
 * counts default to zero and the alarm flags default to false.
 */
package com.dradalia.talsaro.ads.custom

import com.talsaro.data.model.ad.v2.benefit.BenefitQuizBonus

data class BenefitQuizVictoryUiModel(
  var remainingCount: Int = 0,
  var nextBonusInterval: Int?,
  var rewardPoints: Int = 0,
  var bonusInterval: List<BenefitQuizBonus>,
  var isCorrectAnswer: Boolean,
  var quizReviewContents: String,
  var isUserSetAlarm: Boolean = false,
  var alarmNoticeLink: String = "",
  var isAutoDisplayAlarmBottomSheet: Boolean = false,
)
