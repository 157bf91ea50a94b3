package com.talsaro.data.model.grammar;

import json.JsonField;

import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;

public class Sentence extends CommonClass {
    @JsonField
    public ArrayList<Grammar> result; //결과
    @JsonField
    public String sentence; //대상

    //update data
    public int lastIndex;
    public String correctedSentence;

    /**
     * False for both a null and an empty result list.
     */
    public boolean hasResult() {
        return result != null && !result.isEmpty();
    }
}
