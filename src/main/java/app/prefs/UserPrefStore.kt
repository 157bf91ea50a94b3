/*
 * Stores user, device and screen settings as key-value entries in the injected PreferenceStore2,
 * behind the AppPreference interface. Each getter reads one key and passes a default for when the
 * key is absent. String getters also turn a null result into that default, so most of them return
 * non-null. Each setter writes one key and then calls apply() on the object that put/remove
 * returns, and a few setters remove the key when given null. The class holds no values of its own,
 * so a getter and its setter stay linked only by using the same key string; renaming either string
 * leaves stored values unreachable.
 */
package app.prefs

import com.talsaro.domain.enums.ExtraUserInfoKey
import board.cache.AppPreference
import app.prefs2.PreferenceStore2

/**
 * The only field is pref and nothing is cached here, so every getter returns what the store holds
 * at call time, including writes made through another path to the same store.
 */
class UserPrefStore(private val pref: PreferenceStore2) : AppPreference {
    /**
     * Empties the backing store through clear() and commits with apply(). After that, each getter
     * in this class returns its default: for example isPushOn() gives true,
     * getRateAppLoginCountTag() gives -1 and containUserInfoSid() gives false.
     */
    override fun clear() {
        pref.clear().apply()
    }

    /**
     * Checks only whether the key exists, not its value, so a sid stored as any string, even a
     * blank one, counts as present. setUserInfoSid is the only writer here, and only clear() makes
     * this false again, because no remove for this key appears in the class.
     */
    override fun containUserInfoSid(): Boolean {
        return pref.contains("mUserInfo_sid")
    }

    /**
     * When the key is unset, the result is the four-letter text "null", not a Kotlin null. A
     * caller that tests the result against null never matches; it has to compare against that
     * string.
     */
    override fun getAdId(): String = pref.getString("ad_id", "null") ?: "null"

    override fun setAdId(value: String) {
        pref.putString("ad_id", value).apply()
    }

    override fun getAlbumCommentTipShowCount(): Int = pref.getInt("mAlbumCommentTipShowCount", 0)

    override fun setAlbumCommentTipShowCount(value: Int) {
        pref.putInt("mAlbumCommentTipShowCount", value).apply()
    }

    /**
     * The key is "deviceId" with the model appended and no separator, so model "X1" reads
     * "deviceIdX1". Each model gets its own entry, and a model never stored returns null.
     */
    override fun getAlternativeDeviceId(
        model: String,
    ): String? {
        return pref.getString("deviceId$model", null)
    }

    /**
     * Writes under the same concatenated key that getAlternativeDeviceId reads; a model string
     * that differs in any character creates a separate entry.
     */
    override fun setAlternativeDeviceId(
        model: String,
        info: String,
    ) {
        pref.putString("deviceId$model", info).apply()
    }

    override fun getAnniversaryPopupTeacherDay(): Long = pref.getLong("anniversaryPopupTime_teachersday", 0)

    override fun setAnniversaryPopupTeacherDay(value: Long) {
        pref.putLong("anniversaryPopupTime_teachersday", value).apply()
    }

    /**
     * The key is boardName followed by "_comment", so board "notice" uses "notice_comment". A
     * board with no saved comment returns "", which looks the same as a comment saved as "".
     */
    override fun getBoardComment(boardName: String): String =
        pref.getString(String.format("%1\$s_comment", boardName), "") ?: ""

    override fun setBoardComment(
        boardName: String,
        comment: String?,
    ) {
        // Builds the key the same way getBoardComment does, so that a later read finds the same
        // entry.
        val key = String.format("%1\$s_comment", boardName)
        // A null comment deletes the entry instead of storing text, and getBoardComment then
        // returns "" again.
        if (comment != null) {
            pref.putString(key, comment).apply()
        } else {
            pref.remove(key).apply()
        }
    }

    /**
     * The caller supplies the fallback, so two call sites that pass different defaults can see
     * different results while the key is unset.
     */
    override fun getChannelIndex(defaultValue: Int): Int = pref.getInt("channelIndex", defaultValue)

    override fun setChannelIndex(newValue: Int) {
        pref.putInt("channelIndex", newValue).apply()
    }

    override fun getCheckPlayServiceTime(): Long = pref.getLong("checkPlayserviceTime", 0)

    override fun setCheckPlayServiceTime(value: Long) {
        pref.putLong("checkPlayserviceTime", value).apply()
    }

    override fun getCheckUpdateCloseDay(): Long = pref.getLong("check_update_close_day", 0)

    override fun setCheckUpdateCloseDay(value: Long) {
        pref.putLong("check_update_close_day", value).apply()
    }

    /**
     * Uses the same text "null" fallback as getAdId, so an unset cr_id comes back as that
     * four-letter string.
     */
    override fun getCrId(): String = pref.getString("cr_id", "null") ?: "null"

    override fun setCrId(value: String) {
        pref.putString("cr_id", value).apply()
    }

    /**
     * Returns null when the key is absent. No setter for "deviceIdNew" appears in this class, so
     * whatever value it holds is written by some other path to the same store.
     */
    override fun getDeviceIdNew(): String? = pref.getString("deviceIdNew", null)

