/*
 * When invoke runs, formats the held TemperatureModel's temperature, source and device id into one
 * log line. The line starts with "update" for type 0 and with "create" for any other type.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.body.temperature.TemperatureModel;

import kotlin.jvm.functions.Function0;

// Builds a temperature log message lazily; the type selects update or create.
public final class TemperatureLogSupplier implements Function0 {
    public final TemperatureModel model;
    public final int type;

    /**
     * The logged values are the ones the model holds when invoke runs, not when the supplier is
     * constructed.
     */
    public TemperatureLogSupplier(TemperatureModel temperatureModel, int type) {
        this.type = type;
        this.model = temperatureModel;
    }

    @Override
    public final String invoke() {
        // Apart from the prefix, both branches build identical text, so a format change must be
        // made in both.
        switch (this.type) {
            case 0: {
                TemperatureModel temperatureModel = this.model;
                return "update TemperatureModel > temperature:" + temperatureModel.getTemperature() + ", source:" + temperatureModel.getSource() + ", deviceId:" + temperatureModel.getDeviceId();
            }
            default: {
                TemperatureModel temperatureModel = this.model;
                return "create TemperatureModel > temperature:" + temperatureModel.getTemperature() + ", source:" + temperatureModel.getSource() + ", deviceId:" + temperatureModel.getDeviceId();
            }
        }
    }
}
