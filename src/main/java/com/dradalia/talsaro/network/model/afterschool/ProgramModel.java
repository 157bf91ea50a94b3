/*
 * Gson model for an after-school program with its vendor, schedule type, image and description.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ProgramModel extends CommonClass {
    @Expose
    public Long id;
    @Expose
    public String vendor_name;
    @Expose
    public String name;
    @Expose
    public String schedule_type;
    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives, such as a String or a map.
     */
    @Expose
    public Object image;
    @Expose
    public String description;

    /**
     * schedule_type comes second in the arguments but is assigned last; call sites must follow
     * this order, not the field order.
     */
    public ProgramModel(long id, String schedule_type, String vendor_name, String name) {
        this.id = id;
        this.vendor_name = vendor_name;
        this.name = name;
        this.schedule_type = schedule_type;
    }
}
