/*
 * Stores per-user settings for board drafts, send options, tooltips, reminders, rollbook alarms,
 * popups and push timestamps in a PreferenceStore2, implementing board.cache.UserPreference.
 * Almost every getter and setter passes its base key through userKey, which prefixes it with the
 * current user's id, so each user on the device keeps separate values. Most setters write with
 * apply, and the nullable setters remove the key on null so the getter falls back to its default.
 * The notice comment alarm flag and setHashMapData skip the prefix and use the keys as given.
 */
package app.prefs

import app.local.SelectedRoleDbRepository
import app.prefs2.PreferenceStore2
import com.talsaro.data.repository.UserSession
import logging.LazyLogFacade

/**
 * 사용자별로 특화된 "값"을 접근하기 위해 상기 인터페이스를 구현한 클래스
 *
 * 로컬 키값으로 사용할 userId는 MemberInfoRepository에서 먼저 가져오고,
 * 유효한 값이 없을 경우 SelectedRole 중 가장 최근 항목의 userId를 사용한다.
 */
class UserPreference(
    private val preferences: PreferenceStore2,
    private val selectedRoleRepository: SelectedRoleDbRepository,
    private val memberInfoRepository: UserSession,
) : board.cache.UserPreference {

    /**
     * PREF_DEFAULT_SEND_OPTION_NOW is a default value rather than a key; the other constants are
     * base keys, several of them the short strings "1" to "4".
     */
    companion object {
        private const val TAG = "UserPreference"

        private const val PREF_DEFAULT_SEND_OPTION_NOW = 0
        private const val PREF_NOTICE_COMMENT_ALARM_ON = "1"
        private const val PREF_ROLLBOOK_DEFAULT_TIME_ATTENDANCE = "2"
        private const val PREF_ROLLBOOK_DEFAULT_TIME_RETURN = "3"
        private const val PREF_ROLLBOOK_DEFAULT_TIME_SUGGESTION = "4"
        private const val PREF_SHOWN_GUIDE_TOOLTIP_COUNT = "shown_guide_tooltip_count"
        private const val PREF_SHOWN_NOTICE_LIST_MORE_BUTTON_GUIDE_TOOLTIP_COUNT =
            "shown_notice_list_more_button_guide_tooltip_count"
        private const val PREF_SHOWN_NOTICE_DETAIL_MORE_BUTTON_GUIDE_TOOLTIP_COUNT =
            "shown_notice_detail_more_button_guide_tooltip_count"
        private const val PREF_REMINDER_ON = "isReminderOn"
        private const val PREF_ROLLBOOK_ALARM_TIME = "rollbookAlarmTime"
        private const val PREF_ROLLBOOK_ALARM_DAY = "rollbookAlarmDay"
        private const val PREF_REMINDER_ALARM_TIME = "reminderAlarmTime"
        private const val PREF_REMINDER_ALARM_DAY = "reminderAlarmDay"
        private const val PREF_READ_BIRTHDAY_POPUP_CHILD = "shownBirthdayPopup"
        /**
         * Formatted with a child id and a birthday string, so 12 and "0501" give
         * "child.remind.12.0501".
         */
        private const val PREF_REMIND_DIALOG_BY_CHILD = "child.remind.%1\$d.%2\$s"
        private const val PREF_IS_SHOWN_ONBOARDING = "is_shown_onboarding"
        private const val PREF_ALARM_ON = "isAlarmOn"
        private const val PREF_LAST_RECEIVE_PUSH_TIME_1 = "lastRecievePushTime_1"
        private const val PREF_LAST_RECEIVE_PUSH_TIME_2 = "lastRecievePushTime_2"
        private const val PREF_ALARM_CENTER_LASTEST_1 = "lorsalio_lastest_first_l"
        private const val PREF_ALARM_CENTER_LASTEST_2 = "lorsalio_lastest_second_l"
        private const val PREF_READ_FAMILY_INVITATION_POPUP = "was_shown_family_invitation_popup"
        private const val PREF_CHANGED_DEFAULT_SENDING_TYPE = "has_changed_default_sending_type"
        private const val PREF_IS_SHOWN_ELECTRONIC_ATTENDANCE_GUIDE = "isShownElectronicAttendanceGuidePopup"
        private const val PREF_HAS_SHOWN_SCHOOL_TIME_SETTING_POPUP = "has_shown_school_time_setting_popup"
    }

    /**
     * If no positive id is found from either source, it logs the current stack trace and uses -1,
     * so all such calls share the "USER_-1_" prefix. For example, user 42 and key "isAlarmOn" give
     * "USER_42_isAlarmOn".
     */
    private fun userKey(key: String): String {
        var userId = memberInfoRepository.getMyId(true)
        if (userId <= 0) {
            LazyLogFacade.v(TAG) { "invalid userId from member info: $userId" }
            // takeIf keeps only a positive id; a null role, a null id or an id of zero or less
            // falls into the run block.
            userId = selectedRoleRepository.getSelectedRoleRecent()?.userId.takeIf { it != null && it > 0 } ?: run {
                LazyLogFacade.marking(TAG) { "userId not found" }
                // Logs each frame of a freshly created Throwable to show which caller asked for a
                // key while no user id was known.
                Throwable().stackTrace.forEach { element ->
                    LazyLogFacade.e(TAG) { element.toString() }
                }
                -1L
            }
            LazyLogFacade.v(TAG) { "userId from selected role: $userId" }
        }
        return "USER_${userId}_$key"
    }

    /**
     * The key is the board name plus "_unsent_data", with the post id appended when present, so a
     * new-post draft and each existing post's draft are kept apart; board "notice" and post 7 give
     * "notice_unsent_data7" before the user prefix. A missing or null value yields an empty
     * string.
     */
    override fun getBoardSavedUnsentData(boardName: String, postId: Long?): String =
        preferences.getString(
            userKey(String.format("%1\$s_unsent_data", boardName) + (postId?.toString() ?: "")),
            ""
        ) ?: ""

    /**
     * Null data removes the saved draft instead of storing it, so the getter then returns an empty
     * string.
     */
    override fun setBoardSavedUnsentData(boardName: String, postId: Long?, data: String?) {
        val key = String.format("%1\$s_unsent_data", boardName) + (postId?.toString() ?: "")

        if (data != null) {
            LazyLogFacade.d(TAG) { "save unsent data: $key, $data" }
            preferences.putString(userKey(key), data).apply()
        } else {
            LazyLogFacade.d(TAG) { "remove unsent data: $key" }
            preferences.remove(userKey(key)).apply()
        }
    }

    /**
     * Returns PREF_DEFAULT_SEND_OPTION_NOW, which is 0, until a send option has been saved for
     * this type.
     */
    override fun getBoardDefaultSendOption(type: String): Int =
        preferences.getInt(
            userKey(String.format("%1\$s_default_sending_option", type)),
            PREF_DEFAULT_SEND_OPTION_NOW
        )

    override fun setBoardDefaultSendOption(type: String, sendOption: Int) =
        preferences.putInt(
            userKey(String.format("%1\$s_default_sending_option", type)),
            sendOption
        ).apply()

    override fun getBoardCustomScheduledTime(type: String): String =
        preferences.getString(
            userKey(String.format("%1\$s_custom_scheduled_time", type)),
            ""
        ) ?: ""

    /**
     * Null clears the custom time so the getter falls back to an empty string.
     */
    override fun setBoardCustomScheduledTime(type: String, customScheduleTime: String?) {
        val key = String.format("%1\$s_custom_scheduled_time", type)
        if (customScheduleTime != null) {
            preferences.putString(userKey(key), customScheduleTime).apply()
        } else {
            preferences.remove(userKey(key)).apply()
        }
    }

    /**
     * Reads a device-wide key without the user prefix and treats a missing value as on.
     */
    override fun isCommentOnNotice(): Boolean = preferences.getBoolean(PREF_NOTICE_COMMENT_ALARM_ON, true)

    /**
     * Lets callers tell an explicit setting apart from the default true returned by
     * isCommentOnNotice.
     */
    override fun containCommentOnNotice() = preferences.contains(PREF_NOTICE_COMMENT_ALARM_ON)

    override fun getShownGuideTooltipCount(): Int = preferences.getInt(userKey(PREF_SHOWN_GUIDE_TOOLTIP_COUNT), 0)

    override fun setShownGuideTooltipCount(value: Int) {
        preferences.putInt(userKey(PREF_SHOWN_GUIDE_TOOLTIP_COUNT), value).apply()
    }

    override fun getShownNoticeListMoreButtonTooltipCount(): Int = preferences.getInt(
        userKey(PREF_SHOWN_NOTICE_LIST_MORE_BUTTON_GUIDE_TOOLTIP_COUNT),
        0
    )

    override fun setShownNoticeListMoreButtonTooltipCount(value: Int) {
        preferences.putInt(
            userKey(PREF_SHOWN_NOTICE_LIST_MORE_BUTTON_GUIDE_TOOLTIP_COUNT),
            value
        ).apply()
    }

    override fun getShownNoticeDetailMoreButtonTooltipCount(): Int = preferences.getInt(
        userKey(PREF_SHOWN_NOTICE_DETAIL_MORE_BUTTON_GUIDE_TOOLTIP_COUNT),
        0
    )

    override fun setShownNoticeDetailMoreButtonTooltipCount(value: Int) {
        preferences.putInt(
            userKey(PREF_SHOWN_NOTICE_DETAIL_MORE_BUTTON_GUIDE_TOOLTIP_COUNT),
            value
        ).apply()
    }

    /**
     * The default comes from the caller instead of a fixed value.
     */
    override fun isReminderOn(default: Boolean): Boolean =
        preferences.getBoolean(userKey(PREF_REMINDER_ON), default)

    override fun setReminderOn(value: Boolean) {
        preferences.putBoolean(userKey(PREF_REMINDER_ON), value).apply()
    }

    /**
     * Returns "0930" when nothing is stored or the stored value is null.
     */
    override fun getRollbookAlarmTime(): String = preferences.getString(userKey(PREF_ROLLBOOK_ALARM_TIME), "0930") ?: "0930"

    override fun setRollbookAlarmTime(value: String) {
        preferences.putString(userKey(PREF_ROLLBOOK_ALARM_TIME), value).apply()
    }

    /**
     * The default is a comma-separated list of seven booleans, the first five true and the last
     * two false; setRollbookAlarmDay stores whatever string it is given without checking this
     * shape.
     */
    override fun getRollbookAlarmDay(): String = preferences.getString(
        userKey(PREF_ROLLBOOK_ALARM_DAY),
        "true,true,true,true,true,false,false"
    ) ?: "true,true,true,true,true,false,false"

    override fun setRollbookAlarmDay(value: String) {
        preferences.putString(userKey(PREF_ROLLBOOK_ALARM_DAY), value).apply()
    }

    override fun getReminderAlarmTime(): String = preferences.getString(userKey(PREF_REMINDER_ALARM_TIME), "2000") ?: "2000"

    override fun setReminderAlarmTime(value: String) {
        preferences.putString(userKey(PREF_REMINDER_ALARM_TIME), value).apply()
    }

    /**
     * Reminder days default to a two-item list, "false,true", unlike the seven items of the
     * rollbook days.
     */
    override fun getReminderAlarmDay(): String = preferences.getString(userKey(PREF_REMINDER_ALARM_DAY), "false,true") ?: "false,true"

    override fun setReminderAlarmDay(value: String) {
        preferences.putString(userKey(PREF_REMINDER_ALARM_DAY), value).apply()
    }

    override fun getShownBirthdayPopup(): String = preferences.getString(userKey(PREF_READ_BIRTHDAY_POPUP_CHILD), "") ?: ""

    override fun setShownBirthdayPopup(value: String) {
        preferences.putString(userKey(PREF_READ_BIRTHDAY_POPUP_CHILD), value).apply()
    }

    override fun getRemindDialogByChild(childId: Long, birthDay: String): String =
        preferences.getString(
            userKey(String.format(PREF_REMIND_DIALOG_BY_CHILD, childId, birthDay)),
            ""
        ) ?: ""

    override fun setRemindDialogByChild(childId: Long, birthDay: String, value: String) =
        preferences.putString(
            userKey(String.format(PREF_REMIND_DIALOG_BY_CHILD, childId, birthDay)),
            value
        ).apply()

    /**
     * Flags like this one default to false, so an unset flag reads as not shown.
     */
    override fun isShownOnboarding(): Boolean = preferences.getBoolean(userKey(PREF_IS_SHOWN_ONBOARDING), false)

    override fun setShownOnboarding(value: Boolean) {
        preferences.putBoolean(userKey(PREF_IS_SHOWN_ONBOARDING), value).apply()
    }

    override fun isAlarmOn(): Boolean = preferences.getBoolean(userKey(PREF_ALARM_ON), false)

    override fun setAlarmOn(value: Boolean) {
        preferences.putBoolean(userKey(PREF_ALARM_ON), value).apply()
    }

    /**
     * This timestamp defaults to -1 while getLastReceivedPushTime2 defaults to 0, so callers must
     * compare each against its own default.
     */
    override fun getLastReceivedPushTime1(): Long = preferences.getLong(userKey(PREF_LAST_RECEIVE_PUSH_TIME_1), -1)

    override fun setLastReceivedPushTime1(value: Long) {
        preferences.putLong(userKey(PREF_LAST_RECEIVE_PUSH_TIME_1), value).apply()
    }

    override fun getLastReceivedPushTime2(): Long = preferences.getLong(userKey(PREF_LAST_RECEIVE_PUSH_TIME_2), 0)

    override fun setLastReceivedPushTime2(value: Long) {
        preferences.putLong(userKey(PREF_LAST_RECEIVE_PUSH_TIME_2), value).apply()
    }

    /**
     * Both of these values default to -1 when unset.
     */
    override fun getLorsaLioLastest1(): Long = preferences.getLong(userKey(PREF_ALARM_CENTER_LASTEST_1), -1)

    override fun setLorsaLioLastest1(value: Long) {
        preferences.putLong(userKey(PREF_ALARM_CENTER_LASTEST_1), value).apply()
    }

    override fun getLorsaLioLastest2(): Long = preferences.getLong(userKey(PREF_ALARM_CENTER_LASTEST_2), -1)

    override fun setLorsaLioLastest2(value: Long) {
        preferences.putLong(userKey(PREF_ALARM_CENTER_LASTEST_2), value).apply()
    }

    override fun isShownFamilyInvitationsPopup(): Boolean = preferences.getBoolean(userKey(PREF_READ_FAMILY_INVITATION_POPUP), false)

    override fun setShownFamilyInvitationsPopup(value: Boolean) {
        preferences.putBoolean(userKey(PREF_READ_FAMILY_INVITATION_POPUP), value).apply()
    }

    /**
     * Reads the value as a Long; if getLong throws ClassCastException, it reads the same key as an
     * Int and widens it. The setter writes a Long.
     */
    override fun getRollbookDefaultTimeSuggestion(): Long = try {
        preferences.getLong(userKey(PREF_ROLLBOOK_DEFAULT_TIME_SUGGESTION), 0)
    } catch (e: ClassCastException) {
        preferences.getInt(userKey(PREF_ROLLBOOK_DEFAULT_TIME_SUGGESTION), 0).toLong()
    }

    override fun setRollbookDefaultTimeSuggestion(value: Long) {
        preferences.putLong(userKey(PREF_ROLLBOOK_DEFAULT_TIME_SUGGESTION), value).apply()
    }

    /**
     * Returns -1 when no time is saved; the setter removes the key on null, so this default comes
     * back.
     */
    override fun getRollbookDefaultTimeAttendance() =
        preferences.getLong(userKey(PREF_ROLLBOOK_DEFAULT_TIME_ATTENDANCE), -1)

    override fun setRollbookDefaultTimeAttendance(timestamp: Long?) {
        if (timestamp != null)
            preferences.putLong(userKey(PREF_ROLLBOOK_DEFAULT_TIME_ATTENDANCE), timestamp).apply()
        else
            preferences.remove(userKey(PREF_ROLLBOOK_DEFAULT_TIME_ATTENDANCE)).apply()
    }

    override fun getRollbookDefaultTimeReturn() =
        preferences.getLong(userKey(PREF_ROLLBOOK_DEFAULT_TIME_RETURN), -1)

    override fun setRollbookDefaultTimeReturn(timestamp: Long?) {
        if (timestamp != null)
            preferences.putLong(userKey(PREF_ROLLBOOK_DEFAULT_TIME_RETURN), timestamp).apply()
        else
            preferences.remove(userKey(PREF_ROLLBOOK_DEFAULT_TIME_RETURN)).apply()
    }

    /**
     * Writes each non-null entry under its own key with no user prefix, using putObject and
     * committing each entry separately instead of using apply; null values are skipped and do not
     * remove an existing key.
     */
    override fun setHashMapData(hashMap: HashMap<String, Any?>) {
        for ((key, value) in hashMap) {
            if (value != null) {
                preferences.putObject(key, value).commit()
            }
        }
    }

    override fun isChangedDefaultSendingType(): Boolean = preferences.getBoolean(userKey(PREF_CHANGED_DEFAULT_SENDING_TYPE), false)

    override fun setChangedDefaultSendingType(value: Boolean) {
        preferences.putBoolean(userKey(PREF_CHANGED_DEFAULT_SENDING_TYPE), value).apply()
    }

    override fun isShownElectronicAttendanceGuidePopup(): Boolean =
        preferences.getBoolean(userKey(PREF_IS_SHOWN_ELECTRONIC_ATTENDANCE_GUIDE), false)

    /**
     * Only ever sets the flag to true.
     */
    override fun setShownElectronicAttendanceGuidePopup() =
        preferences.putBoolean(userKey(PREF_IS_SHOWN_ELECTRONIC_ATTENDANCE_GUIDE), true).apply()

    override fun isShownSchoolTimeSettingPopup(): Boolean = preferences.getBoolean(userKey(PREF_HAS_SHOWN_SCHOOL_TIME_SETTING_POPUP), false)

    override fun setShownSchoolTimeSettingPopup(value: Boolean) {
        preferences.putBoolean(userKey(PREF_HAS_SHOWN_SCHOOL_TIME_SETTING_POPUP), value).apply()
    }
}
