/*
 * Holds one page of notices, mapped from JSON into the results list.
 */
package com.dradalia.talsaro.network.model.notice;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class NoticeList extends CommonListClassV2 {
    @JsonField
    public ArrayList<NoticeModel> results;
}
