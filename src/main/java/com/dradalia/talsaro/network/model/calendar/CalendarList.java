/*
 * Paged list response whose results are calendar entries, with paging fields coming from the base
 * class.
 */
package com.dradalia.talsaro.network.model.calendar;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class CalendarList extends CommonListClassV2 {
    @JsonField
    public ArrayList<CalendarModel> results;
}
