/*
 * Holds counts per user role. getTotal adds the three roles, so admin 2, teacher 5 and parent 10
 * give 17.
 */
package com.talsaro.data.model.center;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

/**
 * 사용자 유형별 갯수 model 입니다.
 */
public class TypeCountModel extends CommonClass {

	@Expose public int admin;
	@Expose public int teacher;
	@Expose public int parent;

	public int getTotal() {
		return admin + teacher + parent;
	}
}
