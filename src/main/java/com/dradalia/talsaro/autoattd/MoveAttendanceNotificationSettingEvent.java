/*
 * Holds no data. AttdSettingEventCollector matches it by type and calls
 * moveAttendanceNotificationSetting, so INSTANCE can be reused for every emission.
 */
package com.dradalia.talsaro.autoattd;

import com.dradalia.talsaro.presentation.core.StableConstants;

/**
 * 출석 알림 설정 화면으로 이동하는 이벤트 (싱글톤)
 */
public final class MoveAttendanceNotificationSettingEvent extends StableConstants {
    public static final int $stable = 0;
    public static final MoveAttendanceNotificationSettingEvent INSTANCE = new MoveAttendanceNotificationSettingEvent();
}
