package com.zenvitec.booster.internal.library.sentrylight

import android.net.Uri
import com.google.gson.JsonObject
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.sentrylight.di.DaggerSentryLightComponent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A small Sentry client: reports throwables with the tags and user id set on it to the project its
 * DSN names.
 */
class SentryLight private constructor(
    private val sentryConfig: SentryConfig,
    private val isAppDebug: Boolean
) {
    lateinit var sentryAPI: SentryAPI

    private val tags = JsonObject()
    private var userId: String? = null

    fun addTag(key: String, value: String?) {
        synchronized(tags) { tags.addProperty(key, value) }
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun captureEvent(throwable: Throwable, level: SentryEventLevel) {
        val event = SentryEvent(isAppDebug, throwable.message, userId, level, synchronized(tags) { tags.deepCopy() }, throwable)
        sentryAPI.sendEvent(sentryConfig.projectId, event).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                response.body()?.close()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                BuzzLog.w(TAG, t)
            }
        })
    }

    companion object {
        private const val TAG = "SentryLight"

        @Volatile
        private var instance: SentryLight? = null

        /**
         * Builds the client for a DSN of the form scheme://key@host/projectId; it then also serves
         * the static captureEvent.
         */
        @JvmStatic
        fun init(dsn: String, isAppDebug: Boolean): SentryLight {
            val uri = Uri.parse(dsn)
            val host = if (uri.port > 0) "${uri.host}:${uri.port}" else uri.host.orEmpty()
            val config = SentryConfig(uri.userInfo.orEmpty(), host, uri.lastPathSegment.orEmpty())
            val sentryLight = SentryLight(config, isAppDebug)
            DaggerSentryLightComponent.builder().setSentryConfig(config).build().inject(sentryLight)
            instance = sentryLight
            return sentryLight
        }

        /**
         * Reports through the client init built last; before init the throwable is only logged.
         */
        fun captureEvent(throwable: Throwable, level: SentryEventLevel) {
            instance?.captureEvent(throwable, level) ?: BuzzLog.w(TAG, throwable)
        }
    }
}
