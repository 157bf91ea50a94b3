/*
 * Holds a list response whose results field carries the OpenBoardModel posts that Gson fills from
 * the exposed field.
 */
package com.talsaro.data.model.openboard;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class OpenBoardListResponse extends CommonListClassV2 {
    @Expose
    public ArrayList<OpenBoardModel> results;
}
