package com.dordavel.channel.plugin.android.util

import android.content.Context
import android.telephony.PhoneNumberUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import io.channel.plugin.android.deserializer.AppCommandRuntimeTypeAdapterFactory

/**
 * The chat SDK's JSON and text parsing: one Gson that reads the app commands' actions, triggers
 * and web-app events by their "type", and phone numbers formatted for the device's country.
 */
object ParseUtils {

    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapterFactory(AppCommandRuntimeTypeAdapterFactory.createActionAdapterFactory())
            .registerTypeAdapterFactory(AppCommandRuntimeTypeAdapterFactory.createTriggerAdapterFactory())
            .registerTypeAdapterFactory(AppCommandRuntimeTypeAdapterFactory.createWamEventAdapterFactory())
            .create()
    }

    @JvmStatic
    fun getCustomGson(): Gson = gson

    /** The JSON read as [type], or null when it is not valid JSON of that shape. */
    @JvmStatic
    fun <T> parseJson(json: String?, type: Class<T>): T? =
        try {
            gson.fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }

    /** The number in the country format of the device's locale; as given when it can't be formatted. */
    @JvmStatic
    fun formatPhoneNumber(context: Context, number: String): String {
        val country = context.resources.configuration.locales[0].country
        return PhoneNumberUtils.formatNumber(number, country) ?: number
    }
}
