/*
 * Top-level error payload that combines a message with nested field errors and extra details, all
 * exposed to Gson.
 */
package com.talsaro.data.model.error;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class ErrorModel extends CommonClass {
    @Expose
    public String message;
    @Expose
    public ErrorMessage errors;
    @Expose
    public ErrorExtra extras;
}
