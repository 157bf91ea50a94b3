/*
 * Paged comment list whose results field is initialized to an empty list.
 */
package com.talsaro.data.model.comment;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class CommentListResponse extends CommonListClass {
    @Expose
    public ArrayList<CommentModel> results = new ArrayList<>();
}
