/*
 * Holds a results list of NoticeModel entries on top of the CommonListClassV2 base.
 */
package com.talsaro.data.model.notice;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class NoticeList extends CommonListClassV2 {
    @Expose
    public ArrayList<NoticeModel> results;
}
