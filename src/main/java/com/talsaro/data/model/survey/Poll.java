/*
 * Models one survey question: its type string, whether it is optional, whether several items may
 * be chosen, its items, and the current user's selections. my_selections is keyed by the id as
 * text, so isVoted and getVotedIds look ids up through String.valueOf. For example, id 42 is
 * looked up under the key "42".
 */
package com.talsaro.data.model.survey;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;
import java.util.HashMap;

import util.StringHelper;

public class Poll extends CommonClass {

    /**
     * PollItem.getTypeString returns these same constants.
     */
    public static final String   TYPE_DATE = "date";
    public static final String   TYPE_TEXT = "text";
    public static final String   TYPE_RATE = "rating";

    @Expose
    public Long               id;
    @Expose
    public String             title = "";
    @Expose
    public ArrayList<PollItem> items;
    @Expose
    public HashMap<String, ArrayList<Long>> my_selections;
    @Expose
    public String type;
    @Expose
    public boolean is_optional;
    @Expose
    public boolean allow_multiple_selection;

    public Poll(String pollType, boolean isOptional) {
        this.type = pollType;
        this.is_optional = isOptional;
    }

    public Poll() {
    }

    public String getType() {
        return StringHelper.isNotNull(type) ? type : "";
    }

    /**
     * Returns false when my_selections is null or empty, before any key lookup.
     */
    public boolean isVoted(long id) {
        if (my_selections != null && !my_selections.isEmpty()) {
            return my_selections.containsKey(String.valueOf(id));
        }
        else {
            return false;
        }
    }

    /**
     * Returns the stored list itself, so editing it changes my_selections. Returns a new empty
     * list when isVoted is false.
     */
    public ArrayList<Long> getVotedIds(long id) {

        if (isVoted(id)) {
            ArrayList<Long> ids = my_selections.get(String.valueOf(id));
            return ids;
        }
        else {
            return new ArrayList<Long>();
        }
    }

}
