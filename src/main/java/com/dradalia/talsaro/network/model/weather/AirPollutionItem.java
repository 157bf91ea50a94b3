/*
 * One reading slot: a code, a text label, a value and a description, all kept as strings.
 */
package com.dradalia.talsaro.network.model.weather;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.CommentModel;

public class AirPollutionItem extends CommentModel {
    @ApiField
    public String code;

    @ApiField
    public String text;

    @ApiField
    public String value;

    @ApiField
    public String desc;
}
