package com.dradalia.talsaro.network.model.afterschool;

import annotation.Field;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ProgramModel extends CommonClass {
    @Field
    public Long id;
    @Field
    public String vendor_name;
    @Field
    public String name;
    @Field
    public String schedule_type;
    /**
     * Typed as Object, so the JSON shape is not fixed to one image model.
     */
    @Field
    public Object image;
    @Field
    public String description;

    /**
     * Argument order differs from field order: schedule_type comes before vendor_name.
     */
    public ProgramModel(long id, String schedule_type, String vendor_name, String name) {
        this.id = id;
        this.vendor_name = vendor_name;
        this.name = name;
        this.schedule_type = schedule_type;
    }
}
