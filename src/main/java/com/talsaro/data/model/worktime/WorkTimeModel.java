package com.talsaro.data.model.worktime;

import B9.a_2;

import com.talsaro.data.model.common.CommonClass;

/**
 * Wire model for a work-time entry; start and end travel as strings, and the id is read but never
 * written back.
 */
public class WorkTimeModel extends CommonClass {

    @a_2
    public String time_start;

    @a_2
    public String time_end;

    /**
     * Excluded from serialization, so an id set here is never sent in a request body.
     */
    @a_2(serialize = false)
    public Long id;
}
