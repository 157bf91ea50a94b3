/*
 * Combined air reading over seven slots: AM and PM for today, tomorrow and the day after, plus
 * now; each slot is an AirPollutionItem and may be null.
 */
package com.dradalia.talsaro.network.model.weather;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.CommentModel;

public class AirPollutionCombineAir extends CommentModel {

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
