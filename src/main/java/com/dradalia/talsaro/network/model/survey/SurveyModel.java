/*
 * A survey as returned by the server: title, polls, start and expiry state, completion counts and
 * the result visibility mode. Its flags and counts are private or nullable, and their getters turn
 * null into false or zero. Only the first poll is exposed, through getPoll, and isVoted delegates
 * to that poll and so to the session's selected child.
 */
package com.dradalia.talsaro.network.model.survey;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;
import java.util.Date;

public class SurveyModel extends CommonClass {
    /**
     * Values for result_open_type, stored as plain strings and not checked by this class.
     */
    public static final String OPEN_TYPE_ALL = "all";
    public static final String OPEN_TYPE_ONLY_ADMIN = "only_to_admin";
    public static final String OPEN_TYPE_ONLY_NUMBER = "only_number";

    @ApiField
    public Integer id;
    @ApiField
    private Integer completed_count;
    @ApiField
    private Integer uncompleted_count;
    @ApiField
    public Boolean required_sign;
    @ApiField
    public String title;
    @ApiField
    public ArrayList<Poll> survey_items;
    @ApiField
    private Boolean is_started;
    @ApiField
    private Boolean is_expired;
    @ApiField
    public String result_open_type;
    @ApiField
    public Date expired_datetime;

    public boolean isExpired(){
        return is_expired!=null?is_expired:false;
    }

    public boolean isRequiredSign() {
        return required_sign!=null?required_sign:false;
    }



    public boolean isStarted() {
        return is_started!=null?is_started:false;
    }

    /**
     * Only survey_items[0] is used; a null or empty list gives a blank Poll whose isVoted is
     * false.
     */
    public Poll getPoll(){
        if(survey_items!=null && !survey_items.isEmpty()){
            return survey_items.get(0);
        }else{
            return new Poll();
        }
    }

    public int getCompletedCount() {
        return completed_count!=null?completed_count.intValue():0;
    }

    public int getTotalSurveyMember(){
        // Like the other count getters, a missing count reads as zero.
        return
        getCompletedCount() +
        getUnCompletedCount();
    }

    /**
     * Answers for the session's selected child only, through the first poll's my_selections.
     */
    public boolean isVoted(){
        return getPoll().isVoted();
    }

    /**
     * Checks the raw id, so a survey without a server id reads as new.
     */
    public boolean isNewPost(){ return id == null; }

    public int getUnCompletedCount() {
        return uncompleted_count!=null?uncompleted_count.intValue():0;
    }

    /**
     * Returns 0 when no expiry date is set, the same value the epoch itself would give.
     */
    public long getExpiredMilliTime() {
        return expired_datetime!=null?expired_datetime.getTime():0;
    }


}
