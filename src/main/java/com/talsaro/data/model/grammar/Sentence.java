/*
 * Pairs a target sentence with its list of grammar results, while lastIndex and correctedSentence
 * lack @Expose and hold locally updated state.
 */
package com.talsaro.data.model.grammar;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;

public class Sentence extends CommonClass {
    @Expose
    public ArrayList<Grammar> result; //결과
    @Expose
    public String sentence; //대상

    //update data
    public int lastIndex;
    public String correctedSentence;

    public boolean hasResult() {
        // False for both a missing and an empty result list.
        return result != null && !result.isEmpty();
    }
}
