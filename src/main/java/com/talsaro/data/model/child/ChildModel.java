/*
 * Represents one child as read from JSON, with getters that return "", -1 or empty values instead
 * of null. A child can be built from an id alone, or from an EnrollmentModel, which becomes its
 * only enrollment. getHashValue fingerprints the name, birth date, gender and picture key.
 * requestInit clears the JSON-mapped fields except has_new_enrollment, and leaves checked
 * unchanged too.
 */
package com.talsaro.data.model.child;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.talsaro.data.model.body.temperature.TemperatureModel;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.model.enrollment.EnrollmentModel;
import com.talsaro.data.model.user.UserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.StringHelper;

/**
 * 자녀 model 입니다.
 */

public class ChildModel extends CommonClass {

    public boolean checked;

    @Expose public Long id;
    @Expose public String name;
    @Expose public String class_name;
    @Expose public String parent_name;
    @Expose public String date_birth;
    @Expose public String gender;
    @Expose public ImageInfo picture;
    @Expose public UserModel parent;
    @Expose public ArrayList<EnrollmentModel> enrollment;
    @Expose public Date created;
    @Expose @SerializedName("temperature") public List<TemperatureModel> temperatures;
    @Expose public Boolean has_new_enrollment;

    @Expose public String type;

    public ChildModel(long id) {
        this.id = id;
    }

    /**
     * Copies the child's identity from the enrollment. Gender is set to an empty string rather
     * than null, and the enrollment list holds just this one entry.
     */
    public ChildModel(EnrollmentModel enrollment){
        this.id = enrollment.getChild();
        this.name = enrollment.childName;
        this.date_birth = enrollment.childBirth;
        this.gender = "";
        this.picture = enrollment.childPicture;
        this.enrollment = new ArrayList<>();
        this.enrollment.add(enrollment);
    }

    public ChildModel() {}

    public boolean enrollisNull(){
        return enrollment == null ? true : enrollment.isEmpty();
    }

    public long getId(){
        // Returns -1 as the marker for a missing id; isEmpty treats null and -1 alike.
        return id != null ? id : -1L;
    }

    public String getChildName(){
        return StringHelper.isNotNull(name) ? name.trim() : "";
    }

    public String getClassNameFirst() {
        // Reads only the first enrollment's className. The class_name field is not consulted here.
        return (enrollment == null || enrollment.isEmpty()) ? "" : enrollment.get(0).className;
    }

    public String getParentName() {
        return parent != null && StringHelper.isNotNull(parent.name) ? parent.name : "";
    }

    public String getPictureUrl(){
        return picture != null ? picture.getThumbnailUrl() : "";
    }

    public int getType(){
        // type must be non-null, or equals throws a NullPointerException. "admin" maps to 0,
        // "teacher" to 1, "parent" to 2, and any other string to -1.
        return type.equals("admin") ? 0 : type.equals("teacher") ? 1 : type.equals("parent") ? 2 : -1;
    }

    public boolean isEmpty() {
        return id == null || id == -1L;
    }

    public int getHashValue(){
        // Joins the non-null parts in a fixed order and hashes the result. For example, name "Ana"
        // and gender "F" with no birth date or picture hash the string "AnaF".
        String value = "";
        if(StringHelper.isNotNull(name)) {
            value += name;
        }
        if(StringHelper.isNotNull(date_birth)) {
            value += date_birth;
        }
        if(StringHelper.isNotNull(gender)) {
            value += gender;
        }
        if(picture != null) {
            value += picture.access_key;
        }
        return value.hashCode();
    }

    public void requestInit() {
        // Clears every field listed here. has_new_enrollment and checked keep their values.
        id = null;
        name = null;
        date_birth = null;
        gender = null;
        picture = null;
        parent = null;
        enrollment = null;
        created = null;
        class_name = null;
        parent_name = null;
        temperatures = null;
        type = null;
    }
}
