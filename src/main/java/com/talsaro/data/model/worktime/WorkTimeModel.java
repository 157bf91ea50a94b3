/*
 * Carries a work period's start and end strings through Gson; id is read from JSON but never
 * written back.
 */
package com.talsaro.data.model.worktime;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class WorkTimeModel extends CommonClass {

    @Expose
    public String time_start;

    @Expose
    public String time_end;

    @Expose(serialize = false)
    public Long id;
}
