/*
 * Holds an invitation record and can map it to a new CenterModel carrying its center, class,
 * activity and token values. When invitation_type or a given tab is "instructor", the activity
 * pair is used for the class name instead of cls and class_name, both when reading it and when
 * setting it.
 */
package com.talsaro.data.model.invite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.talsaro.data.model.center.CenterModel;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.user.UserModel;

import util.StringHelper;

public class InviteModel extends CommonClass {

    @Expose
    public Long id;
    @Expose
    public String name;
    @Expose
    public UserModel invited_by;
    @Expose
    public String token;
    @Expose
    public String email;
    @Expose
    public String phone;
    @SerializedName("invite_child")
    public InviteChildModel inviteChildModel;
    @Expose
    public String center_name;
    @Expose
    public Long center;
    @Expose
    public Long cls;
    @Expose
    public String class_name;
    @Expose
    public String invitation_type;
    @Expose
    public Long activity;
    @Expose
    public String activity_name;


    public CenterModel convertInviteToCenter() {
        CenterModel centerModel = new CenterModel();
        centerModel.name = this.center_name;
        centerModel.id = this.center;
        centerModel.cls = this.cls;
        centerModel.class_name = this.class_name;
        centerModel.activity = this.activity;
        centerModel.activity_name = this.activity_name;
        centerModel.token = this.token;
        return centerModel;
    }

    public String getCenterName() {
        // Returns an empty string in place of a center name that StringHelper.isNotNull rejects.
        return StringHelper.isNotNull(center_name) ? center_name : "";
    }

    public String getClassName() {
        if ("instructor".equals(invitation_type)) {
            return activity_name;
        }
        return class_name;
    }

    public void requestCreate() {
        this.token = null;
    }

    public void setClass(String currentTab, long classId, String className) {

        // A className that StringHelper.isNotNull rejects is stored as null. For example, tab
        // "instructor" with id 5 sets activity to 5 and sets activity_name, while any other tab
        // sets cls and class_name instead.
        final String newClassname = StringHelper.isNotNull(className) ? className : null;
        if ("instructor".equals(currentTab)) {
            this.activity = classId;
            this.activity_name = newClassname;
        } else {
            this.cls = classId;
            this.class_name = newClassname;
        }
    }
}
