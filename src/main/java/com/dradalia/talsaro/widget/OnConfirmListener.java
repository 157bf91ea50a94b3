package com.dradalia.talsaro.widget;

import java.util.Calendar;

/**
 * 어느 날짜를 선택하고 확인을 눌렸습니다.
 */
public interface OnConfirmListener {
	/**
	 * Receives the confirmed date and time.
	 */
	void onConfirm(Calendar calendar);
}
