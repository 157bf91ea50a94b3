/*
 * Gson model for a reader record tied to a partner id. Its getters turn a null code or description
 * into an empty string and a null id into 0, and a non-null verified date marks the reader as
 * certified.
 */
package com.talsaro.data.model.attendance.electronic;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.Date;

public class Reader extends CommonClass {

    @Expose
    public Long id;

    @Expose
    public String code;

    @Expose
    public String description;

    @Expose
    public Long partner;

    @Expose
    public Date verified;

    /**
     * The constructor leaves id and verified null, so getId returns 0 and isCertified returns
     * false until those fields are set.
     */
    public Reader(String code, String description, long partner) {
        this.code = code;
        this.description = description;
        this.partner = partner;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public Long getId() {
        return id == null ? 0 : id;
    }

    public boolean isCertified() {
        return verified != null;
    }
}
