/*
 * One question of a survey, with its type, options and each child's recorded selections. Vote
 * state is read from my_selections, keyed by child id as a string. The no-argument isVoted and
 * getVotedIds look up the session's selected child.
 */
package com.dradalia.talsaro.network.model.survey;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import session.UserSession;

import java.util.ArrayList;
import java.util.HashMap;

import util.StringHelper;

public class Poll extends CommonClass {
    /**
     * Type strings for text, rating and date polls; PollItem.getTypeString returns these same
     * constants.
     */
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_RATE = "rating";
    public static final String TYPE_DATE = "date";

    @ApiField
    public String title = "";
    @ApiField
    public Long id;
    @ApiField
    public String type;
    @ApiField
    public boolean allow_multiple_selection;
    @ApiField
    public boolean is_optional;
    @ApiField
    public ArrayList<PollItem> items;
    /**
     * Maps a child id, in decimal string form, to the item ids that child selected.
     */
    @ApiField
    public HashMap<String, ArrayList<Long>> my_selections;

    public Poll(){
    }

    public Poll(String type, boolean isOptional) {
        this.type = type;
        is_optional = isOptional;
    }

    public String getType() {
        if(StringHelper.isNotNull(type)) return type;
        else return "";
    }

    /**
     * Returns the selected child's item ids when that child has voted, otherwise a new empty list
     * rather than null.
     */
    public ArrayList<Long> getVotedIds(){
        if(isVoted()){
            return my_selections.get(String.valueOf(UserSession.getSelectedChildNo()));
        }else{
            return new ArrayList<>();
        }
    }

    public boolean isVoted(){
        return isVoted(UserSession.getSelectedChildNo());
    }

    /**
     * String.valueOf turns an id such as 42 into the key "42"; a null or empty map means not
     * voted.
     */
    public boolean isVoted(long childId) {
        if(my_selections!=null && !my_selections.isEmpty()) {
            return my_selections.containsKey(String.valueOf(childId));
        }else{
            return false;
        }
    }
}
