/*
 * Gson data model for an admin record. @SerializedName maps the JSON keys admin_id, user_name,
 * user_picture and temperature onto differently named fields, and the other fields use their own
 * names as keys.
 */
package com.dradalia.talsaro.network.model.admin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.List;

public class AdminModel extends CommonClass {
    @Expose
    public Long id;
    @Expose
    @SerializedName("admin_id")
    public Long adminId;
    @Expose
    @SerializedName("user_name")
    public String name;
    /**
     * user_id (Long) and user (Integer) are read from two separate JSON keys and are not filled
     * from each other.
     */
    @Expose
    public Long user_id;
    @Expose
    public Integer user;
    @Expose
    public CenterModel center;
    @Expose
    public Boolean is_approved;
    @Expose
    public Boolean is_primary_admin;
    @Expose
    @SerializedName("user_picture")
    public ImageInfo picture;
    @Expose
    public Integer role;
    /**
     * The JSON key is the singular "temperature", but it holds a list of TemperatureModel entries.
     */
    @Expose
    @SerializedName("temperature")
    public List<TemperatureModel> temperatures;
}
