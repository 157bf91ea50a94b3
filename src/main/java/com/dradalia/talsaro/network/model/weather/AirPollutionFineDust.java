/*
 * Fine dust reading in seven AirPollutionItem slots, AM and PM for today, tomorrow and the day
 * after tomorrow, and one for now; any slot may be null.
 */
package com.dradalia.talsaro.network.model.weather;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.CommentModel;

public class AirPollutionFineDust extends CommentModel {

    @ApiField
    public AirPollutionItem todayAM;

    @ApiField
    public AirPollutionItem todayPM;

    @ApiField
    public AirPollutionItem tomorrowAM;

    @ApiField
    public AirPollutionItem tomorrowPM;

    @ApiField
    public AirPollutionItem dayAfterTomorrowAM;

    @ApiField
    public AirPollutionItem dayAfterTomorrowPM;

    @ApiField
    public AirPollutionItem now;
}
