/*
 * Gson model for a tag code with an optional child, partner and id. getId maps a missing id to 0,
 * and TagChild.deleteTag never removes such a tag because it ignores ids of 0 or less.
 */
package com.talsaro.data.model.attendance.electronic;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class Tag extends CommonClass {

    @Expose
    public Long child;

    @Expose
    public String code;

    @Expose
    public Long id;

    @Expose
    public Long partner;

    public Tag(String code) {
        this.code = code;
    }

    public Tag(long id, String code) {
        this.id = id;
        this.code = code;
    }

    public long getId() {
        return id == null ? 0 : id;
    }
}
