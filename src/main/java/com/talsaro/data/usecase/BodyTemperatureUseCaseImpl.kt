/*
 * Exposes body temperature selection state through BodyTempSelectionUseCase by forwarding each
 * call to a BodyTemperatureView. It keeps no state of its own: the selected date, target, round
 * count, input method and temperature all live in that repository, so the getters here read back
 * only what the repository holds.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.body.temperature.TargetModel
import com.talsaro.data.model.body.temperature.TemperatureModel
import com.talsaro.data.repository.BodyTemperatureView
import com.talsaro.domain.model.bodytemp.Bluetooth.Status

class BodyTemperatureUseCaseImpl(
    private val bodyTemperatureRepository: BodyTemperatureView
) : BodyTempSelectionUseCase {
    override fun getSelectedDate(): String? = bodyTemperatureRepository.selectedDate

    /**
     * Returns whatever list the repository produces for the given temperature ids; no filtering
     * happens here.
     */
    override fun doAfterDelete(temperatureIds: MutableList<Long>): MutableList<TemperatureModel> {
        return bodyTemperatureRepository.doAfterDelete(temperatureIds)
    }

    override fun setInputMethod(inputMethod: Status?) {
        bodyTemperatureRepository.setInputMethod(inputMethod)
    }

    override fun setSelectedTemperature(model: TemperatureModel?) {
        bodyTemperatureRepository.setSelectedTemperature(model)
    }

    override fun doAfterCalculate() {
        bodyTemperatureRepository.doAfterCalculate()
    }

    override fun clearSelected() {
        bodyTemperatureRepository.clearSelected()
    }

    override fun setSelectedTarget(model: TargetModel?) {
        bodyTemperatureRepository.setSelectedTarget(model)
    }

    override fun setSelectedRoundCount(roundCount: Int?) {
        bodyTemperatureRepository.setSelectedRoundCount(roundCount)
    }

    /**
     * setChangedDate and setSelectedDate are separate repository calls, and getSelectedDate reads
     * only selectedDate.
     */
    override fun setChangedDate(date: String?) {
        bodyTemperatureRepository.setChangedDate(date)
    }

    override fun setSelectedDate(date: String?) {
        bodyTemperatureRepository.setSelectedDate(date)
    }

    /**
     * The selected target, or null before one is selected (a parent opens the record with none).
     */
    override fun getSelectedTarget(): TargetModel? {
        return bodyTemperatureRepository.getSelectedTarget()
    }
}
