/*
 * Represents a child as read from JSON. Its getters turn a missing name, parent, picture or id
 * into an empty string or -1. A child can also be built from one EnrollmentModel, in which case
 * its enrollment list holds only that record. getHashValue condenses the profile fields into one
 * int. requestInit clears every mapped field to null but leaves the checked flag as it is.
 */
package com.dradalia.talsaro.network.model.child;

import json.JsonField;
import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.talsaro.data.model.user.UserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.StringHelper;

public class ChildModel extends CommonClass {
    @JsonField
    public String class_name;
    public boolean checked;
    @JsonField
    public Date created;
    @JsonField
    public String date_birth;
    @JsonField
    public ArrayList<EnrollmentModel> enrollment;
    @JsonField
    public String gender;
    @JsonField
    public Boolean has_new_enrollment;
    @JsonField
    public Long id;
    @JsonField
    public String name;
    @JsonField
    public UserModel parent;
    @JsonField
    public String parent_name;
    @JsonField
    public ImageInfo picture;
    /**
     * Gson maps this list to the JSON key temperature, singular, despite the plural Java name.
     */
    @SerializedName("temperature")
    @JsonField
    public List<TemperatureModel> temperatures;
    @JsonField
    public String type;

    public ChildModel() {
    }

    /**
     * The long is boxed into the Long id, so isEmpty turns false unless -1 is passed.
     */
    public ChildModel(long j) {
        this.id = j;
    }

    /**
     * Copies id, name, birth date and picture from the enrollment and sets gender to an empty
     * string. The new list wraps only this enrollment, so getClassNameFirst returns its
     * class_name.
     */
    public ChildModel(EnrollmentModel enrollmentModel) {
        this.id = enrollmentModel.getChild();
        this.name = enrollmentModel.child_name;
        this.date_birth = enrollmentModel.child_birth;
        this.gender = "";
        this.picture = enrollmentModel.child_picture;
        this.enrollment = new ArrayList<>();
        this.enrollment.add(enrollmentModel);
    }

    /**
     * A null list and an empty list both count as having no enrollment.
     */
    public boolean enrollisNull() {
        ArrayList<EnrollmentModel> arrayList = this.enrollment;
        return arrayList == null ? true : arrayList.isEmpty();
    }

    public String getChildName() {
        return StringHelper.isNotNull(this.name) ? this.name.trim() : "";
    }

    /**
     * Only the first enrollment is consulted, and its class_name may itself be null.
     */
    public String getClassNameFirst() {
        ArrayList<EnrollmentModel> arrayList = this.enrollment;
        if (arrayList == null || arrayList.isEmpty()) {
            return "";
        }
        return this.enrollment.get(0).class_name;
    }

    /**
     * Appends name, date_birth and gender where StringHelper.isNotNull accepts them, then the
     * picture's access_key if a picture exists, and hashes the joined text. For example, name Ann,
     * no birth date and gender F hash the text AnnF.
     */
    public int getHashValue() {
        String str = "";
        if (StringHelper.isNotNull(this.name)) {
            str = StringHelper.isNotNull(this.name) ? str + this.name : str;
        }
        if (StringHelper.isNotNull(this.date_birth)) {
            str = StringHelper.isNotNull(this.date_birth) ? str + this.date_birth : str;
        }
        if (StringHelper.isNotNull(this.gender)) {
            str = StringHelper.isNotNull(this.gender) ? str + this.gender : str;
        }
        ImageInfo imageInfo = this.picture;
        if (imageInfo != null) {
            str = str + imageInfo.access_key;
        }
        return str.hashCode();
    }

    /**
     * Null maps to -1, the same value isEmpty treats as empty.
     */
    public long getId() {
        Long l = this.id;
        return l != null ? l.longValue() : -1;
    }

    public String getParentName() {
        UserModel userModel = this.parent;
        // Reads the nested parent user's name, not the parent_name field, and returns an empty
        // string when either is missing.
        return (userModel == null || !StringHelper.isNotNull(userModel.name)) ? "" : this.parent.name;
    }

    public String getPictureUrl() {
        return this.picture != null ? this.picture.getThumbnailUrl() : "";
    }

    /**
     * Maps the role text to 0 for admin, 1 for teacher, 2 for parent, and -1 for any other value.
     */
    public int getType() {
        if (this.type.equals("admin")) {
            return 0;
        }
        if (this.type.equals("teacher")) {
            return 1;
        }
        return this.type.equals("parent") ? 2 : -1;
    }

    public boolean isEmpty() {
        Long l = this.id;
        return l == null || l.longValue() == -1;
    }

    /**
     * Nulls every JSON-mapped field, so afterwards getId returns -1 and isEmpty returns true.
     */
    public void requestInit() {
        this.id = null;
        this.name = null;
        this.date_birth = null;
        this.gender = null;
        this.picture = null;
        this.parent = null;
        this.enrollment = null;
        this.created = null;
        this.class_name = null;
        this.parent_name = null;
        this.temperatures = null;
        this.type = null;
    }
}
