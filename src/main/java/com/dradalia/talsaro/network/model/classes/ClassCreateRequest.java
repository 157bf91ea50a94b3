/*
 * Carries only a class name, adding one JSON-mapped field to CommonClass.
 */
package com.dradalia.talsaro.network.model.classes;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ClassCreateRequest extends CommonClass {
    @JsonField
    public String name;
}
