/*
 * Holds the poll items and the number of members who completed them. getCompletedCount reads a
 * missing count as 0.
 */
package com.talsaro.data.model.survey;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class CompletedMemberList {

	@Expose
	public Integer				completed_count;

	@SuppressWarnings("unused")
	@Expose
	public ArrayList<PollItem>	items;

	public int getCompletedCount() {
		return completed_count != null ? completed_count : 0;
	}

}
