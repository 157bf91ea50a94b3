/*
 * Maps the per-field error texts for child and center that ErrorModel exposes as its errors
 * member.
 */
package com.dradalia.talsaro.network.model.error;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ErrorMessage extends CommonClass {

    @JsonField
    public String child;

    @JsonField
    public String center;
}
