/*
 * Who signed an attendance record: id, type and name.
 */
package com.talsaro.data.model.attendance;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class SignedBy extends CommonClass {
    @Expose
    public long id;
    @Expose
    public String type;
    @Expose
    public String name;

    /**
     * The int id is widened into the long field.
     */
    public SignedBy(int id, String type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }
}
