/*
 * Holds a results list of NoticeParentModel entries on top of the CommonListClass base.
 */
package com.talsaro.data.model.notice;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class NoticeParentList extends CommonListClass {
    @Expose
    public ArrayList<NoticeParentModel> results;
}
