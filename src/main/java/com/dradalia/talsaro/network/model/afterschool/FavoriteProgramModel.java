/*
 * Gson model for a favorite program, with its course id and name and its vendor name.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class FavoriteProgramModel extends CommonClass {
    @Expose
    public Long id;
    @Expose
    public String name;
    @Expose
    public String course_name;
    @Expose
    public Long course_id;
    @Expose
    public String vendor_name;
}
