/*
 * Class record whose nullable boxed fields are read through getters that substitute 0, an empty
 * string or false when a value is absent.
 */
package com.talsaro.data.model.classes;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.io.Serializable;

public class ClassModel extends CommonClass implements Serializable {

    /**
     * 전체 클래스
     */
    public static final long ALL_CLASS_ID = -1;

    @Expose
    public Long id;
    @Expose
    public Long centerId;
    @Expose
    public String name;
    @Expose
    public Integer approved_children;
    @Expose
    public Integer approved_teachers;
    @Expose
    public Integer waiting_children;
    @Expose
    public Integer waiting_teachers;


    @Expose
    public Boolean checked;


    public ClassModel() {
        requestInit();
    }

    /**
     * Clears every field first, then sets only the id; the counters stay null until they are
     * deserialized or assigned.
     */
    public ClassModel(long id) {
        requestInit();
        this.id = id;
    }

    public long getId() {
        return id != null ? id : 0;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public int getApprovedChildren() {
        return approved_children != null ? approved_children : 0;
    }

    /**
     * True only for positive ids, so a null id (read as 0) and ALL_CLASS_ID (-1) both count as
     * having no id.
     */
    public boolean hasId() {
        return getId() > 0;
    }

    public boolean isChecked() {
        return checked != null ? checked : false;
    }

    /**
     * Nulls the fields that the getters then report as 0, "" or false; centerId is not cleared
     * here.
     */
    public void requestInit() {
        id = null;
        name = null;
        approved_children = null;
        approved_teachers = null;
        waiting_children = null;
        waiting_teachers = null;
        checked = null;
    }
}
