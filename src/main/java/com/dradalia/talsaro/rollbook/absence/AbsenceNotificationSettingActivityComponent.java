/*
 * Declares the single method that injects members into AbsenceNotificationSettingActivity.
 */
package com.dradalia.talsaro.rollbook.absence;

public interface AbsenceNotificationSettingActivityComponent {

    void injectAbsenceNotificationSettingActivity(AbsenceNotificationSettingActivity absenceNotificationSettingActivity);
}
