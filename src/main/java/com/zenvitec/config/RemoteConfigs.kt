/*
 * Gives callers typed remote configuration values by wrapping a ConfigsService built from a
 * DataStore and a ConfigsApiClient. Each getter turns a Config entry's key into a DataStore
 * preference key of the matching type and passes that entry's declared default, which it reaches
 * by casting the entry's type to the matching Config.Type subclass. Suspend getters read through
 * getDataStorePreference, while the non-suspend ones use getDataStorePreferenceFromLocal and so
 * can be called outside a coroutine. Callers refresh stored values with fetchConfigsIfOutdated.
 * The companion object exposes some of the same defaults as constants.
 */
package com.zenvitec.config

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenvitec.config.internal.Config
import com.zenvitec.config.internal.ConfigsApiClient
import com.zenvitec.config.internal.ConfigsService
import com.zenvitec.config.internal.getConfigsDataStore
import java.util.concurrent.TimeUnit

/**
 * The constructor parameters are used only to build the service below and are not kept as
 * properties, so nothing else in this class can read them later.
 */
class RemoteConfigs(
    context: Context,
    appId: String,
    sdkName: String,
    sdkVersion: String,
    sdkVersionCode: Int,
) {
    /**
     * Built once per RemoteConfigs instance, so each instance creates its own ConfigsApiClient.
     * The DataStore is obtained from getConfigsDataStore with the same context.
     */
    private val configsService =
        ConfigsService(
            dataStore = getConfigsDataStore(context),
            configsApiClient =
                ConfigsApiClient(
                    context = context,
                    appId = appId,
                    sdkName = sdkName,
                    sdkVersion = sdkVersion,
                    sdkVersionCode = sdkVersionCode,
                ),
        )

    /**
     * With the default forceFetch of false, ConfigsService decides whether the stored values are
     * outdated. Passing true forwards that flag unchanged, and any exception from the service
     * reaches the caller.
     */
    suspend fun fetchConfigsIfOutdated(forceFetch: Boolean = false) {
        configsService.fetchConfigsIfOutdated(forceFetch)
    }

    suspend fun getBuzzBannerAppKey(): String {
        // The cast with as is checked when the method runs. If the Config entry's type is ever
        // changed from StringConfig, this call throws ClassCastException instead of failing to
        // compile.
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(Config.BUZZ_BANNER_APP_KEY.key),
            defaultValue = (Config.BUZZ_BANNER_APP_KEY.type as Config.Type.StringConfig).defaultValue,
        )
    }

    suspend fun getBuzzBannerSecret(): String {
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(Config.BUZZ_BANNER_APP_SECRET.key),
            defaultValue = (Config.BUZZ_BANNER_APP_SECRET.type as Config.Type.StringConfig).defaultValue,
        )
    }

    suspend fun getBuzzBenefitWebThemeJsonString(): String {
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(Config.BUZZ_BENEFIT_WEB_THEME.key),
            defaultValue = (Config.BUZZ_BENEFIT_WEB_THEME.type as Config.Type.StringConfig).defaultValue,
        )
    }

    suspend fun getBuzzBenefitWebThemeMode(): String {
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(Config.BUZZ_BENEFIT_WEB_THEME_MODE.key),
            defaultValue = (Config.BUZZ_BENEFIT_WEB_THEME_MODE.type as Config.Type.StringConfig).defaultValue,
        )
    }

    /**
     * Unlike the suspend getters, this one reads through getDataStorePreferenceFromLocal, which
     * lets non-coroutine code call it.
     */
    fun getCustomPreviewMessageEnabled(): Boolean {
        return configsService.getDataStorePreferenceFromLocal(
            key = booleanPreferencesKey(Config.POP_CUSTOM_PREVIEW_MESSAGE_ENABLED.key),
            defaultValue = (Config.POP_CUSTOM_PREVIEW_MESSAGE_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )
    }

    suspend fun getFeedBottomBannerPlacementId(): String {
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(Config.FEED_BOTTOM_BANNER_PLACEMENT_ID.key),
            defaultValue = (Config.FEED_BOTTOM_BANNER_PLACEMENT_ID.type as Config.Type.StringConfig).defaultValue,
        )
    }

    suspend fun getPopBottomBannerPlacementId(): String {
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(Config.POP_BOTTOM_BANNER_PLACEMENT_ID.key),
            defaultValue = (Config.POP_BOTTOM_BANNER_PLACEMENT_ID.type as Config.Type.StringConfig).defaultValue,
        )
    }

    /**
     * The stored number is returned as is, with no unit conversion, unlike getPreviewInterval,
     * which turns minutes into milliseconds.
     */
    fun getPopFrequencyMaxInterval(): Long {
        return configsService.getDataStorePreferenceFromLocal(
            key = longPreferencesKey(Config.POP_FREQUENCY_MAX_INTERVAL_MIN.key),
            defaultValue = (Config.POP_FREQUENCY_MAX_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue,
        )
    }

    fun getPopFrequencyMinAdsCount(): Long {
        return configsService.getDataStorePreferenceFromLocal(
            key = longPreferencesKey(Config.POP_FREQUENCY_MIN_ADS_COUNT.key),
            defaultValue = (Config.POP_FREQUENCY_MIN_ADS_COUNT.type as Config.Type.LongConfig).defaultValue,
        )
    }

    fun getPopFrequencyMinInterval(): Long {
        return configsService.getDataStorePreferenceFromLocal(
            key = longPreferencesKey(Config.POP_FREQUENCY_MIN_INTERVAL_MIN.key),
            defaultValue = (Config.POP_FREQUENCY_MIN_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue,
        )
    }

    fun getPopTutorialUrl(): String {
        return configsService.getDataStorePreferenceFromLocal(
            key = stringPreferencesKey(Config.POP_TUTORIAL_URL.key),
            defaultValue = (Config.POP_TUTORIAL_URL.type as Config.Type.StringConfig).defaultValue,
        )
    }

    /**
     * Long.MIN_VALUE acts as a marker for a missing value, so the Config entry's own default is
     * never used here and the caller's default applies instead. The caller's default is in
     * milliseconds, while a stored value is read as minutes. For example, a stored 5 returns
     * 300000, and a missing value returns defaultValueInMillis unchanged.
     */
    fun getPreviewInterval(defaultValueInMillis: Long): Long {
        val storedMinutes = configsService.getDataStorePreferenceFromLocal(
            key = longPreferencesKey(Config.POP_PREVIEW_INTERVAL_MIN.key),
            defaultValue = Long.MIN_VALUE
        )
        // A stored value equal to Long.MIN_VALUE is treated the same as a missing one.
        // TimeUnit.toMillis saturates to Long.MAX_VALUE or Long.MIN_VALUE on overflow rather than
        // wrapping around.
        return if (storedMinutes == Long.MIN_VALUE) defaultValueInMillis else TimeUnit.MINUTES.toMillis(storedMinutes)
    }

    suspend fun isAutoRefreshEnabled(): Boolean {
        return configsService.getDataStorePreference(
            key = booleanPreferencesKey(Config.NATIVE_AUTO_REFRESH_ENABLED.key),
            defaultValue = (Config.NATIVE_AUTO_REFRESH_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )
    }

    suspend fun isNativeOverlayEnabled(): Boolean {
        return configsService.getDataStorePreference(
            key = booleanPreferencesKey(Config.NATIVE_OVERLAY_ENABLED.key),
            defaultValue = (Config.NATIVE_OVERLAY_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )
    }

    suspend fun isOptInPopEnabled(): Boolean {
        return configsService.getDataStorePreference(
            key = booleanPreferencesKey(Config.POP_ACTIVATION_MODAL_ENABLED.key),
            defaultValue = (Config.POP_ACTIVATION_MODAL_ENABLED.type as Config.Type.BooleanConfig).defaultValue,
        )
    }

    /**
     * The key is built with intPreferencesKey, so the Config entry must keep an IntConfig type for
     * the cast on the default to succeed.
     */
    suspend fun nativeOverlayDisplayIntervalSec(): Int {
        return configsService.getDataStorePreference(
            key = intPreferencesKey(Config.NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC.key),
            defaultValue = (Config.NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC.type as Config.Type.IntConfig).defaultValue,
        )
    }

    /**
     * Returns the raw string without parsing it, so any JSON decoding is left to the caller.
     */
    suspend fun nativeOverlayOffRevenueTypesJsonArrayString(): String {
        return configsService.getDataStorePreference(
            key = stringPreferencesKey(Config.NATIVE_OVERLAY_OFF_REVENUE_TYPES.key),
            defaultValue = (Config.NATIVE_OVERLAY_OFF_REVENUE_TYPES.type as Config.Type.StringConfig).defaultValue,
        )
    }

    /**
     * These values are computed when the companion object is first initialized. They read the same
     * Config entries as the matching getters, so each constant equals the default that its getter
     * would pass.
     */
    companion object {
        @Deprecated(message = "Use getDataStorePreference instead")
        val NATIVE_OVERLAY_ENABLED_DEFAULT: Boolean =
            (Config.NATIVE_OVERLAY_ENABLED.type as Config.Type.BooleanConfig).defaultValue

        @Deprecated(message = "Use getDataStorePreference instead")
        val NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC_DEFAULT: Int =
            (Config.NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC.type as Config.Type.IntConfig).defaultValue

        @Deprecated(message = "Use getDataStorePreference instead")
        val POP_FREQUENCY_MIN_INTERVAL_MIN_DEFAULT: Long =
            (Config.POP_FREQUENCY_MIN_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue

        @Deprecated(message = "Use getDataStorePreference instead")
        val POP_FREQUENCY_MAX_INTERVAL_MIN_DEFAULT: Long =
            (Config.POP_FREQUENCY_MAX_INTERVAL_MIN.type as Config.Type.LongConfig).defaultValue

        @Deprecated(message = "Use getDataStorePreference instead")
        val POP_FREQUENCY_MIN_ADS_COUNT_DEFAULT: Long =
            (Config.POP_FREQUENCY_MIN_ADS_COUNT.type as Config.Type.LongConfig).defaultValue

        @Deprecated(message = "Use getDataStorePreference instead")
        val POP_TUTORIAL_URL_DEFAULT: String =
            (Config.POP_TUTORIAL_URL.type as Config.Type.StringConfig).defaultValue

        @Deprecated(message = "Use getDataStorePreference instead")
        val POP_CUSTOM_PREVIEW_MESSAGE_ENABLED_DEFAULT: Boolean =
            (Config.POP_CUSTOM_PREVIEW_MESSAGE_ENABLED.type as Config.Type.BooleanConfig).defaultValue
    }
}
