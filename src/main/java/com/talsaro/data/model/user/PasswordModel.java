/*
 * Password change body with the old password, two new password fields and the device id.
 */
package com.talsaro.data.model.user;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class PasswordModel extends CommonClass
{
    @Expose
    public String old_password;

    @Expose
    public String new_password1;

    @Expose
    public String new_password2;

    @Expose
    public String device_id;
}
