package com.kakao.tiara.data;

/**
 * 
 * {@link Action} 객체는 이벤트에 대한 정보를 정의합니다.
 *
 */
class Action {
	/** action type */
	String type;
	/** action name */
	String name;
	/** action kind */
	String kind;
	
	/**
	 * Fields are package-private and stay null until code in this package assigns them.
	 */
	public Action() { }

	
}
