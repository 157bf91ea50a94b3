/*
 * Implements DebugPreference on top of a PreferenceStore2, turning each debug switch or override
 * into one typed entry in that store. Every accessor that touches the store routes its name
 * through debugKey, so a getter and a setter meet on the same entry only when they pass the same
 * literal. Each read names a fallback for an absent entry: a fixed one (false, 0, 50, 200, an
 * empty string or null) or one the caller passes in. Writes take effect through apply() on
 * whatever the put or remove call returns. The class holds no state beyond the store reference.
 */
package app.prefs

import text.StringFormatter
import board.cache.DebugPreference
import app.prefs2.PreferenceStore2

class DebugPreferences constructor(private val pref: PreferenceStore2) : DebugPreference {

    /**
     * Every read and write below passes its name through here, so changing the "debug" prefix or
     * the concat call would strand every value that earlier runs already stored.
     */
    private fun debugKey(key: String) = StringFormatter.concat("debug", key)

    /**
     * Generic reader for any boolean debug flag by bare name with a false fallback; since it
     * applies the same prefix, getBoolean("AdOnImp") returns exactly what isAdOnImp() returns.
     */
    override fun getBoolean(key: String): Boolean {
        return pref.getBoolean(debugKey(key), false)
    }

    override fun setCustomDomainInfo(value: String) {
        return pref.putString(debugKey("custom_domain_info"), value).apply()
    }

    /**
     * The store's getString can yield null, so the elvis maps both a missing entry and a stored
     * null to the empty string, keeping the return type non-null.
     */
    override fun getCustomDomainInfo(): String {
        return pref.getString(debugKey("custom_domain_info"), "") ?:""
    }

    /**
     * Unlike getCustomDomainInfo, a missing entry comes back as null, so callers can tell an unset
     * value apart from an empty one.
     */
    override fun getDevelopHostAds(): String? {
        return pref.getString(debugKey("develop_host_ads"), null)
    }

    /**
     * Falls back to 200 when no code is stored; setServerResponseErrorCode(null) deletes the
     * entry, which brings this getter back to 200.
     */
    override fun getServerResponseErrorCode(): Int {
        return pref.getInt(debugKey("server_response_error_code"), 200)
    }

    override fun setRepeatBannerCount(value: Int) {
        return pref.putInt(debugKey("repeat_banner_count"), value).apply()
    }

    override fun getRepeatBannerCount(): Int {
        return pref.getInt(debugKey("repeat_banner_count"), 0)
    }

    override fun setWebViewBridgeInterfaceTestType(value: Int) {
        return pref.putInt(debugKey("webview_bridge_interface_test_type"), value).apply()
    }

    override fun getWebViewBridgeInterfaceTestType(): Int {
        return pref.getInt(debugKey("webview_bridge_interface_test_type"), 0)
    }

    override fun setDebug(value: Boolean) {
        return pref.putBoolean(debugKey(""), value).apply()
    }

    /**
     * Each Ad* switch below pairs a setter and an is-getter on one shared literal; a flag that was
     * never set reads as false.
     */
    override fun setAdOnImp(value: Boolean) {
        return pref.putBoolean(debugKey("AdOnImp"), value).apply()
    }

    override fun isAdOnImp(): Boolean {
        return pref.getBoolean(debugKey("AdOnImp"), false)
    }

    override fun setAdOnNoShow(value: Boolean) {
        return pref.putBoolean(debugKey("AdOnNoShow"), value).apply()
    }

    override fun isAdOnNoShow(): Boolean {
        return pref.getBoolean(debugKey("AdOnNoShow"), false)
    }

    override fun setAdOnView(value: Boolean) {
        return pref.putBoolean(debugKey("AdOnView"), value).apply()
    }

    override fun isAdOnView(): Boolean {
        return pref.getBoolean(debugKey("AdOnView"), false)
    }

    override fun setAdType(value: Boolean) {
        return pref.putBoolean(debugKey("AdType"), value).apply()
    }

    override fun isAdType(): Boolean {
        return pref.getBoolean(debugKey("AdType"), false)
    }

    override fun setAdOnClick(value: Boolean) {
        return pref.putBoolean(debugKey("AdOnClick"), value).apply()
    }

    override fun isAdOnClick(): Boolean {
        return pref.getBoolean(debugKey("AdOnClick"), false)
    }

    override fun setAdReqInfo(value: Boolean) {
        return pref.putBoolean(debugKey("AdReqInfo"), value).apply()
    }

    override fun isAdReqInfo(): Boolean {
        return pref.getBoolean(debugKey("AdReqInfo"), false)
    }

    /**
     * The stored name is "isShowBodyTemperatureInfoSend", not the method name; the getter below
     * uses the same literal, and changing only one of them would leave the getter reading the
     * false fallback.
     */
    override fun setBodyTemperatureInfoSend(value: Boolean) {
        return pref.putBoolean(debugKey("isShowBodyTemperatureInfoSend"), value).apply()
    }

    override fun isBodyTemperatureInfoSend(): Boolean {
        return pref.getBoolean(debugKey("isShowBodyTemperatureInfoSend"), false)
    }

    override fun setCookieClearToast(value: Boolean) {
        return pref.putBoolean(debugKey("cookieClearToast"), value).apply()
    }

    override fun isCookieClearToast(): Boolean {
        return pref.getBoolean(debugKey("cookieClearToast"), false)
    }

    override fun setAdOnDebugView(value: Boolean) {
        return pref.putBoolean(debugKey("AdOnDebugView"), value).apply()
    }