    /**
     * Returns the stored JSON text unparsed, or "" when unset; parsing is left to the caller.
     */
    override fun getDeviceInfo(): String = pref.getString("device_info_json", "") ?: ""

    override fun setDeviceInfo(info: String) {
        pref.putString("device_info_json", info).apply()
    }

    /**
     * Returns null rather than "" when nothing has been saved, so a caller can tell "never edited"
     * apart from a stored value.
     */
    override fun getEditedMenuOrderList(): String? = pref.getString("edited_menu_order_list", null)

    override fun setEditedMenuOrderList(value: String) {
        pref.putString("edited_menu_order_list", value).apply()
    }

    /**
     * Returns 0 when unset, the same value as a measured duration of 0.
     */
    override fun getEntryMainDuration(): Long = pref.getLong("entry_to_main_duration", 0)

    override fun setEntryMainDuration(value: Long) {
        pref.putLong("entry_to_main_duration", value).apply()
    }

    override fun getEntrySplashEndTime(): Long = pref.getLong("entry_splash_end_time", 0)

    override fun setEntrySplashEndTime(value: Long) {
        pref.putLong("entry_splash_end_time", value).apply()
    }

    /**
     * The key string comes from ExtraUserInfoKey.keyName, not a literal, so changing that enum's
     * keyName moves where this getter and its setter read and write.
     */
    override fun getExtraUserInfoCurrentCenterName(): String =
        pref.getString(ExtraUserInfoKey.USER_INFO_CURRENT_CENTER_NAME.keyName, "") ?: ""

    /**
     * A null argument is stored as "" rather than removing the key. Unlike setBoardComment, the
     * entry stays present, and the getter returns "" either way.
     */
    override fun setExtraUserInfoCurrentCenterName(value: String?) {
        pref.putString(ExtraUserInfoKey.USER_INFO_CURRENT_CENTER_NAME.keyName, value ?: "").apply()
    }

    override fun getExtraUserInfoCurrentChildDateBirth(): String =
        pref.getString(ExtraUserInfoKey.USER_INFO_CURRENT_CHILD_DATE_BIRTH.keyName, "") ?: ""

    override fun setExtraUserInfoCurrentChildDateBirth(value: String?) {
        pref.putString(ExtraUserInfoKey.USER_INFO_CURRENT_CHILD_DATE_BIRTH.keyName, value ?: "").apply()
    }

    override fun getExtraUserInfoCurrentChildName(): String =
        pref.getString(ExtraUserInfoKey.USER_INFO_CURRENT_CHILD_NAME.keyName, "") ?: ""

    override fun setExtraUserInfoCurrentChildName(value: String?) {
        pref.putString(ExtraUserInfoKey.USER_INFO_CURRENT_CHILD_NAME.keyName, value ?: "").apply()
    }

    override fun getExtraUserInfoName(): String =
        pref.getString(ExtraUserInfoKey.USER_INFO_NAME.keyName, "") ?: ""

    override fun setExtraUserInfoName(value: String?) {
        pref.putString(ExtraUserInfoKey.USER_INFO_NAME.keyName, value ?: "").apply()
    }

    override fun getExtraUserInfoRoleType(): String =
        pref.getString(ExtraUserInfoKey.USER_INFO_ROLE_TYPE.keyName, "") ?: ""

    override fun setExtraUserInfoRoleType(value: String?) {
        pref.putString(ExtraUserInfoKey.USER_INFO_ROLE_TYPE.keyName, value ?: "").apply()
    }

    /**
     * Plain Int, 0 when unset. The class neither reads nor changes it in any other way.
     */
    override fun getGcmIntentServiceId(): Int = pref.getInt("GcmIntentServiceId", 0)

    override fun setGcmIntentServiceId(value: Int) {
        pref.putInt("GcmIntentServiceId", value).apply()
    }

    override fun getHadSeenSearchLocation(): Int = pref.getInt("mHadSeenSearchLocation", 0)

    override fun setHadSeenSearchLocation(value: Int) {
        pref.putInt("mHadSeenSearchLocation", value).apply()
    }

    override fun getHasEnteredMapGuide(): Int = pref.getInt("HasEnteredMapGuide", 0)

    override fun setHasEnteredMapGuide(value: Int) {
        pref.putInt("HasEnteredMapGuide", value).apply()
    }

    /**
     * The default is a fixed string in date form. It is returned both when the key is absent and
     * when the store yields null, so the result is never null.
     */
    override fun getHasShownMealSendPushWhenWritePopup(): String = pref.getString("has_shown_meal_send_push_when_write_popup", "1970-01-01") ?: "1970-01-01"

    override fun setHasShownMealSendPushWhenWritePopup(value: String) {
        pref.putString("has_shown_meal_send_push_when_write_popup", value).apply()
    }

    /**
     * Holds free-form text, "" when unset; this class does not check what the text contains.
     */
    override fun getInNonSignConfirmPopup(): String = pref.getString("inNonSignConfirmPopup", "") ?: ""

