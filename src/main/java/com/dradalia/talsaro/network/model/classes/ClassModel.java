/*
 * Models a class with its id, its name, and counts of approved and waiting children and teachers.
 * All fields are nullable, so missing values stay null. Both constructors clear the fields through
 * requestInit. The getters turn null into 0, an empty string or false.
 */
package com.dradalia.talsaro.network.model.classes;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class ClassModel extends CommonClass {
    /**
     * hasId accepts only ids above 0, so a ClassModel built with this all-classes id reports
     * false.
     */
    public static final long ALL_CLASS_ID = -1;
    @JsonField
    public Integer approved_children;
    @JsonField
    public Integer approved_teachers;
    @JsonField
    public Long centerId;
    @JsonField
    public Boolean checked;
    @JsonField
    public Long id;
    @JsonField
    public String name;
    @JsonField
    public Integer waiting_children;
    @JsonField
    public Integer waiting_teachers;

    public ClassModel() {
        requestInit();
    }

    /**
     * The id is assigned after requestInit, because requestInit would reset it to null.
     */
    public ClassModel(long j) {
        requestInit();
        this.id = Long.valueOf(j);
    }

    public int getApprovedChildren() {
        Integer num = this.approved_children;
        return num == null ? 0 : num.intValue();
    }

    /**
     * Null becomes 0, which hasId rejects just like any negative id.
     */
    public long getId() {
        Long l = this.id;
        return l != null ? l.longValue() : 0;
    }

    public String getName() {
        String str = this.name;
        return str == null ? "" : str;
    }

    public boolean hasId() {
        return getId() > 0;
    }

    public boolean isChecked() {
        Boolean bool = this.checked;
        return bool == null ? false : bool.booleanValue();
    }

    /**
     * Clears every field except centerId, which keeps its value.
     */
    public void requestInit() {
        this.id = null;
        this.name = null;
        this.approved_children = null;
        this.approved_teachers = null;
        this.waiting_children = null;
        this.waiting_teachers = null;
        this.checked = null;
    }
}
