package com.dradalia.talsaro.network.model.afterschool;

import annotation.Field;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Favorite program row carrying its course and vendor names alongside the ids.
 */
public class FavoriteProgramModel extends CommonClass {
    @Field
    public Long id;
    @Field
    public String name;
    @Field
    public String course_name;
    @Field
    public Long course_id;
    @Field
    public String vendor_name;
}
