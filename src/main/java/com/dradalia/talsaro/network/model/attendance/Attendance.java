/*
 * One attendance entry for a child on a day, read from JSON: status, in and out times with their
 * sources, a description and a signature. fromJsonPostProcess normalizes the time sources, and
 * TimeSource turns their numeric codes into labelled constants. buildMapForAttendanceCheckTeacher
 * writes into a map only the fields that differ from a source entry, which gives callers a partial
 * update. clone also copies the signature, so an edited copy can be compared against the original.
 */
package com.dradalia.talsaro.network.model.attendance;

import json.JsonField;
import com.google.gson.annotations.SerializedName;

import com.classnote.android.release.R;
import com.dradalia.talsaro.network.model.attendance.firebase.AttendItemMap;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import util.StringHelper;

public class Attendance extends CommonClass {
    // 근태 아이템 관련
    public static final String ROLLBOOK_SIGN_REQ = "request_sign";
    public static final String ROLLBOOK_TIME_REQ = "request_time";

    @JsonField
    public String status;

    @JsonField
    public Integer date_attended;

    @JsonField
    public String description;

    @JsonField
    public String in_time;

    @JsonField
    public String out_time;

    @JsonField
    public SignedBy signed_by;

    @JsonField
    public ImageInfo signature;

    @JsonField
    public boolean allow_sign;

    /**
     * Numeric time source code. A 0 is turned into null after parsing, and other values map
     * through TimeSource.
     */
    @JsonField
    public Integer in_time_source;

    @JsonField
    public Integer out_time_source;

    @JsonField
    @SerializedName("childcare")
    public List<Childcare> childcares;

    public Attendance(String status, String description) {
        super();
        this.status = status;
        this.description = description;
    }

    public Attendance(String status, String description, String in_time, String out_time) {
        super();
        this.status = status;
        this.description = description;
        this.in_time = in_time;
        this.out_time = out_time;
    }

    /**
     * description starts as an empty string rather than null, so a diff against a source with a
     * null description includes it.
     */
    public Attendance() {
        description = "";
    }

    /**
     * A source code of 0 becomes null, so the getters return null and the diff treats 0 the same
     * as an absent value.
     */
    @Override
    protected void fromJsonPostProcess() {
        super.fromJsonPostProcess();

        if (in_time_source != null && in_time_source == 0) {
            in_time_source = null;
        }

        if (out_time_source != null && out_time_source == 0) {
            out_time_source = null;
        }
    }

    /**
     * Time source codes 2 through 6, each with a full string resource, a short string resource and
     * a reason keyword.
     */
    public enum TimeSource {
        AUTO_TAGGING(2, R.string.rollbook_enum_time_source_2, R.string.rollbook_enum_time_source_2_short, "auto"),
        USE_MISSING(3, R.string.rollbook_enum_time_source_3, R.string.rollbook_enum_time_source_3_short, "missing"),
        FIELD_TRIP(4, R.string.rollbook_enum_time_source_4, R.string.rollbook_enum_time_source_4_short, "field"),
        NO_IDENTIFIER(5, R.string.rollbook_enum_time_source_5, R.string.rollbook_enum_time_source_5_short, "notDetected"),
        RECOGNIZER_ERROR(6, R.string.rollbook_enum_time_source_6, R.string.rollbook_enum_time_source_6_short, "error");

        private final int index;
        private final int resIndex;
        private final int resShortIndex;
        private final String reason;

        TimeSource(int index, int resIndex, int resShortIndex, String reason) {
            this.index = index;
            this.resIndex = resIndex;
            this.resShortIndex = resShortIndex;
            this.reason = reason;
        }

        /**
         * Linear search by code. Any code without a constant, such as 1, gives null.
         */
        public static TimeSource getTimeSource(int value) {
            for (TimeSource timeSource : TimeSource.values()) {
                if (timeSource.getIndex() == value) {
                    return timeSource;
                }
            }
            return null;
        }

        public int getIndex() {
            return index;
        }

        public String getReason() {
            return reason;
        }

        public int getResIndex() {
            return resIndex;
        }

        public int getResShortIndex() {
            return resShortIndex;
        }
    }

    public TimeSource getInTimeSource() {
        return in_time_source != null ? TimeSource.getTimeSource(in_time_source) : null;
    }

    public TimeSource getOutTimeSource() {
        return out_time_source != null ? TimeSource.getTimeSource(out_time_source) : null;
    }

    /**
     * The entry counts as present if its status meets the parent confirm mark condition. Failing
     * that, AttendanceMenu checks it against map for a fake attend.
     */
    public boolean isPresentStatus(AttendItemMap map) {
        boolean isPresentStatus = AttendanceMenu.isParentConfirmMarkCondition(status);
        if (!isPresentStatus) {
            isPresentStatus = AttendanceMenu.isPresentForFakeAttend(map, status);
        }
        return isPresentStatus;
    }

    /**
     * Compares each field with srcAttendance using Objects.equals and puts only the changed ones.
     * A null srcAttendance counts as all-null, so only non-null fields go in. status is added when
     * it changed or when values is non-empty, and that includes entries the caller put in before
     * the call. Example: only in_time differs, "09:00" against "08:50", so values gets in_time and
     * status.
     */
    public void buildMapForAttendanceCheckTeacher(HashMap<String, Object> values, Attendance srcAttendance) {
        if (!Objects.equals(description, srcAttendance != null ? srcAttendance.description : null)) {
            values.put("description", description);
        }

        if (!Objects.equals(in_time, srcAttendance != null ? srcAttendance.in_time : null)) {
            values.put("in_time", in_time);
        }

        if (!Objects.equals(out_time, srcAttendance != null ? srcAttendance.out_time : null)) {
            values.put("out_time", out_time);
        }

        if (!Objects.equals(in_time_source, srcAttendance != null ? srcAttendance.in_time_source : null)) {
            values.put("in_time_source", in_time_source);
        }

        if (!Objects.equals(out_time_source, srcAttendance != null ? srcAttendance.out_time_source : null)) {
            values.put("out_time_source", out_time_source);
        }

        // Signatures are compared in their map form. When the signature has been removed, the
        // signature key is put with a null value.
        HashMap<String, Object> srcSignMap = signature != null ? signature.getMap() : null;
        HashMap<String, Object> srcSignMap2 = srcAttendance != null && srcAttendance.signature != null ? srcAttendance.signature.getMap() : null;
        if (!Objects.equals(srcSignMap, srcSignMap2)) {
            values.put("signature", srcSignMap);
        }

        if (!values.isEmpty() || !Objects.equals(status, srcAttendance != null ? srcAttendance.status : null)) {
            values.put("status", status);
        }
    }

    /**
     * A signature counts only when it has an access key that StringHelper.isNotNull accepts.
     */
    public boolean hasSignature() {
        return signature != null && StringHelper.isNotNull(signature.access_key);
    }

    public void setSignatureAndSignedBy(ImageInfo thumbnailInfo) {
        this.signature = thumbnailInfo;
    }

    /**
     * The signature is cloned separately so the copy does not share that ImageInfo with this
     * entry.
     */
    @Override
    public Object clone() {
        Attendance myClone = (Attendance) super.clone();
        if (signature != null) {
            myClone.signature = (ImageInfo) signature.clone();
        }
        return myClone;
    }
}
