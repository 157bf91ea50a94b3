package com.talsaro.data.usecase

import com.talsaro.data.model.body.temperature.TargetModel
import com.talsaro.data.model.body.temperature.TemperatureModel
import com.talsaro.domain.model.bodytemp.Bluetooth

/**
 * Read side of the temperature record flow; the round count may be null.
 */
interface TemperatureRecordUseCase {
    fun doAfterCalculate()

    fun doAfterCreate(temperatureModel: TemperatureModel)

    fun doAfterUpdate(temperatureModel: TemperatureModel)

    val inputMethod: Bluetooth.Status?

    val selectedDate: String?

    var selectedRoundCount: Int?

    val selectedTarget: TargetModel?

    var selectedTemperature: TemperatureModel?

    val selectedTime: String?

    /**
     * The copied temperature models, separate from the selection getters.
     */
    val temperatureCopyModel: List<TemperatureModel>?
}
