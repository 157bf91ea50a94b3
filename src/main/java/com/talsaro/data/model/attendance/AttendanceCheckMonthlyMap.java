/*
 * Month view of AttendanceCheck entries keyed by day number as a decimal string, so day 5 is
 * stored under "5". The int overloads convert the day before delegating to HashMap. The Calendar
 * overloads first take the day from DateHelper.INSTANCE.getDay.
 */
package com.talsaro.data.model.attendance;

import java.util.Calendar;
import java.util.HashMap;

import util.DateHelper;

//  일(day) 별 출석 입력 여부를 담는 맵
public class AttendanceCheckMonthlyMap extends HashMap<String, AttendanceCheck> {

    /**
     * Replaces all contents with data's entries.
     */
    public void setData(AttendanceCheckMonthlyMap data) {
        clear();
        putAll(data);
    }

    /**
     * Overloads containsKey(Object) rather than overriding it. An Integer argument picks the
     * Object version and looks up the Integer itself, not its string form.
     */
    public boolean containsKey(int day) {
        return super.containsKey(String.valueOf(day));
    }

    public AttendanceCheck get(int  day) {
        return get(String.valueOf(day));
    }

    public void put(int  day, AttendanceCheck container) {
        put(String.valueOf(day), container);
    }

    /**
     * A day with no entry reads as unchecked.
     */
    public boolean isCheckedDay(int day) {
        if(containsKey(day)) {
            return get(day).hasContent();
        }

        return false;
    }

    public boolean isCheckedDay(Calendar cal) { return isCheckedDay(DateHelper.INSTANCE.getDay(cal)); }

    /**
     * Edits an existing entry in place; otherwise adds a new one.
     */
    public void updateCheckedDay(int day, boolean has_content) {
        AttendanceCheck container = get(day);
        if(container != null) {
            container.setHasContent(has_content);
        } else {
            put(day, new AttendanceCheck(has_content));
        }
    }

    public void updateCheckedDay(Calendar cal, boolean has_content) {
        updateCheckedDay(DateHelper.INSTANCE.getDay(cal), has_content);
    }

    /**
     * Keeps every day key and only sets each flag to false.
     */
    public void clearCheckedMonth() {
        for (AttendanceCheck item : values()) {
            item.setHasContent(false);
        }
    }

    public int getCheckedCountOfMonth() {
        int nRetValue = 0;
        for (AttendanceCheck item : values()) {
            if(item.hasContent()) {
                nRetValue++;
            }
        }
        return nRetValue;
    }
}
