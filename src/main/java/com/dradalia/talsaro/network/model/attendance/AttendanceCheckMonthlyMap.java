/*
 * One month of per-day AttendanceCheck flags, keyed by the day number written as a string. int and
 * Calendar overloads convert the key, and helpers count, reset and replace the entries.
 */
package com.dradalia.talsaro.network.model.attendance;

import java.util.Calendar;
import java.util.HashMap;

import util.DateHelper;

public class AttendanceCheckMonthlyMap extends HashMap<String, AttendanceCheck> {

    /**
     * Only an int argument picks this overload. An Integer argument resolves to
     * HashMap.containsKey(Object) and looks for an Integer key, which never matches; the same
     * holds for get.
     */
    public boolean containsKey(int day) {
        return super.containsKey(String.valueOf(day));
    }

    public AttendanceCheck get(int day) {
        return super.get(String.valueOf(day));
    }

    public void put(int day, AttendanceCheck value) {
        super.put(String.valueOf(day), value);
    }

    public boolean isCheckedDay(Calendar calendar) {
        return isCheckedDay(DateHelper.INSTANCE.getDay(calendar));
    }

    /**
     * A day without an entry reads as unchecked.
     */
    public boolean isCheckedDay(int day) {
        if (containsKey(day)) {
            return get(day).hasContent();
        }

        return false;
    }

    public void updateCheckedDay(Calendar calendar, boolean check) {
        updateCheckedDay(DateHelper.INSTANCE.getDay(calendar), check);
    }

    /**
     * A day with no entry gets a new one, so the map gains keys as days are marked.
     */
    public void updateCheckedDay(int day, boolean check) {
        AttendanceCheck attendanceCheck = get(day);
        if (attendanceCheck != null) {
            attendanceCheck.setHasContent(check);
        } else {
            put(day, new AttendanceCheck(check));
        }
    }

    /**
     * Every key is kept and each flag set to false, so the count drops to 0 while the size stays
     * the same.
     */
    public void clearCheckedMonth() {
        for (AttendanceCheck value : values()) {
            value.setHasContent(false);
        }
    }

    public int getCheckedCountOfMonth() {
        int checkedDayCount = 0;
        for (AttendanceCheck value : values()) {
            if (value.hasContent()) {
                checkedDayCount++;
            }
        }

        return checkedDayCount;
    }

    /**
     * Replaces the contents. The AttendanceCheck objects are shared with monthlyMap, not copied.
     */
    public void setData(AttendanceCheckMonthlyMap monthlyMap) {
        clear();
        putAll(monthlyMap);
    }
}
