/*
 * Holds a parsed list of comments; results starts empty rather than null.
 */
package com.dradalia.talsaro.network.model;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class CommentListResponse extends CommonListClass {
    @ApiField
    public ArrayList<CommentModel> results=new ArrayList<>();
}
