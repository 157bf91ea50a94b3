/*
 * One child's row on the attendance screen: profile fields, counts, tags and a nested Attendance.
 * The getters read through attendance and turn missing values into empty strings or null, so views
 * can bind without null checks. isUpdateFail reports a failed save, and isEqualId tells whether
 * two rows are the same child.
 */
package com.dradalia.talsaro.network.model.attendance;

import json.JsonField;

import com.classnote.android.release.R;
import com.dradalia.talsaro.MyApp;
import com.talsaro.data.model.attendance.electronic.Tag;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import util.DateUtils;
import util.StringHelper;

public class AttendanceStatus extends CommonClass {
    @JsonField
    public Boolean bDirty;
    @JsonField
    public ArrayList<Integer> children;
    @JsonField
    public Long id;
    @JsonField
    public String name;
    @JsonField
    public ImageInfo picture;
    @JsonField
    public Attendance attendance;

    @JsonField
    public String parent_name;
    @JsonField
    public Integer presentCount;
    @JsonField
    public Integer absentCount;

    @JsonField
    public String date_birth;

    @JsonField
    public List<Tag> tags;

    @JsonField
    public boolean editing_allowed;

    @JsonField
    public boolean linked;

    @JsonField
    public String linked_name;

    @JsonField
    public Boolean has_updated;

    public AttendanceStatus() {
        super();
    }

    /**
     * requestInit runs before id is set, so the id survives while the other profile fields stay
     * null for the request.
     */
    public AttendanceStatus(long id, String status, String description) {
        super();
        requestInit();
        this.id = id;
        bDirty = null;
        attendance = new Attendance(status, description);
    }

    public AttendanceStatus(long id, Attendance attendance) {
        super();
        requestInit();
        this.id = id;
        bDirty = null;
        this.attendance = attendance;
    }

    /**
     * Nulls the profile and count fields. attendance, tags and the other flags are left as they
     * are.
     */
    public void requestInit() {
        id = null;
        name = null;
        children = null;
        presentCount = null;
        absentCount = null;
        bDirty = null;
        parent_name = null;
        picture = null;
    }

    /**
     * Passes the HH:mm pattern and the time_short string resource to DateUtils.format, so MyApp
     * must already be initialized.
     */
    public String getAmPmTime(String date) {
        return DateUtils.format(date, "HH:mm",
                MyApp.get().getString(R.string.time_short));
    }

    /**
     * Returns "" when attendance is missing or its description fails StringHelper.isNotNull. The
     * next three getters follow the same rule.
     */
    public String getDescription() {
        return (attendance != null && StringHelper.isNotNull(attendance.description)) ?
                (attendance.description) : "";
    }

    public String getStatus() {
        return (attendance != null && StringHelper.isNotNull(attendance.status)) ?
                (attendance.status) : "";
    }

    public String getInTime() {
        return (attendance != null && StringHelper.isNotNull(attendance.in_time)) ?
                (attendance.in_time) : "";
    }

    public String getOutTime() {
        return (attendance != null && StringHelper.isNotNull(attendance.out_time)) ?
                (attendance.out_time) : "";
    }

    /**
     * Unlike getStatus, which maps a missing status to "", this reports it. A non-null status
     * counts as present here even when isNotNull rejects it.
     */
    public boolean isStatusNull() {
        return attendance == null || attendance.status == null;
    }

    public ImageInfo getSignature() {
        if (attendance != null && attendance.signature != null) {
            return attendance.signature;
        } else {
            return null;
        }
    }

    /**
     * Returns "" rather than null when there is no usable thumbnail URL.
     */
    public String getSignatureUrl() {
        if (attendance != null && attendance.signature != null &&
                StringHelper.isNotNull(attendance.signature.getThumbnailUrl())) {
            return attendance.signature.getThumbnailUrl();
        }else {
            return "";
        }
    }

    /**
     * Returns the code of the first tag whose code passes StringHelper.isNotNull. Returns null
     * when there are no tags or none qualifies.
     */
    public String getTagCode() {
        if (tags == null || tags.isEmpty()) {
            return null;
        }

        for (Tag tag : tags) {
            if (StringHelper.isNotNull(tag.code)) {
                return tag.code;
            }
        }

        return null;
    }

    /**
     * Only an explicit false means the update failed; a null has_updated reads as not failed.
     */
    public boolean isUpdateFail() {
        return has_updated != null && !has_updated;
    }

    /**
     * Ids are compared by value with equals. A null argument, or a null id on either side, gives
     * false.
     */
    public boolean isEqualId(AttendanceStatus attendanceItem) {
        if (attendanceItem == null || attendanceItem.id == null || id == null || !id.equals(attendanceItem.id)) {
            return false;
        } else {
            return true;
        }
    }
}
