/*
 * Teacher list response whose results hold TeacherModel entries, next to the fields
 * CommonListClassV2 adds.
 */
package com.talsaro.data.model.teacher;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class TeacherList extends CommonListClassV2
{
    @Expose
    public ArrayList<TeacherModel> results;
}