    override fun setInNonSignConfirmPopup(value: String) {
        pref.putString("inNonSignConfirmPopup", value).apply()
    }

    override fun getInOutTimeConfirmPopup(): String = pref.getString("inOutTimeConfirmPopup", "") ?: ""

    override fun setInOutTimeConfirmPopup(value: String) {
        pref.putString("inOutTimeConfirmPopup", value).apply()
    }

    /**
     * The key string is "timeShowBirthdayRemindDialog", which does not match the method name.
     * Searching stored data for this setting means searching for that key.
     */
    override fun getKeyRemindDialogShowTime(): Long = pref.getLong("timeShowBirthdayRemindDialog", 0)

    override fun setKeyRemindDialogShowTime(value: Long) {
        pref.putLong("timeShowBirthdayRemindDialog", value).apply()
    }

    /**
     * One entry per child, for example childId 42 uses "todayShowBirthdayDialogEachKids_42".
     * Returns null for a child with nothing stored, so the result can be null, unlike most string
     * getters here.
     */
    override fun getKeyTodayBirthdayDialogShown(childId: Long): String? {
        return pref.getString("todayShowBirthdayDialogEachKids_$childId", null)
    }

    override fun setKeyTodayBirthdayDialogShown(childId: Long, value: String) {
        pref.putString("todayShowBirthdayDialogEachKids_$childId", value).apply()
    }

    /**
     * Nullable on purpose: null means nothing has been stored yet, while any string means a prior
     * write.
     */
    override fun getLastAlarmBottomSheetDialogAutoShowDay(): String? {
        return pref.getString("last_alarm_bottom_sheet_dialog_auto_show_day", null)
    }

    override fun setLastAlarmBottomSheetDialogAutoShowDay(value: String) {
        pref.putString("last_alarm_bottom_sheet_dialog_auto_show_day", value).apply()
    }

    override fun getLastPushTime(): Long = pref.getLong("lastPushTime", 0)

    override fun setLastPushTime(value: Long) {
        pref.putLong("lastPushTime", value).apply()
    }

    /**
     * Returns "" when no tab has been saved, so a caller must treat "" as having no saved tab.
     */
    override fun getLastSelectedMainTab(): String = pref.getString("last_selected_main_tab", "") ?: ""

    override fun setLastSelectedMainTab(value: String) {
        pref.putString("last_selected_main_tab", value).apply()
    }

    /**
     * Stored as a Long, so the value is kept exactly as given. Any fractional coordinate must
     * already be turned into a whole number by the caller, because this class does no conversion.
     */
    override fun getLatitude(defValue: Long): Long = pref.getLong("latitude", defValue)

    override fun setLatitude(value: Long) {
        pref.putLong("latitude", value).apply()
    }

    /**
     * Like getAdId and getCrId, the fallback is the literal text "null", not a Kotlin null.
     */
    override fun getLeadFormMoreLink(): String = pref.getString("leadform_more_link", "null") ?: "null"

    override fun setLeadFormMoreLink(value: String) {
        pref.putString("leadform_more_link", value).apply()
    }

    /**
     * Uses the same Long storage and caller-supplied default as getLatitude; the two keys are
     * independent, so one can be set while the other is not.
     */
    override fun getLongitude(defValue: Long): Long = pref.getLong("longitude", defValue)

    override fun setLongitude(value: Long) {
        pref.putLong("longitude", value).apply()
    }

    override fun getMedicationReportTipShowCount(): Int = pref.getInt("mMedicationReportTipShowCount", 0)

    override fun setMedicationReportTipShowCount(value: Int) {
        pref.putInt("mMedicationReportTipShowCount", value).apply()
    }

    override fun getNoticeRecentSearchList(): String = pref.getString("notice_recent_search_list", "") ?: ""

    override fun setNoticeRecentSearchList(value: String) {
        pref.putString("notice_recent_search_list", value).apply()
    }

    /**
     * Returns "" when no token is stored. Paired with getOAuthTokenExpireTime, which returns 0
     * when unset; the two keys are written separately, so one can change without the other.
     */
    override fun getOAuthToken(): String = pref.getString("mOAuthToken", "") ?: ""

    override fun setOAuthToken(token: String) {
        pref.putString("mOAuthToken", token).apply()
    }

    /**
     * Long, 0 when unset. This class does not compare it to the current time.
     */
    override fun getOAuthTokenExpireTime(): Long = pref.getLong("mOAuth_expired_time", 0)

    override fun setOAuthTokenExpireTime(value: Long) {
        pref.putLong("mOAuth_expired_time", value).apply()
    }

    /**
     * The default is the string "0800" and the value is stored as a String, so the leading zero
     * survives; the same digits stored as an Int would read back as 800.
     */
    override fun getPushNightOffEndTime(): String = pref.getString("pushNightOffEndTime", "0800") ?: "0800"

    override fun setPushNightOffEndTime(value: String) {
        pref.putString("pushNightOffEndTime", value).apply()
    }

    /**
     * The start value uses the same text form as the end value, with default "2100" when unset.
     */
    override fun getPushNightOffStartTime(): String = pref.getString("pushNightOffStartTime", "2100") ?: "2100"

