package com.dradalia.talsaro.network.model.afterschool;

import annotation.Field;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class CourseModel extends CommonClass {
    @Field
    public Long id;
    @Field
    public String name;

    /**
     * The long id is boxed into the Long field, so instances built here never have a null id.
     */
    public CourseModel(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
