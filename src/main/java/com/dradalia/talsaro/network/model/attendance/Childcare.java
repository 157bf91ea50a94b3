/*
 * Child care record attached to an Attendance. Through SerializedName, Gson maps the upper-case
 * JSON keys to the camel-case fields, while the other fields keep their own names.
 */
package com.dradalia.talsaro.network.model.attendance;

import json.JsonField;
import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class Childcare extends CommonClass{
    @JsonField
    @SerializedName("ATENDTY")
    public int attendType;

    @JsonField
    @SerializedName("ATENDDT")
    public String attendDate;

    @JsonField
    public Long id;

    @JsonField
    public int status;

    @JsonField
    public String note;

    @JsonField
    public String sent;

    @JsonField
    @SerializedName("ATENDTIME")
    public String attendTime;

    @JsonField
    @SerializedName("REMARK")
    public String remark;

    @JsonField
    @SerializedName("RESNCODE")
    public int reasonCode;
}
