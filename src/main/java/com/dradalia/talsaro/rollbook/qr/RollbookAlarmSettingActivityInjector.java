/*
 * Declares the single method through which a component injects dependencies into a
 * RollbookAlarmSettingActivity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookAlarmSettingActivityInjector {
    void injectRollbookAlarmSettingActivity(RollbookAlarmSettingActivity rollbookAlarmSettingActivity);
}
