/*
 * Holds no data. AttdSettingEventCollector recognises it with instanceof and calls
 * moveCenterAuthenticationKey, so one INSTANCE serves every emission.
 */
package com.dradalia.talsaro.autoattd;

import com.dradalia.talsaro.presentation.core.StableConstants;

/**
 * 센터 인증키 화면으로 이동하는 이벤트 (싱글톤)
 */
public final class MoveCenterAuthenticationKeyEvent extends StableConstants {
    public static final int $stable = 0;
    public static final MoveCenterAuthenticationKeyEvent INSTANCE = new MoveCenterAuthenticationKeyEvent();
}
