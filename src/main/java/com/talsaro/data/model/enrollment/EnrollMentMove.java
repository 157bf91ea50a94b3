/*
 * Gson model naming a target class, a current class, the children and enrollments involved, and an
 * is_all flag. Its fields are package-private but still exposed to Gson, and the getters and
 * setters give outside access.
 */
package com.talsaro.data.model.enrollment;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;

public class EnrollMentMove extends CommonClass {
    @Expose Long belong_to_class;

    @Expose ArrayList<Long> children;
    @Expose ArrayList<Long> enrollments;
    @Expose Boolean is_all;
    @Expose Long current_class;

    public Long getBelong_to_class() {
        return belong_to_class;
    }

    public void setBelong_to_class(Long belong_to_class) {
        this.belong_to_class = belong_to_class;
    }

    public ArrayList<Long> getChildren() {
        return children;
    }

    public ArrayList<Long> getEnrollments() {
        return enrollments;
    }

    /**
     * Replaces any existing list with a new one holding only this child, so repeated calls do not
     * add up.
     */
    public void setChild(long child) {
        children = new ArrayList<>();
        children.add(child);
    }

    /**
     * Does the same single-element replacement for enrollments, discarding any earlier list.
     */
    public void setEnrollment(long enrollment) {
        enrollments = new ArrayList<>();
        enrollments.add(enrollment);
    }

    public void setChildren(ArrayList<Long> children) {
        this.children = children;
    }

    public void setEnrollments(ArrayList<Long> enrollments) {
        this.enrollments = enrollments;
    }

    public Boolean getIs_all() {
        return is_all;
    }

    public void setIs_all(Boolean is_all) {
        this.is_all = is_all;
    }

    public Long getCurrent_class() {
        return current_class;
    }

    public void setCurrent_class(Long current_class) {
        this.current_class = current_class;
    }
}
