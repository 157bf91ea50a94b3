/*
 * Holds one page of parent entries for notices, mapped from JSON into the results list.
 */
package com.dradalia.talsaro.network.model.notice;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class NoticeParentList extends CommonListClass {
    @JsonField
    public ArrayList<NoticeParentModel> results;
}
