/*
 * Carries one device's registration fields: display order, last login, push token and type, owner
 * user, device ids, name, OS, model, language and app version, all of nullable types.
 */
package com.dradalia.talsaro.network.model.device;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.Date;

public class DeviceModel extends CommonClass {
    @JsonField
    public Integer display_order;
    @JsonField
    public Date last_login;
    @JsonField
    public String push_token;
    @JsonField
    public Integer user;
    @JsonField
    public String device_id_to_delete;
    /**
     * CallModel copies this into its nameTitle, so a call target's device needs it set.
     */
    @JsonField
    public String display_name;
    @JsonField
    public String os;
    @JsonField
    public String device_model;
    @JsonField
    public String push_type;
    @JsonField
    public String device_id;
    @JsonField
    public String language;
    @JsonField
    public String app_version;
}