    override fun setPushNightOffStartTime(value: String) {
        pref.putString("pushNightOffStartTime", value).apply()
    }

    /**
     * The default is -1 rather than 0, so a stored 0 can be told apart from a key that was never
     * written.
     */
    override fun getRateAppLoginCountTag(): Int = pref.getInt("rateAppLoginCountTag", -1)

    override fun setRateAppLoginCountTag(value: Int) {
        pref.putInt("rateAppLoginCountTag", value).apply()
    }

    override fun getRateAppShowCount(): Int = pref.getInt("rateAppShowCount", 0)

    override fun setRateAppShowCount(value: Int) {
        pref.putInt("rateAppShowCount", value).apply()
    }

    /**
     * Same storage pattern as getOAuthToken, with its own key, and "" when unset.
     */
    override fun getRefreshToken(): String = pref.getString("mRefreshToken", "") ?: ""

    override fun setRefreshToken(token: String) {
        pref.putString("mRefreshToken", token).apply()
    }

    override fun getReminderShownCount(): Int = pref.getInt("reminder_shown_count", 0)

    override fun setReminderShownCount(value: Int) {
        pref.putInt("reminder_shown_count", value).apply()
    }

    /**
     * The default is 1, not 0, so an unset key and a stored 1 read the same.
     */
    override fun getResolutionType(): Int = pref.getInt("mResolutionType", 1)

    override fun setResolutionType(value: Int) {
        pref.putInt("mResolutionType", value).apply()
    }

    /**
     * The default is 15 when unset; the setter accepts any Int without a range check.
     */
    override fun getRollbookInterval(): Int = pref.getInt("rollbookInterval", 15)

    override fun setRollbookInterval(value: Int) {
        pref.putInt("rollbookInterval", value).apply()
    }

    override fun getSelectedDomainInfo(): String? {
        return pref.getString("selected_domain_info", null)
    }

    override fun setSelectedDomainInfo(value: String) {
        pref.putString("selected_domain_info", value).apply()
    }

    override fun getSelectedFontCode(): String? {
        return pref.getString("selected_font_code", null)
    }

    override fun setSelectedFontCode(value: String) {
        pref.putString("selected_font_code", value).apply()
    }

    /**
     * The caller's defValue is returned both when the key is absent and when the store returns
     * null. Although the name suggests a flag, the value is stored and returned as a String.
     */
    override fun getShowTabBenefitLottie(defValue: String): String {
        return pref.getString("is_show_tab_benefit_lottie", defValue) ?: defValue
    }

    override fun setShowTabBenefitLottie(value: String) {
        pref.putString("is_show_tab_benefit_lottie", value).apply()
    }

    /**
     * The stored key carries an "_archive" suffix that does not appear in the method name.
     */
    override fun getShown3GenBoardWriteGuidePopupCount(): Int = pref.getInt("shown_3gen_board_write_guide_popup_count_archive", 0)

    override fun setShown3GenBoardWriteGuidePopupCount(value: Int) {
        pref.putInt("shown_3gen_board_write_guide_popup_count_archive", value).apply()
    }

    /**
     * Although this is a count, the key is "hasShownGrammarDescToastPopup", named like a flag; it
     * holds an Int.
     */
    override fun getShownGrammarDescToastPopupCount(): Int = pref.getInt("hasShownGrammarDescToastPopup", 0)

    override fun setShownGrammarDescToastPopupCount(value: Int) {
        pref.putInt("hasShownGrammarDescToastPopup", value).apply()
    }

    override fun getShownKidsConnectionGuidePopupCount(): Int = pref.getInt("shown_kids_connection_guide_popup_count", 0)

    override fun setShownKidsConnectionGuidePopupCount(value: Int) {
        pref.putInt("shown_kids_connection_guide_popup_count", value).apply()
    }

    /**
     * Stored under "hasShownSavedCount"; the method name's reference to a banner does not appear
     * in the key.
     */
    override fun getShownSavedCountTeacherCheersBanner(): Int = pref.getInt("hasShownSavedCount", 0)

    override fun setShownSavedCountTeacherCheersBanner(value: Int) {
        pref.putInt("hasShownSavedCount", value).apply()
    }

    override fun getShownWeatherGuideCount(): Int = pref.getInt("shown_weather_guide_count", 0)

    override fun setShownWeatherGuideCount(value: Int) {
        pref.putInt("shown_weather_guide_count", value).apply()
    }

    /**
     * Float with a caller-supplied default, so each call site picks its own fallback until a
     * height has been stored.
     */
    override fun getSoftKeyboardHeight(defaultValue: Float): Float {
        return pref.getFloat("soft_keyboard_height", defaultValue)
    }

    override fun setSoftKeyboardHeight(value: Float) {
        pref.putFloat("soft_keyboard_height", value).apply()
    }

    /**
     * Default 1 when unset, the same as getResolutionType, though the keys are separate.
     */
    override fun getSortingType(): Int = pref.getInt("sortingType", 1)

    override fun setSortingType(value: Int) {
        pref.putInt("sortingType", value).apply()
    }

