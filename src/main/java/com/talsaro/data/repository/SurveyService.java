/*
 * Declares survey API calls in coroutine style, each yielding ApiResponse2. Some act on one survey
 * by number: read, complete with a vote, expire, cancel or push a notification. Others act on a
 * center by number: push to all, and list uncompleted or completed surveys or count the completed
 * ones.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.survey.PollNotificationModel;
import com.talsaro.data.model.survey.Vote;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface SurveyService {
    Object surveyComplete(long surveyNo, Vote data, Continuation<? super ApiResponse2> kont);
    Object surveyExpire(long surveyNo, Continuation<? super ApiResponse2> kont);
    Object surveySendPush(long surveyNo, PollNotificationModel data, Continuation<? super ApiResponse2> kont);
    Object surveySendPushAll(long centerNo, Continuation<? super ApiResponse2> kont);
    Object surveyCancel(long surveyNo, HashMap<String,Long> data, Continuation<? super ApiResponse2> kont);
    /**
     * The only method here that is neither suspending nor returns a response; it takes no
     * arguments.
     */
    void enableRoleChange();
    Object getSurveyRead(long surveyNo, Continuation<? super ApiResponse2> kont);
    Object getSurveyUncompletedList(long centerNo, HashMap<String,String> params, Continuation<? super ApiResponse2> kont);
    Object getSurveyCompletedListCount(long centerNo, Continuation<? super ApiResponse2> kont);
    Object getSurveyCompletedList(long centerNo, Continuation<? super ApiResponse2> kont);
    
}
