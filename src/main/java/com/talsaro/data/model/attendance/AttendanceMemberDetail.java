package com.talsaro.data.model.attendance;

import B9.a_2;
import B9.c_2;

import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel;
import com.talsaro.data.model.attendance.electronic.Tag;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One child's attendance row with counts and day entries.
 */
public class AttendanceMemberDetail extends CommonClass {
    @a_2
    public long id;
    @a_2
    public String name;
    @a_2
    public ImageInfo picture;
    @a_2
    public String parent_name;
    @a_2
    public String date_birth;  //  자녀 출생일
    @a_2
    public ArrayList<Attendance> attendances;
    @a_2
    public Integer attendance_count;
    @a_2
    public Integer absence_count; // 결석 횟수
    @a_2
    public Integer present_count;

    /**
     * Has no serialization annotation, unlike the other counts.
     */
    public Integer tardy_count;
    @a_2
    public List<Tag> tags;

    @a_2
    public boolean linked;
    @a_2
    public String linked_name;

    @a_2
    public String phone_last_digits;

    @c_2("adjustments")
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
     * Merges by date_attended: an existing day only takes the new status, other fields are kept;
     * an unseen day adds the record itself.
     */
    public void updateAttendanceDayStatus(Attendance record) {
        // Records without a date cannot be matched and are ignored.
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
     * Removes every entry for that day, including duplicates.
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
