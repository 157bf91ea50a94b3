/*
 * Keeps the SDK's per-install settings in memory and mirrors each change into AdropPreferences:
 * the user id, the display tag and its macro, the active flag and the time of the last remote
 * config. The constructor reloads these values through the same setters that later updates use, so
 * empty or unchanged values are skipped. loadAppKey reads the app key from the bundled
 * adrop_service.json. syncRemoteConfig fetches the server config and feeds it through the setters,
 * and refreshIfStale calls it once the last fetch is 30 minutes old.
 */
package io.adrop.ads.core

import android.app.Application
import android.text.TextUtils
import ads.request.GetRemoteConfigData
import kotlinx.coroutines.runBlocking
import ads.adrop.AdropPreferences
import io.adrop.ads.helper.UlidGenerator
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropErrorCode
import logging.Logger2
import org.json.JSONObject

class AdropConfig(
    context: Application,
) {
    private val logger = Logger2(AdropConfig::class.java)
    private val storage = AdropPreferences(context)

    val sdkVersion: String by lazy {
        "1.2.1"
    }

    /**
     * Changed only through setUid, which writes each new value to storage as well.
     */
    var uid: String
        private set
    private var displayTag: String
    private var displayTagMacro: String
    private var active: Boolean
    private var lastConfigAt: Long
    /**
     * Stays null until loadAppKey finds a key, and tagKey turns null into an empty string.
     */
    private var appKey:String? =null

    /** The app key from adrop_service.json, which the remote config request sends hashed. */
    val tagKey: String
        get() = appKey ?: ""

    val isActive: Boolean
        get() = active

    /** The splash ad is off while the server marks this app inactive. */
    val isSplashDisabled: Boolean
        get() = !active

    /**
     * Each field starts at a placeholder before its setter runs. A stored empty uid leaves uid as
     * "", a stored lastConfigAt of 0 leaves it at 0, and active changes only when storage holds
     * false.
     */
    init {
        val t = System.currentTimeMillis()

        val u = storage.readUid()

        uid = ""
        setUid(u)


        val tx = storage.readDisplayTag()

        displayTag = ""
        setDisplayTag(tx ?: "<!DOCTYPE html><html style='height:100%'><head><meta charset='utf-8'><meta name='robots' content='noindex'><meta name='robots' content='nofollow'><meta name='robots' content='noarchive'><meta name='robots' content='nosnippet'><meta name='viewport' content='width=device-width,height=device-height,initial-scale=1'><base target='_top'><title>Adrop Ads Banner</title><style>button, html, p {margin: 0;padding: 0}</style></head><body style='margin:0;padding:0;height:100%'><%= data.markup %></body></html>")


        val tm = storage.readDisplayTagMacro()

        displayTagMacro = ""
        setDisplayTagMacro(tm ?: "<%= data.markup %>")


        var ca: Long

        ca = storage.readLastConfigAt()

        lastConfigAt = 0
        setLastConfigAt(ca)


        var ac: Boolean

        ac = storage.isActive()

        active = true
        setActive(ac)
    }

    fun loadAppKey(key:String?){
        // This read sits outside the try, so calling loadAppKey before the application is set
        // throws instead of being logged.
        val context = AdropInternal.getInstance().context

        try {
            val assets= context.assets
            val jsonString= assets.open("adrop_service.json").bufferedReader().use { it.readText() }
            val root = JSONObject(jsonString)

            // A non-blank key that names an entry wins, then the file's app_key entry. With
            // neither, appKey becomes null.
            val keyFromJson =  when {
                !key.isNullOrBlank() && root.has(key) -> root.optString(key)
                root.has("app_key") -> root.optString("app_key")
                else -> {
                    logger.warn("APP_KEY not found in adrop_service.json. Tried '$key' and fallback 'app_key'.")

                    null
                }
            }

            appKey= keyFromJson


        } catch (e: Exception) {
            // On a missing or unparsable file, appKey keeps its earlier value.
            val errorMsg="NOT_FOUND /project path/assets/adrop_service.json. $e"
            logger.warn(errorMsg)
        }

        // A new uid is generated when none exists yet or the app key has changed
        if(this.uid.isEmpty()|| !TextUtils.equals(
                storage.prefs.getString("adrop_appKey", null),
                (appKey ?:"") )
        ){

            // The stored key is compared as it is with appKey or "". A first run with no stored
            // key (null) and no app key ("") therefore still gets a fresh uid.
            val u= UlidGenerator.generateUlid()
            setUid(u)
            storage.writeString("adrop_appKey",appKey?:"")
            storage.writeString("CUSTOM_PROPERTY","{}")
        }

    }

    fun refreshIfStale() {
        // While lastConfigAt is still 0, elapsed is the whole epoch time, so a fresh install
        // syncs; a fetch made 10 minutes ago returns here.
        val elapsed = System.currentTimeMillis() - lastConfigAt

        // 30 minutes
        if (elapsed < 1800000L) {
            return
        }

        syncRemoteConfig()
    }

    /**
     * The page an ad web view shows: the display tag with its macro replaced by the creative, or
     * the creative alone while the remote config has given no tag holding the macro.
     */
    fun markup(creative: String): String {
        // For example, tag <p>M</p> with macro M and creative X gives <p>X</p>, and every
        // occurrence of the macro is replaced.
        if (displayTag.isEmpty() || displayTagMacro.isEmpty() || !displayTag.contains(displayTagMacro)) {
            return creative
        }
        return displayTag.replace(displayTagMacro, creative)
    }

    fun setDisplayTag(tag: String) {
        // An empty tag is ignored, so a remote config cannot clear a stored tag; an unchanged tag
        // skips the write.
        if (tag.isEmpty()) {
            return
        }

        if (displayTag.equals(tag)) {
            return
        }

        displayTag = tag
        storage.writeString("adrop_displayTag", tag)
    }

    fun setDisplayTagMacro(tag: String) {
        if (tag.isEmpty()) {
            return
        }

        if (displayTagMacro.equals(tag)) {
            return
        }

        displayTagMacro = tag
        storage.writeString("adrop_displayTagMacro", tag)
    }

    fun setUid(value: String) {
        // Empty or unchanged ids are neither kept nor written.
        if (value.isEmpty()) {
            return
        }

        if (uid.equals(value)) {
            return
        }

        uid = value
        storage.writeString("adrop_uid", value)
    }

    fun updateUid(newValue: String) {
        // Unlike setUid, a changed id also clears the stored custom properties and refetches the
        // remote config. An empty newValue leaves uid alone but still does both when uid is
        // non-empty.
        if (newValue.equals(uid)) {
            return
        }

        setUid(newValue)

        storage.writeString("CUSTOM_PROPERTY", "{}")

        syncRemoteConfig()
    }

    fun setLastConfigAt(time: Long) {
        // Only moves forward, so an earlier or equal time is dropped.
        if (time > lastConfigAt) {
            lastConfigAt = time
            storage.writeLong("adrop_lastConfigAt", lastConfigAt)
        }
    }

    fun setActive(isActive: Boolean) {
        if (isActive == active) {
            return
        }

        active = isActive

        storage.prefs.edit().apply {
            putBoolean("adrop_active", isActive)
        }.commit()
    }

    fun syncRemoteConfig() {
        val sdk = AdropInternal.getInstance()

        // runBlocking holds the executor's thread until the request returns, while the caller
        // returns at once.
        sdk.backgroundThreadExecutor.execute {
            try {
                val response = runBlocking { sdk.api.remoteConfig() }
                val remoteConfig = (response.data?.data as GetRemoteConfigData?)?.getRemoteConfig

                // Only the usage-limit error counts as failed, so any other error with no config
                // leaves the app active.
                val requestFailed = response.error == AdropErrorCode.ERROR_CODE_ACCOUNT_USAGE_LIMIT_EXCEEDED

                val displayTag = remoteConfig?.displayTag
                    ?: "<!DOCTYPE html><html style='height:100%'><head><meta charset='utf-8'><meta name='robots' content='noindex'><meta name='robots' content='nofollow'><meta name='robots' content='noarchive'><meta name='robots' content='nosnippet'><meta name='viewport' content='width=device-width,height=device-height,initial-scale=1'><base target='_top'><title>Adrop Ads Banner</title><style>button, html, p {margin: 0;padding: 0}</style></head><body style='margin:0;padding:0;height:100%'><%= data.markup %></body></html>"
                val displayTagMacro = remoteConfig?.displayTagMacro
                    ?: "<%= data.markup %>"

                setDisplayTag(displayTag)
                setDisplayTagMacro(displayTagMacro)
                setActive(remoteConfig?.active ?: !requestFailed)
                val resAt = remoteConfig?.resAt as? Long ?: System.currentTimeMillis()
                // Stamped even after a failed request, which makes refreshIfStale wait another 30
                // minutes; an exception skips this stamp.
                setLastConfigAt(System.currentTimeMillis())

                if (requestFailed) {
                    logger.warn("remote config failed. ${response.error}")
                }
            } catch (ex: Exception) {
                // Exceptions are logged and not rethrown.
                logger.warn("remote config failed. $ex")
            }
        }
    }
}
