/*
 * Converts models and lists to and from JSON with Gson, building a fresh Gson on every call that
 * registers the File, Uri and Date adapters. Serializers are used when writing and deserializers
 * when reading. Readers first build one Gson, hand it to CollectionNotNullDeserializer, then
 * register that deserializer and build a second Gson for the actual parse. The asModel variants
 * also run fromJsonPostProcess on CommonClass results and turn any exception into a logged null,
 * while the list readers let parse errors propagate.
 */
package com.talsaro.data.model

import android.net.Uri
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talsaro.common.network.gson.CollectionNotNullDeserializer
import com.talsaro.common.network.gson.DateDeserializer
import com.talsaro.common.network.gson.DateSerializer
import com.talsaro.common.network.gson.FileDeserializer
import com.talsaro.common.network.gson.FileSerializer
import com.talsaro.common.network.gson.UriDeserializer
import com.talsaro.common.network.gson.UriSerializer
import com.talsaro.data.model.common.CommonClass
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import logging.LogFacade

object DataModelExt {

    /**
     * A null receiver produces the JSON text null; fields of type File, Uri and Date go through
     * the registered serializers.
     */
    fun CommonClass?.toJson(): String {
        return GsonBuilder()
            .registerTypeAdapter(File::class.java, FileSerializer())
            .registerTypeAdapter(Uri::class.java, UriSerializer())
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .create().toJson(this)
    }

    inline fun <reified T> String?.asModelArrayList(): ArrayList<T> {
        val builder = GsonBuilder()
            .registerTypeAdapter(File::class.java, FileDeserializer())
            .registerTypeAdapter(Uri::class.java, UriDeserializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
        // This first Gson lacks the collection adapter and only feeds
        // CollectionNotNullDeserializer; the parse below uses the second Gson, which includes it.
        val gson = builder.create()
        builder.registerTypeAdapter(
            ArrayList::class.java,
            CollectionNotNullDeserializer<T, ArrayList<T>>(gson)
        )

        // TypeToken.getParameterized with the reified T keeps the element type, so Gson builds
        // elements as T instead of generic maps.
        return builder.create().fromJson<ArrayList<T>>(
            this,
            TypeToken.getParameterized(ArrayList::class.java, T::class.java).type
        )
    }

    /**
     * Same two-stage build as asModelArrayList, but the collection adapter is registered for List
     * and a List<T> is returned.
     */
    inline fun <reified T> String?.asModelList(): List<T> {
        val builder = GsonBuilder()
            .registerTypeAdapter(File::class.java, FileDeserializer())
            .registerTypeAdapter(Uri::class.java, UriDeserializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
        val gson = builder.create()
        builder.registerTypeAdapter(
            List::class.java,
            CollectionNotNullDeserializer<T, MutableList<T>>(gson)
        )

        return builder.create().fromJson<List<T>>(
            this,
            TypeToken.getParameterized(List::class.java, T::class.java).type
        )
    }

    inline fun <reified T> String?.asModel(): T? {
        return try {
            val builder = GsonBuilder().serializeNulls()
                .registerTypeAdapter(File::class.java, FileDeserializer())
                .registerTypeAdapter(Uri::class.java, UriDeserializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
            val gson = builder.create()
            builder.registerTypeAdapter(
                ArrayList::class.java,
                CollectionNotNullDeserializer<T, ArrayList<T>>(gson)
            )

            val model = builder.create().fromJson(this, T::class.java)
            // Post-processing runs only for CommonClass results, after Gson has filled the fields.
            if (model is CommonClass) {
                model.fromJsonPostProcess()
            }
            model
        } catch (e: Exception) {
            LogFacade.e("CommonClass", "fromJSon Error : " + e.message, e)
            null
        }
    }

    /**
     * Non-inline twin of the reified asModel, for callers that hold the target type only as a
     * Class object, including Java code.
     */
    fun <T> String?.asModel(classOfT: Class<T>): T? {
        return try {
            val builder = GsonBuilder().serializeNulls()
                .registerTypeAdapter(File::class.java, FileDeserializer())
                .registerTypeAdapter(Uri::class.java, UriDeserializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
            val gson = builder.create()
            builder.registerTypeAdapter(
                ArrayList::class.java,
                CollectionNotNullDeserializer<T, ArrayList<T>>(gson)
            )

            val model = builder.create().fromJson(this, classOfT)
            if (model is CommonClass) {
                model.fromJsonPostProcess()
            }
            model
        } catch (e: Exception) {
            LogFacade.e("CommonClass", "fromJSon Error : " + e.message, e)
            null
        }
    }

    /**
     * Serializes a copy taken into a CopyOnWriteArrayList; a null receiver produces the JSON text
     * null.
     */
    fun List<*>?.toArrayJson(): String = GsonBuilder()
        .registerTypeAdapter(File::class.java, FileSerializer())
        .registerTypeAdapter(Uri::class.java, UriSerializer())
        .registerTypeAdapter(Date::class.java, DateSerializer())
        .create().toJson(this?.let { CopyOnWriteArrayList(it) })

    /**
     * Same as toArrayJson, but setPrettyPrinting produces indented, multi-line output.
     */
    fun List<*>?.toArrayJsonWithPretty(): String = GsonBuilder()
        .setPrettyPrinting()
        .registerTypeAdapter(File::class.java, FileSerializer())
        .registerTypeAdapter(Uri::class.java, UriSerializer())
        .registerTypeAdapter(Date::class.java, DateSerializer())
        .create().toJson(this?.let { CopyOnWriteArrayList(it) })
}
