/*
 * Pairs a country code with a message string, both filled from JSON and read directly.
 */
package com.dradalia.talsaro.network.model.clients;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class SettingMessageModel extends CommonClass {

    @JsonField
    public String countryCode;
    @JsonField
    public String message;
}
