/*
 * Static entry points that build the two navigation actions available from the settings screen.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

public abstract class SimpleAttdSettingsDirections {
    public static ActionToNotificationSetting actionToNotificationSetting(long classId, String className) {
        return new ActionToNotificationSetting(classId, className);
    }

    /**
     * Reorders the arguments because the constructor takes date before className.
     */
    public static ActionToRollbookManage actionToRollbookManage(long classId, String className, long date) {
        return new ActionToRollbookManage(classId, date, className);
    }
}
