/*
 * Gson model for a course holding just an id and a name.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class CourseModel extends CommonClass {
    @Expose
    public Long id;
    @Expose
    public String name;

    /**
     * The primitive id is boxed on assignment, so this constructor never leaves id null.
     */
    public CourseModel(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
