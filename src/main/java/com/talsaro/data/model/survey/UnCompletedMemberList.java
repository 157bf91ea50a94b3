/*
 * Holds a page of members who have not completed a survey, on top of CommonListClassV2, together
 * with an uncompleted_count that getUnCompletedCount reads as 0 when it is absent.
 */
package com.talsaro.data.model.survey;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;
import com.talsaro.data.model.notice.NotificationMember;

import java.util.ArrayList;

public class UnCompletedMemberList extends CommonListClassV2 {

	@Expose
	public ArrayList<NotificationMember>	results;

	@Expose
	public Integer							uncompleted_count;

	public int getUnCompletedCount() {
		return uncompleted_count != null ? uncompleted_count : 0;
	}
}
