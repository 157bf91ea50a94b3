/*
 * Maps a sentence and its list of Grammar results. correctedSentence and lastIndex are client-side
 * fields that are not mapped from JSON.
 */
package com.dradalia.talsaro.network.model.grammar;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class Sentence extends CommonClass {

    public String correctedSentence;
    public int lastIndex;

    @JsonField
    public String sentence;

    @JsonField
    public ArrayList<Grammar> result;

    /**
     * Returns false for both a null and an empty result list.
     */
    public boolean hasResult(){
        return result != null && !result.isEmpty();
    }
}
