/*
 * Notification recipient whose getters read through the private child, returning -1, an empty
 * string or null when the child or the value is absent.
 */
package com.talsaro.data.model.notice;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.child.ChildModel;
import com.talsaro.data.model.common.ImageInfo;

public class NotificationMember {
    @Expose
    public String class_name;

    @Expose
    public ImageInfo signature;

    @Expose
    private ChildModel child;

    public NotificationMember() {
    }

    /**
     * Returns -1 when there is no child or it has no id.
     */
    public long getChildId() {
        return child != null && child.id != null ? child.id : -1;
    }

    public String getChildName() {
        return child != null && child.name != null ? child.name : "";
    }

    /**
     * Reads the child's class_name, not this object's own class_name field.
     */
    public String getClassName() {
        return child != null && child.class_name != null ? child.class_name : "";
    }

    public String getParentName() {
        return child != null && child.parent_name != null ? child.parent_name : "";
    }

    /**
     * Returns null both with no child and when the child has no picture.
     */
    public ImageInfo getImage() {
        return child != null ? child.picture : null;
    }
}
