package com.talsaro.data.model.center;

import B9.a_2;

import com.talsaro.data.model.common.CommonClass;

/**
 * 사용자 유형별 갯수 model 입니다.
 */
public class TypeCountModel extends CommonClass {

	@a_2 public int admin;
	@a_2 public int teacher;
	@a_2 public int parent;

	/**
	 * Sum over the three roles. For example, admin 1, teacher 2 and parent 3 give 6.
	 */
	public int getTotal() {
		return admin + teacher + parent;
	}
}