    /**
     * Long, 0 when unset. The value is stored as given, with no conversion.
     */
    override fun getTodayShownPodShopUserActiveBadge(): Long = pref.getLong("today_shown_pod_shop_user_active_badge", 0)

    override fun setTodayShownPodShopUserActiveBadge(value: Long) {
        pref.putLong("today_shown_pod_shop_user_active_badge", value).apply()
    }

    override fun getTranslateLang(): String = pref.getString("translateLang", "") ?: ""

    override fun setTranslateLang(value: String) {
        pref.putString("translateLang", value).apply()
    }

    /**
     * Reads "mUserInfo_id", which is a separate key from "mUserInfo_sid" that containUserInfoSid
     * checks; setting one does not set the other.
     */
    override fun getUserInfoId(): String = pref.getString("mUserInfo_id", "") ?: ""

    override fun setUserInfoId(value: String) {
        pref.putString("mUserInfo_id", value).apply()
    }

    override fun getUserInfoNick(): String = pref.getString("mUserInfo_nick", "") ?: ""

    override fun setUserInfoNick(value: String) {
        pref.putString("mUserInfo_nick", value).apply()
    }

    /**
     * The only writer of "mUserInfo_sid" in this class. Once it is called, containUserInfoSid()
     * returns true until the store is cleared.
     */
    override fun setUserInfoSid(value: String) {
        pref.putString("mUserInfo_sid", value).apply()
    }

    /**
     * The key is "version_for_font_code_" followed by the code, so code "A1" reads
     * "version_for_font_code_A1". Returns null when no version is stored for that code.
     */
    override fun getVersionForFontCode(code: String): String? {
        return pref.getString(String.format("version_for_font_code_%1\$s", code), null)
    }

    override fun setVersionForFontCode(
        code: String,
        version: String?,
    ) {
        // Built with the same format as getVersionForFontCode, so that the write and a later read
        // use one key.
        val key = String.format("version_for_font_code_%1\$s", code)
        // A null version removes the entry, after which getVersionForFontCode returns null again,
        // matching how setBoardComment handles null.
        if (version != null) {
            pref.putString(key, version).apply()
        } else {
            pref.remove(key).apply()
        }
    }

    /**
     * Boolean flags from here on mostly default to false when unset. Exceptions include
     * has_to_show_reminder_popup, has_to_show_simple_report_snack_bar, agreement_LBS,
     * notice_search_save_onoff, pushNightOff, pushOn, pushSoundOn and WifiAlertOn, which default
     * to true.
     */
    override fun hadInvited(): Boolean = pref.getBoolean("hadInvited", false)

    override fun setHadInvited(value: Boolean) {
        pref.putBoolean("hadInvited", value).apply()
    }

    override fun hadWrittenAlbum(): Boolean = pref.getBoolean("hadWrittenAlbum", false)

    override fun setWrittenAlbum(value: Boolean) {
        pref.putBoolean("hadWrittenAlbum", value).apply()
    }

    override fun hasEnterGraduationPopup(): Boolean = pref.getBoolean("hasEnterGraduationPopup", false)

    override fun setEnterGraduationPopup(value: Boolean) {
        pref.putBoolean("hasEnterGraduationPopup", value).apply()
    }

    /**
     * The key is the exact string "hasEnteredGrammerFunction". The getter and setter must keep
     * this spelling to reach the same entry.
     */
    override fun hasEnteredGrammarFunction(): Boolean = pref.getBoolean("hasEnteredGrammerFunction", false)

    override fun setHasEnteredGrammarFunction(value: Boolean) {
        pref.putBoolean("hasEnteredGrammerFunction", value).apply()
    }

    override fun hasEnteredTodayAttendance(): Boolean = pref.getBoolean("hasEnteredTodayAttendance", false)

    override fun setHasEnteredTodayAttendance(value: Boolean) {
        pref.putBoolean("hasEnteredTodayAttendance", value).apply()
    }

    override fun hasEnteredUnIdentifiedAllSign(): Boolean = pref.getBoolean("hasEnteredUnIdentifiedAllSign", false)

    override fun setHasEnteredUnIdentifiedAllSign(value: Boolean) {
        pref.putBoolean("hasEnteredUnIdentifiedAllSign", value).apply()
    }

    override fun hasShotNcutPhotoPurchase(): Boolean = pref.getBoolean("hasShot_ncut_photopurchase", false)

    override fun setHasShotNcutPhotoPurchase(value: Boolean) {
        pref.putBoolean("hasShot_ncut_photopurchase", value).apply()
    }

    override fun hasShowGraduationPrecations(): Boolean = pref.getBoolean("hasShowGraduationPrecations", false)

    override fun setShowGraduationPrecations(value: Boolean) {
        pref.putBoolean("hasShowGraduationPrecations", value).apply()
    }

    override fun hasShownImportPollMsg(): Boolean = pref.getBoolean("hasShownImportPollMsg", false)

    override fun setShownImportPollMsg(value: Boolean) {
        pref.putBoolean("hasShownImportPollMsg", value).apply()
    }

