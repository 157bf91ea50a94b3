/*
 * Maps the extras object of an error response, which ErrorModel holds, carrying a username and a
 * name.
 */
package com.dradalia.talsaro.network.model.error;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import util.StringHelper;

public class ErrorExtra extends CommonClass {

    @JsonField
    public String username;

    @JsonField
    public String name;

    /**
     * True only when both username and name pass StringHelper.isNotNull.
     */
    public boolean isErrorDataNotNull(){
        return StringHelper.isNotNull(username) && StringHelper.isNotNull(name);
    }
}
