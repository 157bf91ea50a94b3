/*
 * Password change fields: the old password and two new-password values, new_password1 and
 * new_password2.
 */
package com.dradalia.talsaro.network.model.user;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class PasswordModel extends CommonClass {
    @ApiField
    public String old_password;

    @ApiField
    public String new_password1;

    @ApiField
    public String new_password2;
}
