/*
 * Gson model of a device record with its app, OS, push and display settings. isSameDevice decides
 * whether another record matches it on a fixed subset of these fields.
 */
package com.talsaro.data.model.device;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.Date;

public class DeviceModel extends CommonClass {
    @Expose public String app_version;
    @Expose public String device_id;
    @Expose public String device_id_to_delete;
    @Expose public String device_model;
    @Expose public String display_name;
    @Expose public Integer display_order;
    @Expose public String language;
    @Expose public Date last_login;
    @Expose public String os;
    @Expose public String push_type;
    @Expose public String push_token;
    @Expose public Integer user;
    @Expose public Boolean allowed_push;
    @Expose public String adid;

    /**
     * Returns true only if all ten compared fields are non-null here and equal in the other
     * record. A null on this side fails even when the other side is also null, so a record with
     * any of them unset never matches, not even itself. device_id_to_delete, display_order,
     * last_login and user are not compared.
     */
    public boolean isSameDevice(DeviceModel devicemodel) {
        if(devicemodel == null)
            return false;
        if(this.device_id == null || !this.device_id.equals(devicemodel.device_id))
            return false;
        if(this.device_model == null || !this.device_model.equals(devicemodel.device_model))
            return false;
        if(this.os == null || !this.os.equals(devicemodel.os))
            return false;
        if(this.app_version == null || !this.app_version.equals(devicemodel.app_version))
            return false;
        if(this.language == null || !this.language.equals(devicemodel.language))
            return false;
        if(this.push_type == null || !this.push_type.equals(devicemodel.push_type))
            return false;
        if(this.display_name == null || !this.display_name.equals(devicemodel.display_name))
            return false;
        // Uses Boolean.equals, so TRUE against FALSE or against null fails.
        if(this.allowed_push == null || !this.allowed_push.equals(devicemodel.allowed_push))
            return false;
        if(this.push_token == null || !this.push_token.equals(devicemodel.push_token))
            return false;
        if(this.adid == null || !this.adid.equals(devicemodel.adid))
            return false;

        return true;
    }
}
