/*
 * Request body holding only a class name, serialized with the inherited Gson helpers.
 */
package com.talsaro.data.model.classes;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class ClassCreateRequest extends CommonClass {

    @Expose
    public String name;
}
