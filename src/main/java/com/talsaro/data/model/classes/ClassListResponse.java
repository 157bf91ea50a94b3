/*
 * Paged list response whose results hold class models alongside the inherited count and page
 * fields.
 */
package com.talsaro.data.model.classes;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class ClassListResponse extends CommonListClass {
    @Expose
    public ArrayList<ClassModel> results;
}
