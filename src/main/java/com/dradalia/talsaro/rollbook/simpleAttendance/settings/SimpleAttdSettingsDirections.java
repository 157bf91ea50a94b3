package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

public abstract class SimpleAttdSettingsDirections {
    public static ActionToNotificationSetting actionToNotificationSetting(long j, String str) {
        return new ActionToNotificationSetting(j, str);
    }

    /**
     * Takes (id, name, date) and reorders them into the constructor's (id, date, name).
     */
    public static ActionToRollbookManage actionToRollbookManage(long j, String str, long j2) {
        return new ActionToRollbookManage(j, j2, str);
    }
}
