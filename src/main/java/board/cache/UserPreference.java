/*
 * Declares per-user settings: alarm and reminder schedules, roll-book default times, popup and
 * tooltip counters, and unsent board drafts. Values are read through get and is methods and
 * written through setters, and setHashMapData accepts a batch of named values in one call.
 */
package board.cache;

import java.util.HashMap;

public interface UserPreference {
    boolean containCommentOnNotice();

    long getLorsaLioLastest1();

    long getLorsaLioLastest2();

    String getBoardCustomScheduledTime(String type);

    int getBoardDefaultSendOption(String type);

    /**
     * Keyed by both board name and a boxed post id, so one board can hold a separate draft for
     * each post; the same pair must be passed to setBoardSavedUnsentData.
     */
    String getBoardSavedUnsentData(String boardName, Long postId);

    long getLastReceivedPushTime1();

    long getLastReceivedPushTime2();

    /**
     * Keyed by child id and birthday string together, so the same child with a different birthday
     * string reads a different slot.
     */
    String getRemindDialogByChild(long childId, String birthDay);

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
     * The caller supplies the result used when no reminder value has been stored yet.
     */
    boolean isReminderOn(boolean defaultValue);

    boolean isShownElectronicAttendanceGuidePopup();

    boolean isShownFamilyInvitationsPopup();

    boolean isShownOnboarding();

    boolean isShownSchoolTimeSettingPopup();

    void setLorsaLioLastest1(long value);

    void setLorsaLioLastest2(long value);

    void setAlarmOn(boolean value);

    void setBoardCustomScheduledTime(String type, String customScheduleTime);

    void setBoardDefaultSendOption(String type, int sendOption);

    void setBoardSavedUnsentData(String boardName, Long postId, String data);

    void setChangedDefaultSendingType(boolean value);

    /**
     * Values are typed Object, so the map itself does nothing to check them against the return
     * types of the getters in this interface.
     */
    void setHashMapData(HashMap<String, Object> hashMap);

    void setLastReceivedPushTime1(long value);

    void setLastReceivedPushTime2(long value);

    void setRemindDialogByChild(long childId, String birthDay, String value);

    void setReminderAlarmDay(String value);

    void setReminderAlarmTime(String value);

    void setReminderOn(boolean value);

    void setRollbookAlarmDay(String value);

    void setRollbookAlarmTime(String value);

    /**
     * The attendance and return setters take boxed Long, while setRollbookDefaultTimeSuggestion
     * takes a primitive long; all three getters return primitive long.
     */
    void setRollbookDefaultTimeAttendance(Long timestamp);

    void setRollbookDefaultTimeReturn(Long timestamp);

    void setRollbookDefaultTimeSuggestion(long value);

    void setShownBirthdayPopup(String value);

    /**
     * Takes no argument, unlike setShownFamilyInvitationsPopup, so it cannot be used to clear the
     * flag.
     */
    void setShownElectronicAttendanceGuidePopup();

    void setShownFamilyInvitationsPopup(boolean value);

    void setShownGuideTooltipCount(int value);

    void setShownNoticeDetailMoreButtonTooltipCount(int value);

    void setShownNoticeListMoreButtonTooltipCount(int value);

    void setShownOnboarding(boolean value);

    void setShownSchoolTimeSettingPopup(boolean value);
}
