/*
 * Updates the alarm button of the given layout each time an alarm-set flag is collected. Both
 * branches call setupAlarmVisibility, and both end by setting the layout's elevation to zero.
 */
package com.dradalia.talsaro.ads.custom

import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds

import kotlinx.coroutines.flow.FlowCollector

internal class AlarmToggleCollector(private val layout: BenefitQuestionVictoryTrackerLayout) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
      with(layout.binding) {
        if (value) {
          // A true flag cancels the layout's timer job before visibility is refreshed; a null job
          // is skipped.
          layout.timerJob?.cancel()
          layout.setupAlarmVisibility()
        } else {
          layout.setupAlarmVisibility()
          btnAlarm.text = layout.context.getString(StringResourceIds.benefit_question_receive_alarm)
          btnAlarm.setTextColor(layout.context.getColor(ColorResourceIds.white))
          btnAlarm.background = layout.context.getDrawable(
            DrawableResourceIds.button_rounded_b600_radius_8,
          )

          // The timer restarts only when the layout holds a timer flow; with a null flow the
          // button is restyled but no timer starts.
          layout.timerFlow?.let { layout.startTimer(it) }
        }
        layout.elevation = 0F
      }
    }
  }
