/*
 * Carries the child entries of a list response in results, alongside whatever CommonListClass
 * contributes.
 */
package com.talsaro.data.model.child;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * 자녀 리스트 반환 데이터
 */
public class ChildListResponse extends CommonListClass {

    public ChildListResponse() {

    }

    @Expose
    public ArrayList<ChildModel> results;

}
