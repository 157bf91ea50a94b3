package com.talsaro.data.model.error;

import json.JsonField;

import com.talsaro.data.model.common.CommonClass;

/**
 * Top-level error body: a message plus optional field errors and extras; any part may be absent.
 */
public class ErrorModel extends CommonClass {
    @JsonField
    public String message;
    @JsonField
    public ErrorMessage errors;
    @JsonField
    public ErrorExtra extras;
}
