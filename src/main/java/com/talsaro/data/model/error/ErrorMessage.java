/*
 * Holds error texts keyed to a child and to a center, both exposed to Gson.
 */
package com.talsaro.data.model.error;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class ErrorMessage extends CommonClass {
    @Expose
    public String child;
    @Expose
    public String center;
}