    /**
     * The key is "GallerySelectActivity_Tip", which does not follow the method name; it must match
     * between getter and setter.
     */
    override fun hasShownMediaSelectTip(): Boolean = pref.getBoolean("GallerySelectActivity_Tip", false)

    override fun setShownMediaSelectTip(value: Boolean) {
        pref.putBoolean("GallerySelectActivity_Tip", value).apply()
    }

    override fun hasShownRecommendSurvey(): Boolean = pref.getBoolean("hasShownRecommendSurvey", false)

    override fun setShownRecommendSurvey(value: Boolean) {
        pref.putBoolean("hasShownRecommendSurvey", value).apply()
    }

    override fun hasShownSimpleReportPopup(): Boolean = pref.getBoolean("has_shown_simple_report_popup", false)

    override fun setShownSimpleReportPopup(value: Boolean) {
        pref.putBoolean("has_shown_simple_report_popup", value).apply()
    }

    override fun hasShownUrgentNoticeTooltip(): Boolean = pref.getBoolean("hasShownUrgentNoticeTooltip", false)

    override fun setHasShownUrgentNoticeTooltip(value: Boolean) {
        pref.putBoolean("hasShownUrgentNoticeTooltip", value).apply()
    }

    override fun hasToShowMainMenuTutorialAnimation(): Boolean = pref.getBoolean("has_to_show_main_menu_tutorial_animation", false)

    override fun setHasToShowMainMenuTutorialAnimation(value: Boolean) {
        pref.putBoolean("has_to_show_main_menu_tutorial_animation", value).apply()
    }

    /**
     * Defaults to true, so the reminder popup counts as pending until something stores false.
     */
    override fun hasToShowReminderPopup(): Boolean = pref.getBoolean("has_to_show_reminder_popup", true)

    override fun setHasToShowReminderPopup(value: Boolean) {
        pref.putBoolean("has_to_show_reminder_popup", value).apply()
    }

    override fun hasToShowShoppingBoxScrollView(): Boolean = pref.getBoolean("has_to_show_shopping_box_scroll_view", false)

    override fun setHasToShowShoppingBoxScrollView(value: Boolean) {
        pref.putBoolean("has_to_show_shopping_box_scroll_view", value).apply()
    }

    /**
     * Also defaults to true, so the snack bar counts as pending until false is stored.
     */
    override fun hasToShowSimpleReportSnackBar(): Boolean = pref.getBoolean("has_to_show_simple_report_snack_bar", true)

    override fun setHasToShowSimpleReportSnackBar(value: Boolean) {
        pref.putBoolean("has_to_show_simple_report_snack_bar", value).apply()
    }

    override fun isAccessPermissionPopupWasShown(): Boolean =
        pref.getBoolean("ACCESS_PERMISSION_POPUP_WAS_SHOWN", false)

    override fun setAccessPermissionPopupWasShown(value: Boolean) {
        pref.putBoolean("ACCESS_PERMISSION_POPUP_WAS_SHOWN", value).apply()
    }

    /**
     * Defaults to true, so a fresh or cleared store reports agreement until false is written.
     */
    override fun isAgreementLBS(): Boolean = pref.getBoolean("agreement_LBS", true)

    override fun setAgreementLBS(value: Boolean) {
        pref.putBoolean("agreement_LBS", value).apply()
    }

    override fun isCnerpMenuEnter(): Boolean = pref.getBoolean("cnerp_menu_enter", false)

    override fun setCnerpMenuEnter(value: Boolean) {
        pref.putBoolean("cnerp_menu_enter", value).apply()
    }

    override fun isConsentFormMenuEnter(): Boolean = pref.getBoolean("consentform_menu_enter", false)

    override fun setConsentFormMenuEnter(value: Boolean) {
        pref.putBoolean("consentform_menu_enter", value).apply()
    }

    override fun isDatacallConnectingWowToolTip(): Boolean = pref.getBoolean("datacall_connecting_wow_tooltip", false)

    override fun setDatacallConnectingWowToolTip(value: Boolean) {
        pref.putBoolean("datacall_connecting_wow_tooltip", value).apply()
    }

    override fun isDatacallTabUserGuide(): Boolean = pref.getBoolean("datacall_tab_user_guide", false)

    override fun setDatacallTabUserGuide(value: Boolean) {
        pref.putBoolean("datacall_tab_user_guide", value).apply()
    }

    /**
     * The key is "dontShowAgin_donation"; getter and setter share this exact string.
     */
    override fun isDontShowAgainDonation(): Boolean = pref.getBoolean("dontShowAgin_donation", false)

    override fun setDontShowAgainDonation(value: Boolean) {
        pref.putBoolean("dontShowAgin_donation", value).apply()
    }

    override fun isEntrancePush(): Boolean = pref.getBoolean("isEntrancePush", false)

    override fun setEntrancePush(value: Boolean) {
        pref.putBoolean("isEntrancePush", value).apply()
    }

    override fun isFirstClickEmoticon(): Boolean = pref.getBoolean("is_first_click_emoticon", false)

    override fun setFirstClickEmoticon(value: Boolean) {
        pref.putBoolean("is_first_click_emoticon", value).apply()
    }

