/*
 * Pairs a poll id with the ids of the items chosen in that poll; Vote holds a list of these.
 */
package com.talsaro.data.model.survey;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Selection {

	@Expose
	public Long					poll_id;

	@Expose
	public ArrayList<Long>		poll_items;

	public Selection(Long poll_id, ArrayList<Long> poll_items) {
		super();
		this.poll_id = poll_id;
		this.poll_items = poll_items;
	}

}
