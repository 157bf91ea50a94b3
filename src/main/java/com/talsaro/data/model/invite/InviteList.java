/*
 * List response that holds InviteModel entries in results and extends CommonListClass.
 */
package com.talsaro.data.model.invite;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class InviteList extends CommonListClass {
    @Expose
    public ArrayList<InviteModel> results;
}
