/*
 * Models a child's answers to a survey: one Selection per poll, each with the chosen item ids,
 * plus a signature image.
 */
package com.talsaro.data.model.survey;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;

import java.util.ArrayList;

public class Vote extends CommonClass {

	@SuppressWarnings("unused")
	@Expose
	public Long						child_id;

	@Expose
	public ArrayList<Selection>		selections;

	@Expose
	public ImageInfo				signature;

}
