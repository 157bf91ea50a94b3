package com.talsaro.data.usecase;

import com.talsaro.data.model.body.temperature.TargetModel;
import com.talsaro.data.model.body.temperature.TemperatureModel;
import com.talsaro.domain.model.bodytemp.Bluetooth;

import java.util.List;

/**
 * Read side of the temperature record flow; getSelectedRoundCount and the setter use Integer, so
 * the count may be null.
 */
public interface TemperatureRecordUseCase {
    void doAfterCalculate();

    void doAfterCreate(TemperatureModel temperatureModel);

    void doAfterUpdate(TemperatureModel temperatureModel);

    Bluetooth.Status getInputMethod();

    String getSelectedDate();

    Integer getSelectedRoundCount();

    TargetModel getSelectedTarget();

    TemperatureModel getSelectedTemperature();

    String getSelectedTime();

    /**
     * Returns the list of copied temperature models, separate from the selection getters.
     */
    List<TemperatureModel> getTemperatureCopyModel();

    void setSelectedRoundCount(Integer roundCount);

    void setSelectedTemperature(TemperatureModel temperatureModel);
}
