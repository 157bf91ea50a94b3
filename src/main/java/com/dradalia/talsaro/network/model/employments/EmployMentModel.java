/*
 * Carries one employment record tying a teacher to a center and class. Private id fields are read
 * through getters that turn null into -1, and requestInit and requestUpdate clear fields in place.
 */
package com.dradalia.talsaro.network.model.employments;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;

public class EmployMentModel extends CommonClass {
    @JsonField
    public String class_name;
    @JsonField
    private long class_in_charge;
    @JsonField
    private Long center_id;
    @JsonField
    private Long teacher;
    @JsonField
    public ImageInfo teacher_picture;
    @JsonField
    public String teacher_name;
    @JsonField
    private Long id;
    @JsonField
    public String center_name;
    @JsonField
    public String invitation_token;
    @JsonField
    public Boolean is_approved;

    /**
     * These getters return -1 for null, so callers test against -1 rather than null.
     */
    public Long getCenter_id() {
        return center_id==null?-1:center_id;
    }

    public Long getId() {
        return id==null?-1:id;
    }

    public Long getTeacher() {
        return teacher==null?-1:teacher;
    }

    /**
     * Keeps center_id, class_in_charge, center_name and invitation_token; the rest of the listed
     * fields become null.
     */
    public void requestInit() {
        teacher = null;
        id = null;
        teacher_name = null;
        teacher_picture = null;
        class_name = null;
        is_approved = null;
    }

    /**
     * requestInit runs first, so requestUpdate(7) leaves center_id intact and sets only
     * class_in_charge to 7.
     */
    public void requestUpdate(long class_in_charge) {
        requestInit();
        this.class_in_charge = class_in_charge;
    }

    /**
     * Zero or negative maps to -1, so the unset primitive default 0 reads as -1.
     */
    public long getClass_in_charge() {
        return class_in_charge<=0?-1:class_in_charge;
    }

    /**
     * A null flag counts as not approved.
     */
    public boolean isApproved() {
        return is_approved != null && is_approved;
    }

    public void setCenter_id(Long center_id) {
        this.center_id = center_id;
    }

    public void setClass_in_charge(long class_in_charge) {
        this.class_in_charge = class_in_charge;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTeacher(Long teacher) {
        this.teacher = teacher;
    }
}