    override fun isAdOnDebugView(): Boolean {
        return pref.getBoolean(debugKey("AdOnDebugView"), false)
    }

    override fun setEventClickLog(value: Boolean) {
        return pref.putBoolean(debugKey("eventClickLog"), value).apply()
    }

    override fun isEventClickLog(): Boolean {
        return pref.getBoolean(debugKey("eventClickLog"), false)
    }

    override fun setGaEvent(value: Boolean) {
        return pref.putBoolean(debugKey("GAEvent"), value).apply()
    }

    override fun isGaEvent(): Boolean {
        return pref.getBoolean(debugKey("GAEvent"), false)
    }

    override fun setGaPageView(value: Boolean) {
        return pref.putBoolean(debugKey("GAPageView"), value).apply()
    }

    override fun isGaPageView(): Boolean {
        return pref.getBoolean(debugKey("GAPageView"), false)
    }

    override fun setTiaraEvent(value: Boolean) {
        return pref.putBoolean(debugKey("TiaraEvent"), value).apply()
    }

    override fun isTiaraEvent(): Boolean {
        return pref.getBoolean(debugKey("TiaraEvent"), false)
    }

    override fun setTiaraPage(value: Boolean) {
        return pref.putBoolean(debugKey("TiaraPage"), value).apply()
    }

    override fun isTiaraPage(): Boolean {
        return pref.getBoolean(debugKey("TiaraPage"), false)
    }

    override fun setTokenExpiresInOn(value: Boolean) {
        return pref.putBoolean(debugKey("TokenExpiresInOn"), value).apply()
    }

    override fun isTokenExpiresInOn(): Boolean {
        return pref.getBoolean(debugKey("TokenExpiresInOn"), false)
    }

    override fun isDebug(): Boolean {
        return false
    }

    /**
     * The Teachersday getters take their fallback from the caller instead of fixing one, so
     * getTeachersDayMonth(5) returns 5 until setTeachersDayMonth stores a value.
     */
    override fun getTeachersDayEndDay(default: Int): Int {
        return pref.getInt(debugKey("Teachersday_endDay"), default)
    }

    override fun getTeachersDayMonth(default: Int): Int {
        return pref.getInt(debugKey("Teachersday_month"), default)
    }

    override fun getTeachersDayStartDay(default: Int): Int {
        return pref.getInt(debugKey("Teachersday_startDay"), default)
    }

    override fun getTokenExpiresInSeconds(default: Int): Int {
        return pref.getInt(debugKey("TokenExpiresInSeconds"), default)
    }

    override fun isIgnoreCheckDomain(): Boolean {
        return pref.getBoolean(debugKey("isIgnoreCheckDomain"), false)
    }

    override fun isRateAppDialogConditionToast(): Boolean {
        return pref.getBoolean(debugKey("rate_app_dialog_condition_toast"), false)
    }

    override fun setRateAppDialogConditionToast(value: Boolean) {
        return pref.putBoolean(debugKey("rate_app_dialog_condition_toast"), value).apply()
    }

    override fun isIgnoreRateAppDialogIsShown(): Boolean {
        return pref.getBoolean(debugKey("ignore_rate_app_dialog_is_shown"), false)
    }

    override fun setIgnoreRateAppDialogIsShown(value: Boolean) {
        return pref.putBoolean(debugKey("ignore_rate_app_dialog_is_shown"), value).apply()
    }

    override fun setIgnoreCheckDomain(value: Boolean) {
        return pref.putBoolean(debugKey("isIgnoreCheckDomain"), value).apply()
    }

    /**
     * Falls back to 50 when unset. Apart from the 200 in getServerResponseErrorCode, this is the
     * only fixed non-zero integer fallback in the class.
     */
    override fun getRequiredDeviceLoginCount(): Int {
        return pref.getInt(debugKey("required_device_login_count"), 50)
    }

    override fun setRequiredDeviceLoginCount(value: Int) {
        return pref.putInt(debugKey("required_device_login_count"), value).apply()
    }

    override fun isIgnoreUploadedVideo(): Boolean {
        return pref.getBoolean(debugKey("ignore_upload_video_info"), false)
    }

    override fun setIgnoreUploadedVideo(value: Boolean) {
        return pref.putBoolean(debugKey("ignore_upload_video_info"), value).apply()
    }


    override fun setDevelopHostAds(value: String) {
        return pref.putString(debugKey("develop_host_ads"), value).apply()
    }

    /**
     * A non-null value is stored with putInt and applied, while a null skips the let block, so the
     * elvis branch removes the entry instead. For example, 500 makes the getter return 500, and a
     * later null returns it to the 200 fallback.
     */
    override fun setServerResponseErrorCode(value: Int?) {
        return value?.let {
            pref.putInt(debugKey("server_response_error_code"), value)
        }?.apply() ?: pref.remove(debugKey("server_response_error_code")).apply()
    }

    /**
     * The Teachersday and TokenExpiresInSeconds setters write the same literals that their getters
     * read.
     */
    override fun setTeachersDayEndDay(value: Int) {
        return pref.putInt(debugKey("Teachersday_endDay"), value).apply()
    }

    override fun setTeachersDayMonth(value: Int) {
        return pref.putInt(debugKey("Teachersday_month"), value).apply()
    }

    override fun setTeachersDayStartDay(value: Int) {
        return pref.putInt(debugKey("Teachersday_startDay"), value).apply()
    }

    override fun setTokenExpiresInSeconds(value: Int) {
        return pref.putInt(debugKey("TokenExpiresInSeconds"), value).apply()
    }

    companion object {
    }
}
