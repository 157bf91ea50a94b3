package board.cache;

import java.util.HashMap;

/**
 * Per-user storage for alarms, reminders, rollbook defaults, board drafts and popup state.
 */
public interface UserPreference {
    boolean containCommentOnNotice();

    long getLorsaLioLastest1();

    long getLorsaLioLastest2();

    String getBoardCustomScheduledTime(String str);

    int getBoardDefaultSendOption(String str);

    /**
     * Drafts are keyed by both the string and the Long, so each pair has its own saved data.
     */
    String getBoardSavedUnsentData(String str, Long l);

    long getLastReceivedPushTime1();

    long getLastReceivedPushTime2();

    /**
     * Entries are keyed by the long and the string together.
     */
    String getRemindDialogByChild(long j, String str);

    String getReminderAlarmDay();

    String getReminderAlarmTime();

    String getRollbookAlarmDay();

    String getRollbookAlarmTime();

    long getRollbookDefaultTimeAttendance();

    long getRollbookDefaultTimeReturn();

    long getRollbookDefaultTimeSuggestion();

    String getShownBirthdayPopup();

    int getShownGuideTooltipCount();

    int getShownNoticeDetailMoreButtonTooltipCount();

    int getShownNoticeListMoreButtonTooltipCount();

    boolean isAlarmOn();

    boolean isChangedDefaultSendingType();

    boolean isCommentOnNotice();

    /**
     * The argument is returned when the reminder setting has never been stored.
     */
    boolean isReminderOn(boolean z);

    boolean isShownElectronicAttendanceGuidePopup();

    boolean isShownFamilyInvitationsPopup();

    boolean isShownOnboarding();

    boolean isShownSchoolTimeSettingPopup();

    void setLorsaLioLastest1(long j);

    void setLorsaLioLastest2(long j);

    void setAlarmOn(boolean z);

    void setBoardCustomScheduledTime(String str, String str2);

    void setBoardDefaultSendOption(String str, int i);

    void setBoardSavedUnsentData(String str, Long l, String str2);

    void setChangedDefaultSendingType(boolean z);

    /**
     * Writes many entries at once from the map, one per key.
     */
    void setHashMapData(HashMap<String, Object> hashMap);

    void setLastReceivedPushTime1(long j);

    void setLastReceivedPushTime2(long j);

    void setRemindDialogByChild(long j, String str, String str2);

    void setReminderAlarmDay(String str);

    void setReminderAlarmTime(String str);

    void setReminderOn(boolean z);

    void setRollbookAlarmDay(String str);

    void setRollbookAlarmTime(String str);

    /**
     * These setters take boxed Long values, while the suggestion setter takes a primitive long.
     */
    void setRollbookDefaultTimeAttendance(Long l);

    void setRollbookDefaultTimeReturn(Long l);

    void setRollbookDefaultTimeSuggestion(long j);

    void setShownBirthdayPopup(String str);

    /**
     * Takes no argument, so this flag can only be set to shown, never cleared here.
     */
    void setShownElectronicAttendanceGuidePopup();

    void setShownFamilyInvitationsPopup(boolean z);

    void setShownGuideTooltipCount(int i);

    void setShownNoticeDetailMoreButtonTooltipCount(int i);

    void setShownNoticeListMoreButtonTooltipCount(int i);

    void setShownOnboarding(boolean z);

    void setShownSchoolTimeSettingPopup(boolean z);
}
