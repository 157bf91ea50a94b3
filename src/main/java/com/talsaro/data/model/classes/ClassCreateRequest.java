package com.talsaro.data.model.classes;

import serialization.Expose;

import com.talsaro.data.model.common.CommonClass;

/**
 * Request body for creating a class; only the name is sent.
 */
public class ClassCreateRequest extends CommonClass {

    @Expose
    public String name;
}
