/*
 * Model of an attendance reader that links a code and description to a partner id, with getters
 * that turn null into empty or zero values. The server-assigned id and the verification date come
 * only from JSON, because the constructor never sets them.
 */
package com.dradalia.talsaro.network.model.attendance.electronic;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.Date;

public class Reader extends CommonClass {

    @JsonField
    public String code;
    @JsonField
    public String description;
    @JsonField
    public Long id;
    @JsonField
    public Long partner;
    @JsonField
    public Date verified;

    public Reader(String code, String description, long partnerId) {
        this.code = code;
        this.description = description;
        this.partner = partnerId;
    }

    public String getCode() {
        if (this.code == null) {
            return "";
        }
        return this.code;
    }

    public String getDescription() {
        if (this.description == null) {
            return "";
        }
        return this.description;
    }

    /**
     * A reader with no id yet reports 0 rather than null.
     */
    public Long getId() {
        if (this.id == null) {
            return 0L;
        }
        return this.id;
    }

    /**
     * Certification depends only on whether a verification date is present, not on what that date
     * is.
     */
    public boolean isCertified() {
        return this.verified != null;
    }
}
