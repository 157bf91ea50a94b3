/*
 * Mutable state for one victory entry: a type that defaults to NORMAL, a count of zero and an
 * unselected flag.
 */
package com.dradalia.talsaro.ads.custom

internal data class VictoryModel(
  var victoryType: BenefitQuestionVictoryTrackerLayout.VictoryModel.VictoryType =
    BenefitQuestionVictoryTrackerLayout.VictoryModel.VictoryType.NORMAL,
  var victoryCount: Int = 0,
  var isSelected: Boolean = false,
)
