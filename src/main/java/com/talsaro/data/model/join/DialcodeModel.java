package com.talsaro.data.model.join;

import json.JsonField;

import com.talsaro.data.model.common.CommonClass;

public class DialcodeModel extends CommonClass {

    @JsonField
    public String name;
    @JsonField
    public String code;
    @JsonField
    public String dial_code;

    /**
     * Prefixes "+", so "82" becomes "+82"; a null dial_code gives "+null".
     */
    public String getDialCode() {
        return "+" + dial_code;
    }
}
