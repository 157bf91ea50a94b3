package com.talsaro.data.model.child;

import B9.a_2;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * 자녀 리스트 반환 데이터
 */
public class ChildListResponse extends CommonListClass {

    /**
     * The list of children is in results and may be null when the response has none.
     */
    public ChildListResponse() {

    }

    @a_2
    public ArrayList<ChildModel> results;

}
