/*
 * Teacher entry from the server with id, name, user id, picture, temperature readings and a
 * new-employment flag.
 */
package com.talsaro.data.model.teacher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.talsaro.data.model.body.temperature.TemperatureModel;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;

import java.util.List;

public class TeacherModel extends CommonClass
{
    /**
     * Boxed types let a missing JSON value stay null rather than zero or false.
     */
    @Expose
    public Long id;
    @Expose
    public String name;
    @Expose
    public Long user_id;
    @Expose
    public ImageInfo picture;
    /**
     * The JSON key is the singular "temperature", while the Java field is plural.
     */
    @Expose
    @SerializedName("temperature")
    public List<TemperatureModel> temperatures;
    @Expose
    public Boolean has_new_employment;
}
