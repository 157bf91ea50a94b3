package com.dradalia.talsaro.network.model.attendance;

import json.JsonField;
import json.JsonName;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Childcare record. Several fields are mapped from upper-case JSON names.
 */
public class Childcare extends CommonClass{
    @JsonField
    @JsonName("ATENDTY")
    public int attendType;

    @JsonField
    @JsonName("ATENDDT")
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
    @JsonName("ATENDTIME")
    public String attendTime;

    @JsonField
    @JsonName("REMARK")
    public String remark;

    @JsonField
    @JsonName("RESNCODE")
    public int reasonCode;
}
