/*
 * Holds extra details of an error response, a username and a name, and reports true only when
 * StringHelper.isNotNull accepts both.
 */
package com.talsaro.data.model.error;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import util.StringHelper;

public class ErrorExtra extends CommonClass {
    @Expose
    public String username;
    @Expose
    public String name;

    public boolean isErrorDataNotNull() {
        return StringHelper.isNotNull(username) &&
                StringHelper.isNotNull(name);
    }
}
