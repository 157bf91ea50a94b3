/*
 * Maps one enrollment record from JSON, with getters that turn missing ids into -1 so callers test
 * a number instead of null. The constructor runs requestInit, which clears most fields and sets
 * belong_to_class to -1. requestUpdate reuses that reset before storing a class id. The checked
 * flag carries no JsonField annotation and starts false.
 */
package com.dradalia.talsaro.network.model.enrollment;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.Date;

public class EnrollmentModel extends CommonClass {

    @JsonField
    public long belong_to_class;

    @JsonField
    private Long center_id;

    @JsonField
    private Long child;

    @JsonField
    public Date created;

    @JsonField
    public Date modified;

    @JsonField
    private Long id;

    @JsonField
    public String child_name;

    @JsonField
    public String class_name;

    @JsonField
    public String child_birth;

    @JsonField
    public ImageInfo child_picture;

    @JsonField
    public Boolean is_approved;

    @JsonField
    public String center_name;

    @JsonField
    public String invitation_token;

    @JsonField
    public String parent_name;

    public boolean checked = false;

    public EnrollmentModel(){
        requestInit();
    }

    /**
     * Unboxes center_id and returns -1 when it is null. A stored 0 comes back as 0, unlike
     * getBelong_to_class, which maps 0 to -1.
     */
    public long getCenter_id() {
        if (center_id == null) {
            return -1;
        } else {
            return center_id;
        }
    }

    public long getChild() {
        if (child == null) {
            return -1;
        } else {
            return child;
        }
    }

    public long getId() {
        if (id == null) {
            return -1;
        } else {
            return id;
        }
    }

    /**
     * A null is_approved counts as not approved. Otherwise the boxed value is unwrapped.
     */
    public boolean isApproved(){
        boolean result = true;
        if (is_approved == null){
            result = false;
        }else{
            result = is_approved.booleanValue();
        }
        return result;
    }

    /**
     * center_id, created, modified, center_name, parent_name and checked are left untouched, so a
     * reused object keeps those values.
     */
    public void requestInit(){
        this.child = null;
        this.belong_to_class = -1;
        this.id = null;
        this.child_name = null;
        this.child_birth = null;
        this.child_picture = null;

        this.class_name = null;
        this.is_approved = null;
        this.invitation_token = null;
    }

    /**
     * The reset runs first, so only the class id survives from this call. Every other cleared
     * field is back at null.
     */
    public void requestUpdate(long belong_to_class){
        requestInit();
        this.belong_to_class = belong_to_class;
    }

    /**
     * Any value at or below zero reads as -1. For example, 0 gives -1 and 12 gives 12.
     */
    public long getBelong_to_class() {
        return belong_to_class<=0?-1:belong_to_class;
    }

    /**
     * Null names are concatenated as the text "null". For example, a null parent_name yields
     * child_name followed by "(null)".
     */
    public String getChildNameWithParent(){
        return this.child_name + "(" + this.parent_name +  ")";
    }

    public void setBelong_to_class(int belong_to_class) {
        this.belong_to_class = belong_to_class;
    }

    public void setCenter_id(Long center_id) {
        this.center_id = center_id;
    }

    public void setChild(Long child) {
        this.child = child;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
