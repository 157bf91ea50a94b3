/*
 * Verification body holding email, phone, a code and maps of verified email and phone data.
 */
package com.talsaro.data.model.verification;

import com.google.gson.annotations.Expose;

import app.config.AppConfig;

import com.talsaro.data.model.common.CommonClass;

import java.util.HashMap;

public class Verification extends CommonClass
{
    @Expose
    public String email;
    @Expose
    public String phone;
    @Expose
    public HashMap<String, String> verified_email = null;

    @Expose
    public HashMap<String, String> verified_phone = null;

    @Expose
    public String code;

    /**
     * app_type is read from AppConfig whenever an instance is created, so each object carries the
     * current app type.
     */
    @Expose
    public int app_type = AppConfig.getInstance().getAppType();
}
