/*
 * Per-child entry in a monthly roll book or a statistics result: identity, photo, parent link,
 * counts, tags, adjustments and the list of daily Attendance records. updateAttendanceDayStatus
 * and removeAttendanceDayStatus keep that list in step with single-day edits, matching entries by
 * date_attended.
 */
package com.talsaro.data.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel;
import com.talsaro.data.model.attendance.electronic.Tag;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AttendanceMemberDetail extends CommonClass {
    @Expose
    public long id;
    @Expose
    public String name;
    @Expose
    public ImageInfo picture;
    @Expose
    public String parent_name;
    @Expose
    public String date_birth;  //  자녀 출생일
    @Expose
    public ArrayList<Attendance> attendances;
    @Expose
    public Integer attendance_count;
    @Expose
    public Integer absence_count; // 결석 횟수
    @Expose
    public Integer present_count;

    public Integer tardy_count;
    @Expose
    public List<Tag> tags;

    @Expose
    public boolean linked;
    @Expose
    public String linked_name;

    @Expose
    public String phone_last_digits;

    @SerializedName("adjustments")
    public ArrayList<AttendanceAdjustFormModel> adjustments;

    public AttendanceMemberDetail(long id, String name, ImageInfo picture, String parent_name) {
        this.id = id;
        this.name = name;
        this.picture = picture;
        this.parent_name = parent_name;
    }

    public long getChildId() {
        return id;
    }

    /**
     * Records without a date are ignored. When that day already exists, only its status is copied
     * over and the record's other fields are dropped. Otherwise the record object itself is
     * appended, so later changes to it show in this list.
     */
    public void updateAttendanceDayStatus(Attendance record) {
        if(record == null || record.date_attended == null) { return; }
        if(attendances == null) { attendances = new ArrayList<>(); }

        for(Attendance attendance : attendances) {
            if(record.date_attended.equals(attendance.date_attended)) {
                attendance.status = record.status;
                return;
            }
        }

        attendances.add(record);
    }

    /**
     * Removes through the iterator, which a for-each loop over the list would not allow. Every
     * entry with that date is removed; entries with a null date stay.
     */
    public void removeAttendanceDayStatus(int date_attended) {
        if(attendances == null) { return; }

        Iterator<Attendance> iterator = attendances.iterator();
        while(iterator.hasNext()) {
            Integer attendanceDate = iterator.next().date_attended;
            if(attendanceDate != null && attendanceDate == date_attended) {
                iterator.remove();
            }
        }
    }
}
