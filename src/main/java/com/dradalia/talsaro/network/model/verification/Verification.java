/*
 * Holds an email, phone, code, and maps of verified email and phone values.
 */
package com.dradalia.talsaro.network.model.verification;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import app.config.AppConfig;

import java.util.HashMap;

public class Verification extends CommonClass {

    @ApiField
    public String email;

    @ApiField
    public String phone;

    @ApiField
    public String code;

    @ApiField
    public HashMap<String, String> verified_email = null;

    @ApiField
    public HashMap<String, String> verified_phone = null;

    /**
     * Read from the AppConfig singleton as each instance is built, so AppConfig must be ready
     * before construction.
     */
    @ApiField
    public int app_type = AppConfig.getInstance().getAppType();
}
