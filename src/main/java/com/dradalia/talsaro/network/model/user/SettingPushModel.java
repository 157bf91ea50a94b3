/*
 * Three push settings for notices, reports and albums; boxed Booleans, so each may be null.
 */
package com.dradalia.talsaro.network.model.user;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class SettingPushModel extends CommonClass {
    @ApiField
    public Boolean push_notice;

    @ApiField
    public Boolean push_report;

    @ApiField
    public Boolean push_album;
}
