/*
 * One child's attendance list, together with profile fields and counts. updateAttendanceDayStatus
 * sets the status for a day and adds an entry when that day is missing. removeAttendanceDayStatus
 * drops every entry for a day.
 */
package com.dradalia.talsaro.network.model.attendance;

import json.JsonField;

import com.talsaro.data.model.attendance.electronic.Tag;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AttendanceMemberDetail extends CommonClass {
    @JsonField
    public long id;

    @JsonField
    public String name;

    @JsonField
    public String date_birth;

    @JsonField
    public ImageInfo picture;

    @JsonField
    public String parent_name;

    @JsonField
    public ArrayList<Attendance> attendances;

    @JsonField
    public Integer absence_count;

    @JsonField
    public Integer attendance_count;

    @JsonField
    public List<Tag> tags;

    @JsonField
    public boolean linked;

    @JsonField
    public String linked_name;

    public AttendanceMemberDetail(long id, String name, ImageInfo pictureInfo, String parentName) {
        this.id = id;
        this.name = name;
        this.picture = pictureInfo;
        this.parent_name = parentName;
    }

    public long getChildId() {
        return id;
    }

    /**
     * A null target, or one without a date, is ignored. Otherwise the list is created if needed.
     */
    public void updateAttendanceDayStatus(Attendance target) {
        if (target == null || target.date_attended == null) {
            return;
        } else if (attendances == null) {
            attendances = new ArrayList<>();
        }

        // Only status is copied onto an existing entry for the same day, and the target's other
        // fields are dropped. With no match, the target object itself is appended.
        for (Attendance attendance : attendances) {
            if (target.date_attended.equals(attendance.date_attended)) {
                attendance.status = target.status;
                return;
            }
        }

        attendances.add(target);
    }

    public void removeAttendanceDayStatus(int day) {
        // Does nothing if attendances is null; unlike updateAttendanceDayStatus it does not create
        // the list.
        if (attendances == null) {
            return;
        }
        // Removing through the iterator avoids a ConcurrentModificationException and removes every
        // entry for the day, not just the first.
        Iterator<Attendance> iterator = attendances.iterator();
        while (iterator.hasNext()) {
            Attendance attendance = iterator.next();
            // The null check comes first because comparing with an int unboxes date_attended.
            if (attendance.date_attended != null && attendance.date_attended == day) {
                iterator.remove();
            }
        }
    }
}
