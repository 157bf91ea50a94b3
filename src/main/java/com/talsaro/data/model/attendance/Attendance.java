/*
 * Daily attendance record for one child, mapped by Gson: status, arrival and leaving times, how
 * each time was collected, a signature and childcare entries. Time-source codes arrive as Integer
 * fields. fromJsonPostProcess turns 0 into null, and getInTimeSource and getOutTimeSource resolve
 * the rest to TimeSource constants. buildMapForAttendanceCheckTeacher compares this edited copy
 * with a stored record and writes only the changed fields into a request map. It adds status
 * whenever anything else changed.
 */
package com.talsaro.data.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.talsaro.data.StringResources;
import com.talsaro.data.model.common.CommonClass;
import com.talsaro.data.model.common.FileBase;
import com.talsaro.data.model.common.ImageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import util.StringHelper;

public class Attendance extends CommonClass {

    public static final String ROLLBOOK_TIME_REQ = "request_time";
    public static final String ROLLBOOK_SIGN_REQ = "request_sign";


    @Expose
    public String status;
    @Expose
    public String description;

    @Expose
    public String in_time;   //  등원시간
    @Expose
    public String out_time;  //  하원시간

    @Expose
    public boolean allow_sign;  //  자녀서명 행위 여부

    @Expose
    public Integer date_attended;   //  출석 날짜

    @Expose
    public SignedBy signed_by;  //  출석 부모 서명 정보

    @Expose
    public ImageInfo signature; //  서명 이미지

    /**
     * Ways an arrival or leaving time was collected. index is the code held in in_time_source or
     * out_time_source. The two int fields hold string resource ids for the long and short labels,
     * and reason is a short key string.
     */
    public enum TimeSource {

        /*In_time_source
          2: 등원시간 처리도구로 인식처리 AUTO_TAGGING
          3: 등/하원 사유 선택하여 생략처리 USE_MISSING
          4: 등/하원 현장학습 사유로 처리 FIELD_TRIP
          5: 인식 불가로 처리 NO_IDENTIFIER
          6: 인식 오류로 처리 RECOGNIZER_ERROR*/

        AUTO_TAGGING(2, StringResources.rollbook_enum_time_source_2, StringResources.rollbook_enum_time_source_2_short, "auto"),
        USE_MISSING(3, StringResources.rollbook_enum_time_source_3, StringResources.rollbook_enum_time_source_3_short, "missing"),
        FIELD_TRIP(4, StringResources.rollbook_enum_time_source_4, StringResources.rollbook_enum_time_source_4_short, "field"),
        NO_IDENTIFIER(5, StringResources.rollbook_enum_time_source_5, StringResources.rollbook_enum_time_source_5_short, "notDetected"),
        RECOGNIZER_ERROR(6, StringResources.rollbook_enum_time_source_6, StringResources.rollbook_enum_time_source_6_short, "error");

        private final int resIndex;
        private final String reason;
        private final int index;
        private final int resShortIndex;

        TimeSource(int nIndex, int nResIndex, int nResShortIndex, String strReason) {
            index = nIndex;
            resIndex = nResIndex;
            resShortIndex = nResShortIndex;
            reason = strReason;
        }

        public int getIndex() { return index; }

        /**
         * Linear search by code; a code with no constant, such as 0 or 1, yields null.
         */
        public static TimeSource getTimeSource(int nValue) {

            for(TimeSource item : TimeSource.values()) {
                if(item.getIndex() == nValue) {
                    return item;
                }
            }
            return null;
        }

        public String getReason() { return reason; }

        public int getResIndex() {
            return resIndex;
        }

        public int getResShortIndex() {
            return resShortIndex;
        }
    }

    @Expose
    public Integer in_time_source;             //  등원 시간 수집 방법
    @Expose
    public Integer out_time_source;             //  하원 시간 수집 방법
    @Expose
    @SerializedName("childcare")
    public List<Childcare> childcares; //  등하원 정보

    public Attendance(String status, String description) {
        this.status = status;
        this.description = description;
    }

    public Attendance(String status, String description, String in_time, String out_time) {
        this.status = status;
        this.description = description;
        this.in_time = in_time;
        this.out_time = out_time;
    }

    public Attendance() {
        description = "";
    }

    @Override
    public Object clone() {
        // The copy's signature is set to signature.clone() instead of keeping the reference left
        // by super.clone().
        Attendance member = (Attendance) super.clone();

        if (signature != null) {
            member.signature = (ImageInfo) signature.clone();
        }

        return member;
    }

    @Override
    public void fromJsonPostProcess() {
        super.fromJsonPostProcess();

        if (in_time_source != null && in_time_source == 0) {
            in_time_source = null;
        }

        if (out_time_source != null && out_time_source == 0) {
            out_time_source = null;
        }
    }

    /**
     * Null when the code is null or matches no TimeSource.
     */
    public TimeSource getInTimeSource() {
        return in_time_source != null ? TimeSource.getTimeSource(in_time_source) : null;
    }

    public TimeSource getOutTimeSource() {
        return out_time_source != null ? TimeSource.getTimeSource(out_time_source) : null;
    }

    /**
     * Adds to map each field of this instance that differs from record, using Objects.equals so
     * that null equals null. With a null record, every non-null field counts as changed.
     * Signatures are compared by their getMap() contents. Example: a record with the same
     * description and an older in_time puts in_time and status into the map, even if status is
     * unchanged. Entries already in the passed map also force status to be sent.
     */
    public void buildMapForAttendanceCheckTeacher(HashMap<String, Object> map, Attendance record) {
        if (!Objects.equals(description, record == null ? null : record.description)) {
            map.put("description", description);
        }

        if (!Objects.equals(in_time, record == null ? null : record.in_time)) {
            map.put("in_time", in_time);
        }

        if (!Objects.equals(out_time, record == null ? null : record.out_time)) {
            map.put("out_time", out_time);
        }

        if (!Objects.equals(in_time_source, record == null ? null : record.in_time_source)) {
            map.put("in_time_source", in_time_source);
        }

        if (!Objects.equals(out_time_source, record == null ? null : record.out_time_source)) {
            map.put("out_time_source", out_time_source);
        }

        // If this signature is null but the record has one, a null value is put under signature.
        HashMap<String, Object> signatureMap = signature != null ? signature.getMap() : null;
        HashMap<String, Object> recordSignatureMap = record != null && record.signature != null ? record.signature.getMap() : null;

        if (!Objects.equals(signatureMap, recordSignatureMap)) {
            map.put("signature", signatureMap);
        }

        // status 는 다른 항목이 바뀌었거나 status 자체가 바뀌었을 때 함께 보낸다
        if(!map.isEmpty() || !Objects.equals(status, record == null ? null : record.status)) {
            map.put("status", status);
        }
    }

    /**
     * 서명 존재여부
     */
    public boolean hasSignature() {
        // A signature counts only when its access_key passes StringHelper.isNotNull; an ImageInfo
        // without one is treated as no signature.
        FileBase signatureFile = signature;
        return signatureFile != null && StringHelper.isNotNull(signatureFile.access_key);
    }

    /**
     * 서명 등록
     */
    public void setSignatureAndSignedBy(ImageInfo signature) {
        // Only signature is replaced; signed_by is left as it was.
        this.signature = signature;
    }
}
