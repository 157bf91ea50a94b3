/*
 * Bundles six air-quality readings: fine dust, ultrafine particles, ozone, ultraviolet, yellow
 * dust and a combined index, each split into the same seven AirPollutionItem time slots.
 */
package com.dradalia.talsaro.network.model.weather;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class AirPollution extends CommonClass {


    @ApiField
    public AirPollutionFineDust fineDust;

    @ApiField
    public AirPollutionUltraFineParticle ultraFineParticle;

    @ApiField
    public AirPollutionOzone ozone;

    @ApiField
    public AirPollutionUltraViolet ultraviolet;

    @ApiField
    public AirPollutionYellowDust yellowDust;

    @ApiField
    public AirPollutionCombineAir combineAir;

}
