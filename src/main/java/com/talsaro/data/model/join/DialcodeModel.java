/*
 * Holds a named dial code entry. getDialCode prefixes a plus sign, so dial_code "1" gives "+1" and
 * null gives "+null".
 */
package com.talsaro.data.model.join;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class DialcodeModel extends CommonClass {

    @Expose
    public String name;
    @Expose
    public String code;
    @Expose
    public String dial_code;

    public String getDialCode() {
        return "+" + dial_code;
    }
}
