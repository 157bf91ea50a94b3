/*
 * Carries a target class id plus lists of child ids and enrollment ids, each marked for JSON
 * mapping. setChild and setEnrollment build a fresh one-element list, while setChildren and
 * setEnrollments store the caller's list as given.
 */
package com.dradalia.talsaro.network.model.enrollment;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class EnrollMentMove extends CommonClass {

    @JsonField
    Long belong_to_class;

    @JsonField
    ArrayList<Long> children;

    @JsonField
    ArrayList<Long> enrollments;

    /**
     * Replaces any earlier children list rather than appending, so setChild(5) followed by
     * setChild(7) leaves the list as [7].
     */
    public void setChild(long child){
        ArrayList<Long> childList = new ArrayList<>();
        childList.add(child);

        this.children = childList;
    }

    /**
     * Same replace-not-append rule as setChild: afterwards the enrollments list holds exactly the
     * one given id.
     */
    public void setEnrollment(long enrollment){
        ArrayList<Long> enrollmentList = new ArrayList<>();
        enrollmentList.add(enrollment);

        this.enrollments = enrollmentList;
    }

    public Long getBelong_to_class() {
        return belong_to_class;
    }

    public ArrayList<Long> getChildren() {
        return children;
    }

    public ArrayList<Long> getEnrollments() {
        return enrollments;
    }

    public void setBelong_to_class(Long belong_to_class) {
        this.belong_to_class = belong_to_class;
    }

    public void setChildren(ArrayList<Long> children) {
        this.children = children;
    }

    public void setEnrollments(ArrayList<Long> enrollments) {
        this.enrollments = enrollments;
    }
}
