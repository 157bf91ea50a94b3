package com.talsaro.data.model.attendance;

import B9.a_2;

import com.talsaro.data.model.common.CommonClass;

/**
 * Who signed the attendance; the int id is widened to the long field.
 */
public class SignedBy extends CommonClass {
    @a_2
    public long id;
    @a_2
    public String type;
    @a_2
    public String name;

    public SignedBy(int id, String type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }
}
