package com.dradalia.talsaro.network.model.error;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import util.StringUtils;

public class ErrorExtra extends CommonClass {

    @JsonField
    public String username;

    @JsonField
    public String name;

    /**
     * True only when both username and name pass StringUtils.isNotNull.
     */
    public boolean isErrorDataNotNull(){
        return StringUtils.isNotNull(username) && StringUtils.isNotNull(name);
    }
}
