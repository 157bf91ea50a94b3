/*
 * Implements the RemoteConfig interface on top of an injected FirebaseRemoteConfig, turning keyed
 * values into links, flags, counts and decoded objects. Construction requests the bundled defaults
 * and starts a fetch. Each private typed getter also starts a fetch before it reads, so a read
 * returns the currently active value, and a fetch that succeeds activates newer values for later
 * reads. Structured values arrive as JSON or pipe-separated text and are parsed here. Malformed
 * input becomes an empty object, an empty list, null or a caller-supplied default.
 */
package com.talsaro.platform.firebase

import badge.MainIconBadge
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.talsaro.data.model.common.CommonClass
import com.talsaro.domain.model.attendance.AttendItemMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import logging.LazyLogFacade
import app.tablist.DefaultTabListModel
import menu.MenuBadgeItem
import zenvitec.DefConData
import zenvitec.GenderList
import org.json.JSONObject
import app.local.RemoteConfig
import resources.DefaultRemoteConfigs
import util.StringHelper
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class RemoteConfigRepositoryImpl(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
) : RemoteConfig {

    /**
     * Defaults are requested before the first fetch so that reads made before any fetch completes
     * fall back to bundled values rather than the library's empty, false or zero values.
     */
    init {
        firebaseRemoteConfig.setDefaultsAsync(DefaultRemoteConfigs.remote_config_defaults)
        refreshRemoteConfig()
    }

    /**
     * Each typed read starts refreshRemoteConfig first, but that fetch completes asynchronously.
     * The value returned here therefore comes from whatever was active at call time, not from that
     * fetch.
     */
    private fun getString(key: String): String {
        refreshRemoteConfig()
        return firebaseRemoteConfig.getString(key)
    }

    private fun getBoolean(key: String): Boolean {
        refreshRemoteConfig()
        return firebaseRemoteConfig.getBoolean(key)
    }

    private fun getLong(key: String): Long {
        refreshRemoteConfig()
        return firebaseRemoteConfig.getLong(key)
    }

    /**
     * All the terms and information link methods pass the stored value through resolveLink. A
     * stored value may therefore be either an absolute address or a path relative to serviceWeb.
     */
    override fun termsLinkPrivacyPolicy(serviceWeb: String): String = resolveLink(serviceWeb, getString("terms_link_privacy_policy"))

    override fun termsLinkTermsOfService(serviceWeb: String): String = resolveLink(serviceWeb, getString("terms_link_terms_of_service"))

    override fun termsLinkPrivacyAgreement(serviceWeb: String): String = resolveLink(serviceWeb, getString("terms_link_privacy_agreement"))

    override fun termsLinkPersonalInfo3rdPartyProvision(serviceWeb: String): String =
        resolveLink(serviceWeb, getString("terms_link_personal_info_3rd_party_provision"))

    override fun termsLinkLocationTermsOfService(serviceWeb: String): String =
        resolveLink(serviceWeb, getString("terms_link_location_terms_of_service"))

    override fun termsLinkPrivacyOptionalInfo(serviceWeb: String): String =
        resolveLink(serviceWeb, getString("terms_link_privacy_optional_info"))

    override fun termsLinkCollectionAndUseOfSensitivityInfo(serviceWeb: String): String =
        resolveLink(serviceWeb, getString("terms_link_collection_and_use_of_sensitivity_info"))

    override fun termsLinkEventNotiAndAdvInfoReception(serviceWeb: String): String =
        resolveLink(serviceWeb, getString("terms_link_event_noti_and_adv_info_reception"))

    override fun informationLinkCenter(serviceWeb: String): String = resolveLink(serviceWeb, getString("information_link_center"))

    override fun informationLinkParent(serviceWeb: String): String = resolveLink(serviceWeb, getString("information_link_parent"))

    override fun homeFaqLink(serviceWeb: String): String = resolveLink(serviceWeb, getString("home_faq_link"))

    override val gcpMapsV2ApiKey: String
        get() = getString("key_com_google_android_maps_v2_api")

    override val fcmServerApiKey: String
        get() = getString("key_fcm_server_api")

    override val fcmV1ServiceAccount: String
        get() = getString("fcm_v1_service_account")

    override val kakaoIConnectLiveSecretKey: String
        get() = getString("kakao_i_connect_live_secret_key")

    override val kakaoIConnectLiveServiceId: String
        get() = getString("kakao_i_connect_live_service_id")

    /**
     * The stored Long is narrowed with toInt, so a value outside the Int range wraps instead of
     * failing.
     */
    override val zenvitecBirthYear: Int
        get() = getLong("zenvitec_birth_year").toInt()

    override val zenvitecGenderList: GenderList
        get() {
            return try {
                // Expects a JSON object with string arrays "female" and "male". A missing array, a
                // wrong type or malformed text falls into the catch, which logs a warning and
                // returns a no-argument GenderList.
                val jsonObject = JSONObject(getString("zenvitec_gender_list").trimIndent())

                GenderList(
                    female = jsonObject.getJSONArray("female").let {
                            array ->
                        List(array.length(), init = array::getString)
                    },
                    male = jsonObject.getJSONArray("male").let {
                            array ->
                        List(array.length(), init = array::getString)
                    },
                )
            } catch (e: Exception) {
                LazyLogFacade.w(TAG, e) { "getZenvitecGenderList :: $e" }
                GenderList()
            }
        }

    override val slackChatInfo: String
        get() = getString("slack_chat_info")

    override val slackChatFuncList: List<String>
        get() {
            // Expects a JSON object with a string array "list". Errors are swallowed, so the
            // result keeps the entries added before the failure, or is empty.
            val channelList = ArrayList<String>()
            try {
                getString("slack_chat_func_list").let { data ->
                    JSONObject(data).getJSONArray("list")
                }.let { jsonArray ->
                    for (i in 0 until jsonArray.length()) {
                        val channel = jsonArray.getString(i)
                        channelList.add(channel)
                    }
                }
            } catch (e: java.lang.Exception) {
                // no op
            }
            return channelList
        }

    override val isSimpleReportEnable: Boolean
        get() = getBoolean("enable_simple_report")

    /**
     * A level is returned only when its enable flag is on and getDefconData yields a record with a
     * nonzero permission and a message; otherwise the result is null. The four level methods
     * differ only in their keys.
     */
    override fun getDefconLevel1Data(permission: Int): DefConData? {
        if (getBoolean("enable_emergency_defcon_1")) {
            getDefconData(permission, "data_emergency_defcon_1")?.let {
                if (it.permission != 0 && StringHelper.isNotNull(it.message)) return it
            }
        }
        return null
    }

    override fun getDefconLevel2Data(permission: Int): DefConData? {
        if (getBoolean("enable_emergency_defcon_2")) {
            getDefconData(permission, "data_emergency_defcon_2")?.let {
                if (it.permission != 0 && StringHelper.isNotNull(it.message)) return it
            }
        }
        return null
    }

    override fun getDefconLevel3Data(permission: Int): DefConData? {
        if (getBoolean("enable_emergency_defcon_3")) {
            getDefconData(permission, "data_emergency_defcon_3")?.let {
                if (it.permission != 0 && StringHelper.isNotNull(it.message)) return it
            }
        }
        return null
    }

    override fun getDefconLevel4Data(permission: Int): DefConData? {
        if (getBoolean("enable_emergency_defcon_4")) {
            getDefconData(permission, "data_emergency_defcon_4")?.let {
                if (it.permission != 0 && StringHelper.isNotNull(it.message)) return it
            }
        }
        return null
    }

    override val isAdditionalServiceEnable: Boolean
        get() = getBoolean("enable_additional_service")

    override val isAutoAttdEnable: Boolean
        get() = getBoolean("enable_auto_attend")

    override val isMultiMedicineEnable: Boolean
        get() = getBoolean("enable_multi_medication")

    override val isSmartContractEnable: Boolean
        get() = getBoolean("enable_smart_contract")

    override val isAlbumEnable: Boolean
        get() = getBoolean("enable_menu_on_off_album")

    /**
     * Runs refreshRemoteConfig on the injected dispatcher. That call only starts the fetch, so
     * this suspend function resumes before the fetch completes.
     */
    override suspend fun getFirebaseRemoteInstanceAsync() {
        withContext(coroutineDispatcher) {
            refreshRemoteConfig()
        }
    }

    override fun getEnableAdropAds(): Boolean = getBoolean("enable_adrop_ads")

    override fun getMainProfilePointBadgeBenefitInduce(): String = getString("main_profile_point_badge_benefit_induce")

    /**
     * The raw value is logged before it is clamped to 0..10000. For example, a stored 15000
     * becomes 10000 and -50 becomes 0.
     */
    override val remoteMainBannerImpWaitMs: Long
        get() = getLong("main_banner_imp_ms")
            .also { LazyLogFacade.d(TAG) { "getRemoteMainBannerImpWaitMs $it" } }
            .toDouble()
            .coerceAtLeast(0.0)
            .coerceAtMost(10000.0)
            .toLong()

    /**
     * 메인 배너 보여주는 비율 (%)
     */
    override val remoteMainBannerImpViewPercent: Int
        get() = getLong("main_banner_imp_scroll").toInt().also {
                // After the log, the value is clamped to 0..100 and then 0 is mapped to -1. A
                // stored 0 or any negative value therefore yields -1, 40 stays 40, and 150 yields
                // 100.
                LazyLogFacade.d(TAG) { "getRemoteMainBannerImpViewPercent $it" }
            }
            .toDouble()
            .coerceAtLeast(0.0)
            .coerceAtMost(100.0)
            .toInt()
            .let { if (it == 0) -1 else it }

    override fun getStringSendTypeNowDesc(): String {
        return getString("send_type_now_desc")
    }

    override fun getStringSendTypeDraftDesc(): String {
        return getString("send_type_draft_desc")
    }

    override fun getReminderDesc(): String {
        return getString("reminder_content")
    }

    override fun getKbrowserLoaderRequestDelayTimeMs(): Long {
        return getLong("kbrowser_loader_request_delay_time_ms")
    }

    override fun getBenefitLandingDelayAlertDuration(): Long {
        return getLong("benefit_landing_delay_alert_duration")
    }

    override fun getRemoteMainStoreRefreshTimeMinutes(): Long {
        // Negative values are raised to 0, and positive values pass through unchanged.
        return getLong("main_store_refresh_time_minutes").toDouble().coerceAtLeast(0.0).toLong()
    }

    override fun getRemoteMainPointShowRate(): Int {
        return getLong("main_point_show_rate").toInt()
    }

    override fun getRemoteCountryCode(): String {
        return getString("service_terms_privacy_policy_locale")
    }

    override fun getCountAttendanceChildTag(defaults: Int): Int {
        // Only 1 through Int.MAX_VALUE is accepted. Zero, negatives and values too large for Int
        // return defaults; for example, 0 returns defaults and 5 returns 5.
        return getLong("count_attendance_child_tag").let { if (it in 1..Int.MAX_VALUE) it.toInt() else defaults }
    }

    override fun getCountPollItemMax(defaults: Int): Int {
        // Accepts only two-digit values: 9 and 100 return defaults, while 10 and 99 pass through.
        return getLong("count_poll_item_max").let { if (it in 10..99) it.toInt() else defaults }
    }

    override fun isEnableInduceClassNotePopup(): Boolean {
        return getBoolean("enable_induce_classnote_popup")
    }

    override fun getStringEnableScheduled(): String {
        return getString("enable_scheduled")
    }

    override fun isGrammarRecommendPopupEnable(): Boolean {
        return getBoolean("enable_grammar_popup")
    }

    override fun isPhotoAttachmentOfPollEnable(): Boolean {
        return getBoolean("enable_photo_attachment_of_poll")
    }

    override val availableFakeAttendItemKeyList: List<String>
        get() {
            val dataList = ArrayList<String>()
            try {
                // Expects a JSON object with a string array "status". Any error is swallowed,
                // keeping the entries added before it.
                getString("fake_attend_show_status").let { data ->
                    JSONObject(data).getJSONArray("status")
                }.let { jsonArray ->
                    for (i in 0 until jsonArray.length()) {
                        val data = jsonArray.getString(i)
                        dataList.add(data)
                    }
                }
            } catch (e: java.lang.Exception) { }
            return dataList
        }

    override val fakeAttendItemMap: AttendItemMap
        get() {
            // A null result from CommonClass.fromJSon is replaced with a no-argument
            // AttendItemMap, so this property never yields null.
            return CommonClass.fromJSon(
                AttendItemMap::class.java,
                getString("fake_attend_items"),
            ) ?: AttendItemMap()
        }

    override fun isMedicationPhotoEnable(): Boolean {
        return getBoolean("enable_photo_attachment_of_medication")
    }

    override fun getMainDefaultTabModel(): DefaultTabListModel? {
        val jsonTxt = getString("test_main_default_tab")
        // A value that StringHelper.isNull accepts returns null without parsing. Any exception
        // from Gson is logged at debug level together with the raw text, and also gives null.
        return if (StringHelper.isNull(jsonTxt)) {
            LazyLogFacade.d(TAG) {
                "getMainDefaultTabModel :: null source data"
            }
            null
        } else {
            try {
                GsonBuilder().create().fromJson(
                    jsonTxt,
                    DefaultTabListModel::class.java,
                )
            } catch (e: JsonSyntaxException) {
                LazyLogFacade.d(TAG, e) {
                    "getMainDefaultTabModel :: $e : $jsonTxt"
                }
                null
            } catch (e: JsonParseException) {
                LazyLogFacade.d(TAG, e) {
                    "getMainDefaultTabModel :: $e : $jsonTxt"
                }
                null
            } catch (e: Exception) {
                LazyLogFacade.d(TAG, e) {
                    "getMainDefaultTabModel :: $e : $jsonTxt"
                }
                null
            }
        }
    }

    override fun getMainIconBadgeMap(): Map<String, MainIconBadge>? {
        val jsonTxt = getString("main_menu_badge_map")
        return if (StringHelper.isNull(jsonTxt)) {
            LazyLogFacade.d(TAG) {
                "getMainIconBadgeMap :: null source data"
            }
            null
        } else {
            try {
                @OptIn(ExperimentalSerializationApi::class)
                val jsonFormat = Json {
                    namingStrategy = JsonNamingStrategy.SnakeCase
                    coerceInputValues = true
                    isLenient = true
                    ignoreUnknownKeys = true
                }

                // Items without menuAlias are dropped because the alias becomes the map key. When
                // two items share an alias, associate keeps the later one.
                jsonFormat.decodeFromString<List<MenuBadgeItem>>(jsonTxt).filter {
                    it.menuAlias != null
                }.associate { it.menuAlias!! to it.asDomainModel() }
            } catch (e: Exception) {
                LazyLogFacade.d(TAG, e) {
                    "getMainIconBadgeMap :: $e : $jsonTxt"
                }
                null
            }
        }
    }

    private fun resolveLink(
        serviceWeb: String,
        link: String,
    ): String {
        // Take serviceWeb as "S". A link "/faq" becomes "S/faq", a link starting with "http" is
        // returned unchanged, and an empty link gives an empty string whatever serviceWeb is.
        return if (link.startsWith("http")) link else if (link.isNotEmpty()) "$serviceWeb$link" else ""
    }

    /**
     * Parses a value of the form "mask|message" or "mask|date|message". The resulting permission
     * is the caller's permission ANDed with the mask, so permission 3 with mask 6 gives 2. A
     * result of 0, or a message that StringHelper.isNull accepts, yields null.
     */
    private fun getDefconData(permission: Int, key: String): DefConData? {
        return getString(key)
            .let { if (StringHelper.isNotNull(it)) it else null }
            ?.let { data ->
                val defconData = DefConData()
                // Splits on a literal pipe, escaped for the regex, and drops trailing empty
                // pieces. For example, "6|hello|" yields two parts.
                val dataArray = data.split("\\|".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                // A non-numeric mask throws NumberFormatException, and a value with a single part
                // makes dataArray[1] throw. Both are caught and logged, and the let block then
                // returns null.
                try {
                    defconData.permission = permission and dataArray[0].toInt()
                    defconData.message = dataArray[1]
                    // With exactly three parts, the middle one becomes the date and the third
                    // replaces the message, so "6|D|M" gives date "D" and message "M". With four
                    // or more parts the size check fails, and the message stays as the second
                    // part.
                    if (dataArray.size == 3) { // 날짜가 포함된 경우
                        defconData.date = dataArray[1]
                        defconData.message = dataArray[2]
                    }

                    // return@let leaves only this let lambda and hands its value to the next ?.let
                    // step; it does not return from getDefconData.
                    return@let if (0 == defconData.permission || StringHelper.isNull(defconData.message)) {
                        null
                    } else {
                        defconData
                    }
                } catch (e: Exception) {
                    LazyLogFacade.e(TAG, e) { "getDefconData :: $e" }
                }
                return@let null
            }?.let { data ->
                if ("data_emergency_defcon_4" == key) {
                    data.apply {
                        date?.let { message = message?.replace("{}", it) }
                    }
                }
                data
            }
    }

    override fun getBannerPhotoSwipeRefreshCount(): Int {
        // Negative values for these banner counts become 0 after narrowing to Int.
        return getLong("banner_photo_swipe_refresh_count").toInt().coerceAtLeast(0)
    }

    override fun getBannerListDaRepeatRefreshCount(): Int {
        return getLong("banner_listda_repeat_refresh_count").toInt().coerceAtLeast(0)
    }

    override fun getBannerListDaOperationType(): Int {
        return getLong("banner_listda_operation_type").toInt().coerceAtLeast(0)
    }

    override fun isOpenBoardEnable(): Boolean {
        return getBoolean("enable_menu_on_off_open_board")
    }

    /**
     * The 40-minute value is the minimum age of cached values before fetch goes to the network
     * again. Fetched values are activated when the fetch succeeds.
     */
    override fun refreshRemoteConfig() {
        val cacheExpiration = TimeUnit.MINUTES.toSeconds(40)
        // Nothing waits on the returned task, so this call returns at once. A failed fetch leaves
        // the previously active values, or the defaults, in place, and values from a successful
        // fetch apply only to reads made after the callback runs.
        firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(
            OnCompleteListener { task ->
                if (task.isSuccessful) firebaseRemoteConfig.activate()
            },
        )
    }

    companion object {
        private const val TAG = "RemoteConfigRepository"
    }
}
