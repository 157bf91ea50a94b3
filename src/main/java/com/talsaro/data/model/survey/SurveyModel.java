/*
 * Models a survey: title, signature requirement, who may see the results, expiry time, and counts
 * of members who did and did not complete it. Each nullable wrapper field is read through a getter
 * that maps null to false or 0. getPoll and isVoted read only the first entry of survey_items.
 */
package com.talsaro.data.model.survey;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.ArrayList;
import java.util.Date;

public class SurveyModel extends CommonClass {

	/**
	 * These are values that result_open_type may hold.
	 */
	public static final String		OPEN_TYPE_ALL			= "all";
	public static final String		OPEN_TYPE_ONLY_NUMBER	= "only_number";
	public static final String		OPEN_TYPE_ONLY_ADMIN	= "only_to_admin";

	@Expose
	public Integer					id;

	@Expose
	public String					title;

	@Expose
	public Boolean					required_sign;

	@Expose
	public String					result_open_type;

	@Expose
	public Date						expired_datetime;

	@Expose
	private Integer					completed_count;

	@Expose
	private Integer					uncompleted_count;

	@Expose
	private Boolean					is_expired;

	@Expose
	private Boolean					is_started;

	@Expose
	public ArrayList<Poll>			survey_items;

	public boolean isRequiredSign() {
		return required_sign != null ? required_sign : false;
	}

	public boolean isNewPost() {
		return id == null;
	}

	/**
	 * With no items, this returns a new, unstored Poll whose selections are null, so isVoted then
	 * returns false.
	 */
	public Poll getPoll() {
		if (!(survey_items == null || survey_items.isEmpty())) {
			return survey_items.get(0);
		} else {
			return new Poll();
		}
	}

	public int getCompletedCount() {
		return completed_count != null ? completed_count : 0;
	}

	public int getUnCompletedCount() {
		return uncompleted_count != null ? uncompleted_count : 0;
	}

	/**
	 * Adds the two null-safe counts, for example 12 completed and 3 uncompleted give 15.
	 */
	public int getTotalSurveyMember() {
		return getCompletedCount() + getUnCompletedCount();
	}

	/**
	 * Returns 0 when there is no expiry, which cannot be told apart from an expiry at the epoch.
	 */
	public long getExpiredMilliTime() {
		return expired_datetime != null ? expired_datetime.getTime() : 0L;
	}

	public boolean isExpired() {
		return is_expired != null ? is_expired : false;
	}

	public boolean isStarted() {
		return is_started != null ? is_started : false;
	}

	public boolean isVoted(long id) {
		return getPoll().isVoted(id);
	}
}
