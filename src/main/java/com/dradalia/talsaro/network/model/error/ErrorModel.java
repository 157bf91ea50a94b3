/*
 * Maps an error response body into a message string, a field-error object and an extras object.
 */
package com.dradalia.talsaro.network.model.error;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ErrorModel extends CommonClass {

    @JsonField
    public String message;

    @JsonField
    public ErrorMessage errors;

    @JsonField
    public ErrorExtra extras;

}
