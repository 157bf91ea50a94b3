package com.dradalia.talsaro.network.model.afterschool;

import annotation.Field;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class InstructorModel extends CommonClass {
    @Field
    public Long id;
    @Field
    public String name;
    @Field
    public ImageInfo picture;

    /**
     * Nullable flag; null means the server did not send it.
     */
    @Field
    public Boolean has_new_contract;
}