    override fun isFirstClickFontSetting(): Boolean = pref.getBoolean("is_first_click_font_setting", false)

    override fun setFirstClickFontSetting(value: Boolean) {
        pref.putBoolean("is_first_click_font_setting", value).apply()
    }

    override fun isFirstEntryMainMenu(): Boolean = pref.getBoolean("firstEntryMainMenu", false)

    override fun setFirstEntryMainMenu(value: Boolean) {
        pref.putBoolean("firstEntryMainMenu", value).apply()
    }

    override fun isHideBadgeAdminAlarm(): Boolean = pref.getBoolean("hideBadgeAdminAlarm", false)

    override fun setHideBadgeAdminAlarm(value: Boolean) {
        pref.putBoolean("hideBadgeAdminAlarm", value).apply()
    }

    /**
     * The key includes a "_v3.8" suffix, so entries under the plain name "hideBadgeAdminAutoAttd"
     * are not read by this getter.
     */
    override fun isHideBadgeAdminAutoAttd(): Boolean = pref.getBoolean("hideBadgeAdminAutoAttd_v3.8", false)

    override fun setHideBadgeAdminAutoAttd(value: Boolean) {
        pref.putBoolean("hideBadgeAdminAutoAttd_v3.8", value).apply()
    }

    override fun isHideBadgeAsk1on1Talk(): Boolean = pref.getBoolean("hideBadgeAsk1on1Talk", false)

    override fun setHideBadgeAsk1on1Talk(value: Boolean) {
        pref.putBoolean("hideBadgeAsk1on1Talk", value).apply()
    }

    override fun isHideBadgeCenterHomepage(): Boolean = pref.getBoolean("hideBadgeCenterHomepage", false)

    override fun setHideBadgeCenterHomepage(value: Boolean) {
        pref.putBoolean("hideBadgeCenterHomepage", value).apply()
    }

    override fun isHideBadgeJapanManual(): Boolean = pref.getBoolean("hideBadgeJapanManual", false)

    override fun setHideBadgeJapanManual(value: Boolean) {
        pref.putBoolean("hideBadgeJapanManual", value).apply()
    }

    override fun isHideBadgeMiscRecommend(): Boolean = pref.getBoolean("hideBadgeMiscRecommend", false)

    override fun setHideBadgeMiscRecommend(value: Boolean) {
        pref.putBoolean("hideBadgeMiscRecommend", value).apply()
    }

    override fun isHideBadgeWorkTime(): Boolean = pref.getBoolean("hideBadgeWorkTime", false)

    override fun setHideBadgeWorkTime(value: Boolean) {
        pref.putBoolean("hideBadgeWorkTime", value).apply()
    }

    override fun isKinoLinkExperienceClose(): Boolean = pref.getBoolean("kinolink_experience_close", false)

    override fun setKinoLinkExperienceClose(value: Boolean) {
        pref.putBoolean("kinolink_experience_close", value).apply()
    }

    override fun isKinoLinkFirstCallMenu(): Boolean = pref.getBoolean("kinolink_first_call_menu", false)

    override fun setKinoLinkFirstCallMenu(value: Boolean) {
        pref.putBoolean("kinolink_first_call_menu", value).apply()
    }

    /**
     * Defaults to true, so saving of recent searches counts as on until false is stored.
     */
    override fun isNoticeSearchSaveOnOff(): Boolean = pref.getBoolean("notice_search_save_onoff", true)

    override fun setNoticeSearchSaveOnOff(value: Boolean) {
        pref.putBoolean("notice_search_save_onoff", value).apply()
    }

    /**
     * Defaults to true. The start and end strings it pairs with are read by separate getters, and
     * this class does not combine them.
     */
    override fun isPushNightOff(): Boolean = pref.getBoolean("pushNightOff", true)

    override fun setPushNightOff(value: Boolean) {
        pref.putBoolean("pushNightOff", value).apply()
    }

    override fun isPushOffNoticeComment(): Boolean = pref.getBoolean("mPushOffNoticeComment", false)

    override fun setPushOffNoticeComment(value: Boolean) {
        pref.putBoolean("mPushOffNoticeComment", value).apply()
    }

    /**
     * Push, sound and Wifi alert default to true, while vibration defaults to false, so a cleared
     * store reads on, on, on and off.
     */
    override fun isPushOn(): Boolean = pref.getBoolean("pushOn", true)

    override fun setPushOn(value: Boolean) {
        pref.putBoolean("pushOn", value).apply()
    }

    override fun isPushSoundOn(): Boolean = pref.getBoolean("pushSoundOn", true)

    override fun setPushSoundOn(value: Boolean) {
        pref.putBoolean("pushSoundOn", value).apply()
    }

    /**
     * The key is "pushVibrateOn", while the method says Vibration; use the key when searching
     * stored data.
     */
    override fun isPushVibrationOn(): Boolean = pref.getBoolean("pushVibrateOn", false)

    override fun setPushVibrationOn(value: Boolean) {
        pref.putBoolean("pushVibrateOn", value).apply()
    }

    override fun isRateApp(): Boolean = pref.getBoolean("rateApp", false)

