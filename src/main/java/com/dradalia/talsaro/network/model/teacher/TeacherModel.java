/*
 * One teacher's name, picture, ids, new-employment flag and temperature records. Every field is a
 * boxed or object type, so any may be null and needs a check before unboxing.
 */
package com.dradalia.talsaro.network.model.teacher;

import serialization.ApiField;
import serialization.ApiName;

import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.List;

public class TeacherModel extends CommonClass {

    @ApiField
    @ApiName("temperature")
    public List<TemperatureModel> temperatures;

    @ApiField
    public String name;

    @ApiField
    public ImageInfo picture;

    @ApiField
    public Long id;

    @ApiField
    public Long user_id;

    @ApiField
    public Boolean has_new_employment;
}
