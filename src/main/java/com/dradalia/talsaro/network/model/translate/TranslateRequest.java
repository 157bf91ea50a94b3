/*
 * Carries the query text q, set through the only constructor.
 */
package com.dradalia.talsaro.network.model.translate;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class TranslateRequest extends CommonClass {

    @ApiField
    public String q;

    public TranslateRequest(String q) {
        this.q = q;
    }
}
