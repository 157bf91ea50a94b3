/*
 * A class's attendance for one month, holding one AttendanceMemberDetail per child. Details can be
 * looked up by child id, and adding a detail replaces any existing one for the same child instead
 * of duplicating it. Other methods remove a day from every child, check for unsigned entries and
 * sort the details by name.
 */
package com.dradalia.talsaro.network.model.attendance;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import util.DateUtils;

public class AttendanceMember extends CommonClass {
    @JsonField
    public String date_month;

    @JsonField
    public long attend_class;

    @JsonField
    public ArrayList<AttendanceMemberDetail> children;

    public AttendanceMember(String dataMonth, long classId) {
        super();
        children = new ArrayList<>();
        date_month = dataMonth;
        attend_class = classId;
    }

    /**
     * date_month starts empty and is then set from calendar in the yyyy-MM pattern.
     */
    public AttendanceMember(Calendar calendar, long classId) {
        this("", classId);
        setDateMonth(calendar);
    }

    public void setDateMonth(Calendar calendar) {
        date_month = DateUtils.format(calendar, "yyyy-MM");
    }

    public boolean isEmptyChildren() {
        return children.isEmpty();
    }

    public int getChildrenCount() {
        return children.size();
    }

    /**
     * Any detail with the same child id is removed before the new one is appended. This keeps one
     * detail per child id on this path and moves a replaced detail to the end of the list.
     */
    public void addChildAttendanceMemberDetail(AttendanceMemberDetail attendanceMemberDetail) {
        AttendanceMemberDetail attendanceMemberDetailFounded = getAttendanceMemberDetail(attendanceMemberDetail.getChildId());
        if (attendanceMemberDetailFounded != null) {
            children.remove(attendanceMemberDetailFounded);
        }
        children.add(attendanceMemberDetail);
    }

    /**
     * Returns the first non-null detail whose child id matches, or null.
     */
    public AttendanceMemberDetail getAttendanceMemberDetail(long childId) {
        for (AttendanceMemberDetail attendanceMemberDetail : children) {
            if (attendanceMemberDetail != null && attendanceMemberDetail.getChildId() == childId) {
                return attendanceMemberDetail;
            }
        }

        return null;
    }

    /**
     * Returns true as soon as any attendance of any child has no signature. Children whose
     * attendance list is null are skipped.
     */
    public boolean hasNonParentSign() {
        for (AttendanceMemberDetail attendanceMemberDetail : children) {
            if (attendanceMemberDetail != null && attendanceMemberDetail.attendances != null) {
                for (Attendance attendance : attendanceMemberDetail.attendances) {
                    if (attendance.signature == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void removeAttendanceDayStatus(int day) {
        for (AttendanceMemberDetail item : children) {
            item.removeAttendanceDayStatus(day);
        }
    }

    /**
     * Sorts by name with the default-locale Collator, so the order follows locale rules rather
     * than raw character codes.
     */
    public void sortByChildName() {
        if (children != null && !children.isEmpty()) {
            Collections.sort(children, (o1, o2) -> {
                Collator collator = Collator.getInstance();
                return collator.compare(o1.name, o2.name);
            });
        }
    }
}
