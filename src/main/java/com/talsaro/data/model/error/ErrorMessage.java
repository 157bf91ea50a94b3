package com.talsaro.data.model.error;

import json.JsonField;

import com.talsaro.data.model.common.CommonClass;

/**
 * Per-field error texts from the server, one for child and one for center.
 */
public class ErrorMessage extends CommonClass {
    @JsonField
    public String child;
    @JsonField
    public String center;
}
