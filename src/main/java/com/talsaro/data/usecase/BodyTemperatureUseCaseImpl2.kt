/*
 * Implements TemperatureRecordUseCase by forwarding every hook and property to the
 * BodyTemperatureView it is built with, so the selected date, target, round count and temperature
 * live in that view. Nothing is cached here, so two reads can differ if the view changes in
 * between.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.body.temperature.TargetModel
import com.talsaro.data.model.body.temperature.TemperatureModel
import com.talsaro.data.repository.BodyTemperatureView
import com.talsaro.domain.model.bodytemp.Bluetooth

/**
 * Passes every temperature record call and property straight to the repository, keeping no state
 * of its own.
 */
class BodyTemperatureUseCaseImpl2(val bodyTemperatureRepository: BodyTemperatureView) : TemperatureRecordUseCase {

    /**
     * The doAfter hooks return nothing and only forward, so whatever follows a calculation, create
     * or update happens in the view.
     */
    override fun doAfterCalculate() {
        bodyTemperatureRepository.doAfterCalculate()

    }

    override fun doAfterCreate(temperatureModel: TemperatureModel) {
        bodyTemperatureRepository.doAfterCreate(temperatureModel)

    }

    override fun doAfterUpdate(temperature: TemperatureModel) {
        bodyTemperatureRepository.doAfterUpdate(temperature)
    }

    override val inputMethod: Bluetooth.Status?
        get() = bodyTemperatureRepository.inputMethod

    override val selectedDate: String?
        get() = bodyTemperatureRepository.selectedDate

    /**
     * Reads and writes go to the repository, so the value seen here is always the repository's
     * current value.
     */
    override var selectedRoundCount: Int?
        get() = bodyTemperatureRepository.selectedRoundCount
        set(value) {
            bodyTemperatureRepository.selectedRoundCount = value
        }

    override val selectedTarget: TargetModel?
        get() = bodyTemperatureRepository.selectedTarget

    /**
     * Like selectedRoundCount, this property is writable, while inputMethod, selectedDate,
     * selectedTarget and selectedTime can only be read through this class.
     */
    override var selectedTemperature: TemperatureModel?
        get() = bodyTemperatureRepository.selectedTemperature
        set(value) {
            bodyTemperatureRepository.selectedTemperature = value
        }

    override val selectedTime: String?
        get() = bodyTemperatureRepository.selectedTime

    /**
     * This is read-only here and gives whatever list the view holds at the moment of the read.
     */
    override val temperatureCopyModel: List<TemperatureModel>?
        get() = bodyTemperatureRepository.temperatureCopyModel
}
