/*
 * Synchronous contract holding the current body-temperature selection: target, date, round count,
 * temperature entry and Bluetooth input method.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.body.temperature.TargetModel;
import com.talsaro.data.model.body.temperature.TemperatureModel;
import com.talsaro.domain.model.bodytemp.Bluetooth;

import java.util.List;

public interface BodyTempSelectionUseCase {
    void clearSelected();

    void doAfterCalculate();

    /**
     * Takes the ids that were removed and returns a TemperatureModel list.
     */
    List<TemperatureModel> doAfterDelete(List<Long> ids);

    String getSelectedDate();

    TargetModel getSelectedTarget();

    void setChangedDate(String date);

    void setInputMethod(Bluetooth.Status inputMethod);

    void setSelectedDate(String date);

    void setSelectedRoundCount(Integer roundCount);

    void setSelectedTarget(TargetModel targetModel);

    void setSelectedTemperature(TemperatureModel temperatureModel);
}
