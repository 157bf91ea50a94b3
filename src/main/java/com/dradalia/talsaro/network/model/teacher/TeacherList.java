/*
 * List wrapper whose results field carries TeacherModel entries, inheriting any other members from
 * CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.teacher;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class TeacherList extends CommonListClassV2 {
    @ApiField
    public ArrayList<TeacherModel> results;
}
