/*
 * Wraps the deserialized return-home records in results, next to whatever CommonListClass itself
 * carries.
 */
package com.talsaro.data.model.returnhome;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClass;

import java.util.ArrayList;

public class ReturnHomeList extends CommonListClass {

	@SuppressWarnings("unused")
	@Expose
	public ArrayList<ReturnHomeModel> results;

}
