/*
 * Immutable triple of session identifiers. generateNewIds fills all three from
 * AttendanceAdjustFormRepository.generateId, passing true only for tsid. generateNullIds builds a
 * triple with every field null.
 */
package tracking;

public final class SessionIds {
    public final String tsid;
    public final String suid;
    public final String isuid;

    public SessionIds(String str, String str2, String str3) {
        tsid = str;
        suid = str2;
        isuid = str3;
    }

    public String getSuid() {
        return suid;
    }

    public String getIsuid() {
        return isuid;
    }

    public String getTsid() {
        return tsid;
    }

    /**
     * Each call yields a fresh triple. The three generateId calls are evaluated left to right,
     * producing tsid, then suid, then isuid.
     */
    public static SessionIds generateNewIds() {
        return new SessionIds(AttendanceAdjustFormRepository.generateId(true),
                AttendanceAdjustFormRepository.generateId(false),
                AttendanceAdjustFormRepository.generateId(false));
    }

    public static SessionIds generateNullIds() {
        return new SessionIds(null, null, null);
    }
}
