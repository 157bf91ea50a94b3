/*
 * Monthly roll book for one class, holding per-child details. Adding through
 * addChildAttendanceMemberDetail replaces any entry with the same child id. sortByChildName orders
 * children by name with the default-locale Collator. Day removal and the signature check walk
 * every child's attendance list.
 */
package com.talsaro.data.model.attendance;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import util.DateTimeHelper;

public class AttendanceMember extends CommonClass {
    /**
     * Child name 기준 소팅
     */
    private static int compareChildNames(AttendanceMemberDetail lhs, AttendanceMemberDetail rhs) {
        return Collator.getInstance().compare(lhs.name, rhs.name);
    }

    @Expose
    public String date_month;
    @Expose
    public long attend_class;
    @Expose
    public ArrayList<AttendanceMemberDetail> children = new ArrayList<>();

    public AttendanceMember(String date_month, long attend_class) {
        this.date_month = date_month;
        this.attend_class = attend_class;
    }

    /**
     * Delegates with a placeholder month, then overwrites it from the calendar in yyyy-MM form.
     */
    public AttendanceMember(Calendar date_month, long attend_class) {
        this("", attend_class);
        setDateMonth(date_month);
    }

    public void setDateMonth(Calendar cal) {
        date_month = DateTimeHelper.INSTANCE.format(cal, "yyyy-MM");
    }

    public int getChildrenCount() {
        return children.size();
    }

    public boolean isEmptyChildren() {
        return children.isEmpty();
    }

    /**
     * A null or empty list is left as it is; otherwise the list is sorted in place.
     */
    public void sortByChildName() {
        if (children == null || children.isEmpty()) {
            return;
        }

        Collections.sort(children, AttendanceMember::compareChildNames);
    }

    /**
     * Any entry with the same child id is removed first, so the new one always ends up last.
     */
    public void addChildAttendanceMemberDetail(AttendanceMemberDetail child) {
        AttendanceMemberDetail lastChild = getAttendanceMemberDetail(child.getChildId());

        if(lastChild != null) {
            children.remove(lastChild);
        }

        children.add(child);
    }

    /**
     * Linear search that skips null items and returns the first match, or null.
     */
    public AttendanceMemberDetail getAttendanceMemberDetail(long nChildId) {
        for(AttendanceMemberDetail item : children) {
            if(item != null && item.id == nChildId) {
                return item;
            }
        }

        return null;
    }

    public void removeAttendanceDayStatus(int nDateAttended) {
        for(AttendanceMemberDetail item : children) {
            item.removeAttendanceDayStatus(nDateAttended);
        }
    }

    /**
     * True as soon as any attendance of any child has no signature object. Children with a null
     * attendances list are skipped, and an empty roll book gives false.
     */
    public boolean hasNonParentSign() {
        for(AttendanceMemberDetail item : children) {
            if(item != null && item.attendances != null) {
                for(Attendance attendance : item.attendances) {
                    if(attendance.signature == null) { return true; }
                }
            }
        }

        return false;
    }
}
