/*
 * List response of members who have not completed a survey, built on CommonListClassV2 and
 * carrying an uncompleted count. getUnCompletedCount turns a missing count into zero, so callers
 * get a plain int.
 */
package com.dradalia.talsaro.network.model.survey;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.NotificationMember;
import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class UnCompletedMemberList extends CommonListClassV2 {
    @ApiField
    public Integer uncompleted_count;
    @ApiField
    public ArrayList<NotificationMember> results;

    public int getUnCompletedCount() {
        return uncompleted_count!=null?uncompleted_count:0;
    }
}
