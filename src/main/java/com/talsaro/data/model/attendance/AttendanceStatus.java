/*
 * Editable attendance row for one child on one day, combining child identity, counts, tags, an
 * optional adjustment and the Attendance itself. The id-based constructors call requestInit before
 * setting id and attendance, so the identity fields start null. The string getters read the nested
 * attendance and return an empty string when it or the field is missing, so binding code needs no
 * null checks.
 */
package com.talsaro.data.model.attendance;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel;
import com.talsaro.data.model.attendance.electronic.Tag;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import util.StringHelper;

public class AttendanceStatus extends CommonClass {
    public AttendanceAdjustFormModel adjustment;

    @Expose
    public Long id;

    @Expose
    public String name;

    @Expose
    public ArrayList<Integer> children;

    @Expose
    public Integer presentCount;

    @Expose
    public Integer absentCount;

    @Expose
    public Attendance attendance;

    @Expose
    public boolean linked;

    @Expose
    public String linked_name;

    @Expose
    public Boolean bDirty;

    @Expose
    public String parent_name;

    @Expose
    public String date_birth;

    @Expose
    public ImageInfo picture;

    @Expose
    public Boolean has_updated;

    @Expose
    public List<Tag> tags;

    @Expose
    public boolean editing_allowed;

    public AttendanceStatus() {
        super();
    }

    /**
     * requestInit runs first, so only id and a new Attendance with the given status and
     * description are set.
     */
    public AttendanceStatus(long id, String status, String description) {
        super();
        requestInit();
        this.id = id;

        bDirty = null;

        attendance = new Attendance(status, description);
    }

    public AttendanceStatus(long id, Attendance check) {
        super();
        requestInit();
        this.id = id;

        bDirty = null;

        attendance = check;
    }

    /**
     * Clears identity, counts and the dirty flag. attendance, tags, the linked fields and
     * has_updated are not touched.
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
     * False when either id is null, even when both are.
     */
    public boolean isEqualId(AttendanceStatus compare) {
        return compare != null && compare.id != null && id != null && id.equals(compare.id);
    }

    /**
     * Only an explicit false counts as a failed update; null gives false.
     */
    public boolean isUpdateFail() {
        return has_updated != null && !has_updated;
    }

    public boolean isStatusNull() {
        return attendance == null || attendance.status == null;
    }

    /**
     * True only when an adjustment exists and its applied date is still null.
     */
    public boolean isNotApplyAdjustment() {
        return adjustment != null && adjustment.getAppliedDate() == null;
    }

    /**
     * Returns the first tag whose code passes StringHelper.isNotNull, skipping tags without one.
     * Returns null when there are no tags or none qualify.
     */
    public String getTagCode() {
        if (tags != null
                && !tags.isEmpty()) {
            for(Tag tag : tags) {
                if(StringHelper.isNotNull(tag.code)) {
                    return tag.code;
                }
            }
        }

        return null;
    }

    public String getDescription() {
        return attendance != null && StringHelper.isNotNull(attendance.description) ? attendance.description : "";
    }

    public String getInTime() {
        return attendance != null && StringHelper.isNotNull(attendance.in_time) ? attendance.in_time : "";
    }

    public String getOutTime() {
        return attendance != null && StringHelper.isNotNull(attendance.out_time) ? attendance.out_time : "";
    }

    public String getStatus() {
        return attendance != null && StringHelper.isNotNull(attendance.status) ? attendance.status : "";
    }

    /**
     * Empty string when there is no signature or its thumbnail URL fails StringHelper.isNotNull.
     */
    public String getSignatureUrl() {
        return attendance != null && attendance.signature != null && StringHelper.isNotNull(attendance.signature.getThumbnailUrl())
                ? attendance.signature.getThumbnailUrl() : "";
    }

    public ImageInfo getSignature() {
        return attendance != null && attendance.signature != null ? attendance.signature : null;
    }
}
