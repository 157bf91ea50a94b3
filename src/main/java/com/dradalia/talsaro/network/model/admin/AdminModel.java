package com.dradalia.talsaro.network.model.admin;

import annotation.Field;
import annotation.FieldName;

import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel;
import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.List;

/**
 * Admin record; id and adminId are separate keys, read from "id" and "admin_id" respectively.
 */
public class AdminModel extends CommonClass {
    @Field
    public Long id;
    @Field
    @FieldName("admin_id")
    public Long adminId;
    @Field
    @FieldName("user_name")
    public String name;
    @Field
    public Long user_id;
    @Field
    public Integer user;
    @Field
    public CenterModel center;
    @Field
    public Boolean is_approved;
    @Field
    public Boolean is_primary_admin;
    @Field
    @FieldName("user_picture")
    public ImageInfo picture;
    @Field
    public Integer role;
    @Field
    @FieldName("temperature")
    public List<TemperatureModel> temperatures;
}
