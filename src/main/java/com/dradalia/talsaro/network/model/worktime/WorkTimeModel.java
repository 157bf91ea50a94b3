/*
 * Holds a work time range as start and end strings, plus an id whose ApiField sets serialize to
 * false.
 */
package com.dradalia.talsaro.network.model.worktime;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class WorkTimeModel extends CommonClass {
	@ApiField
	public String time_start;

	@ApiField
	public String time_end;

	@ApiField(serialize = false)
	public Long id;
}