    override fun setRateApp(value: Boolean) {
        pref.putBoolean("rateApp", value).apply()
    }

    override fun isSendAdBlockSlackMessage(): Boolean = pref.getBoolean("isSendAdBlockSlackMessage", false)

    override fun setSendAdBlockSlackMessage(value: Boolean) {
        pref.putBoolean("isSendAdBlockSlackMessage", value).apply()
    }

    override fun isShownLorsaLioGuide(): Boolean = pref.getBoolean("isShownLorsaLioGuide", false)

    override fun setShownLorsaLioGuide(value: Boolean) {
        pref.putBoolean("isShownLorsaLioGuide", value).apply()
    }

    override fun isShownAttdManTagChildGuide(): Boolean = pref.getBoolean("shownAttdManTagChildGuide", false)

    override fun setShownAttdManTagChildGuide(value: Boolean) {
        pref.putBoolean("shownAttdManTagChildGuide", value).apply()
    }

    override fun isShownBodyTemperatureRecordUserGuidePopup(): Boolean =
        pref.getBoolean("shown_body_temperature_record_user_guide_popup", false)

    override fun setShownBodyTemperatureRecordUserGuidePopup(value: Boolean) {
        pref.putBoolean("shown_body_temperature_record_user_guide_popup", value).apply()
    }

    override fun isShownDocToImgGuide(): Boolean = pref.getBoolean("shownDocToImgGuide", false)

    override fun setShownDocToImgGuide(value: Boolean) {
        pref.putBoolean("shownDocToImgGuide", value).apply()
    }

    override fun isShownTeacherFontGuidePopup(): Boolean = pref.getBoolean("shown_teacher_font_guide_popup", false)

    override fun setShownTeacherFontGuidePopup(value: Boolean) {
        pref.putBoolean("shown_teacher_font_guide_popup", value).apply()
    }

    /**
     * The key is "tipsPageView" plus boardName with no separator, so board "notice" uses
     * "tipsPageViewnotice".
     */
    override fun isShownTipsPageView(boardName: String): Boolean =
        pref.getBoolean(String.format("tipsPageView%1\$s", boardName), false)

    override fun setShownTipsPageView(
        boardName: String,
        value: Boolean,
    ) {
        pref.putBoolean(String.format("tipsPageView%1\$s", boardName), value).apply()
    }

    /**
     * A separate key from isShownTipsPageView's, "tipsPageVie" plus boardName plus "_dismiss", so
     * board "notice" uses "tipsPageVienotice_dismiss". Setting one flag never changes the other.
     */
    override fun isShownTipsPageViewDismiss(boardName: String): Boolean =
        pref.getBoolean(String.format("tipsPageVie%1\$s_dismiss", boardName), false)

    override fun setShownTipsPageViewDismiss(
        boardName: String,
        value: Boolean,
    ) {
        // Must build the key with the same format as isShownTipsPageViewDismiss; if the two
        // formats differ at all, the flag will not read back.
        pref.putBoolean(String.format("tipsPageVie%1\$s_dismiss", boardName), value).apply()
    }

    override fun isTipsASProgSettings(): Boolean = pref.getBoolean("tipsASProgSettings", false)

    override fun setTipsASProgSettings(value: Boolean) {
        pref.putBoolean("tipsASProgSettings", value).apply()
    }

    override fun isTipsActivitySettings(): Boolean = pref.getBoolean("tipsActivitySettings", false)

    override fun setTipsActivitySettings(value: Boolean) {
        pref.putBoolean("tipsActivitySettings", value).apply()
    }

    override fun isTranslateOn(): Boolean = pref.getBoolean("translateOn", false)

    override fun setTranslateOn(value: Boolean) {
        pref.putBoolean("translateOn", value).apply()
    }

    override fun isUseFullScreenPermissionCall(): Boolean =
        pref.getBoolean("is_use_full_screen_permission_call", false)

    override fun setUseFullScreenPermissionCall(value: Boolean) {
        pref.putBoolean("is_use_full_screen_permission_call", value).apply()
    }

    override fun isUseFullScreenPermissionLogin(): Boolean =
        pref.getBoolean("is_use_full_screen_permission_login", false)

    override fun setUseFullScreenPermissionLogin(value: Boolean) {
        pref.putBoolean("is_use_full_screen_permission_login", value).apply()
    }

    /**
     * Defaults to true, so Wifi alerts count as on until false is stored.
     */
    override fun isWifiAlertOn(): Boolean = pref.getBoolean("WifiAlertOn", true)

    override fun setWifiAlertOn(value: Boolean) {
        pref.putBoolean("WifiAlertOn", value).apply()
    }

    /**
     * The setter comes before its getter here, and both use "was_clicked_point_ui".
     */
    override fun setClickedPointUI(value: Boolean) {
        pref.putBoolean("was_clicked_point_ui", value).apply()
    }

    /**
     * Returns false until setClickedPointUI stores true, and false again after the store is
     * cleared.
     */
    override fun wasClickedPointUI(): Boolean {
        return pref.getBoolean("was_clicked_point_ui", false)
    }
}
