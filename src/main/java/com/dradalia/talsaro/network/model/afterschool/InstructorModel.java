/*
 * Gson model for an instructor: id, name, picture and a new-contract flag.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class InstructorModel extends CommonClass {
    @Expose
    public Long id;
    @Expose
    public String name;
    @Expose
    public ImageInfo picture;

    /**
     * A Boolean that may stay null when the key is absent.
     */
    @Expose
    public Boolean has_new_contract;
}
