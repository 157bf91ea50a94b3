/*
 * Reads single named fields out of a JSONObject as typed values or null, copies a chosen subset of
 * keys into a new JSON string, and turns each element of a JSONArray into a value of the reified
 * type T. Every field getter goes through runOrNull, so a missing key or a value the org.json
 * getter rejects yields null instead of a JSONException. The two array helpers share the same
 * per-element dispatch: built-in types use JSONArray's own getters, and any other type is read as
 * a JSONObject and, when a Class is passed, mapped with a Gson instance that has File, Uri, Date
 * and ArrayList adapters.
 */
package app.json

import android.net.Uri
import com.google.gson.GsonBuilder
import com.talsaro.common.network.gson.CollectionNotNullDeserializer
import com.talsaro.common.network.gson.DateSerializer
import com.talsaro.common.network.gson.FileSerializer
import com.talsaro.common.network.gson.UriSerializer
import java.io.File
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each getter reads one fixed key with the matching typed org.json call, and callers can tell a
 * missing or unreadable field from a real value only by null, so a present Boolean false comes
 * back as false, not null.
 */
fun JSONObject.getFunction(): String? = runOrNull { getString("function") }
fun JSONObject.getUrl(): String? = runOrNull { getString("url") }
fun JSONObject.getBody(): JSONObject? = runOrNull { getJSONObject("body") }
fun JSONObject.getAlarmKey(): String? = runOrNull { getString("alarm_key") }
fun JSONObject.getCancelable(): Boolean? = runOrNull { getBoolean("cancelable") }
fun JSONObject.getAction(): String? = runOrNull { getString("action") }
fun JSONObject.getAlarmTime(): String? = runOrNull { getString("alarm_time") }
fun JSONObject.getHeaders(): JSONObject? = runOrNull { getJSONObject("headers") }
fun JSONObject.getOperation(): String? = runOrNull { getString("operation") }
fun JSONObject.getEnabled(): Boolean? = runOrNull { getBoolean("enabled") }
fun JSONObject.getMethod(): String? = runOrNull { getString("method") }
fun JSONObject.getCancel(): String? = runOrNull { getString("cancel") }
fun JSONObject.getTitle(): String? = runOrNull { getString("title") }
fun JSONObject.getVisible(): Boolean? = runOrNull { getBoolean("visible") }
fun JSONObject.getContent(): String? = runOrNull { getString("content") }
fun JSONObject.getElementId(): String? = runOrNull { getString("elementId") }
/**
 * Numeric getters return the boxed type, so an absent interval is null rather than 0.0.
 */
fun JSONObject.getInterval(): Double? = runOrNull { getDouble("interval") }
fun JSONObject.getKeySet(): JSONArray? = runOrNull { getJSONArray("keys") }
fun JSONObject.getExtension(): String? = runOrNull { getString("extension") }
fun JSONObject.getValue(): String? = runOrNull { getString("value") }
fun JSONObject.getSubtitle(): String? = runOrNull { getString("subtitle") }
fun JSONObject.getSubTitleAlignment(): String? = runOrNull { getString("subtitleAlignment") }
fun JSONObject.getTitleAlignment(): String? = runOrNull { getString("titleAlignment") }
fun JSONObject.getDuration(): Double? = runOrNull { getDouble("duration") }
fun JSONObject.getInAppProductId(): String? = runOrNull { getString("inAppProductId") }
fun JSONObject.getFrequency(): String? = runOrNull { getString("frequency") }
fun JSONObject.getGuideTitle(): String? = runOrNull { getString("guideTitle") }
fun JSONObject.getKey(): String? = runOrNull { getString("key") }
fun JSONObject.getFiles(): JSONArray? = runOrNull { getJSONArray("files") }
fun JSONObject.getCycle(): String? = runOrNull { getString("cycle") }
fun JSONObject.getOk(): String? = runOrNull { getString("ok") }

/**
 * Keys from here on mix snake_case and camelCase; each key string must match the payload exactly,
 * because lookups are case-sensitive.
 */
fun JSONObject.getAosHaptic(): JSONArray? = runOrNull { getJSONArray("aos_haptic") }
fun JSONObject.isKeyboardForcedExposure(): Boolean? = runOrNull { getBoolean("keyboard_forced_exposure") }
fun JSONObject.getEmphasizeIndex(): Int? = runOrNull { getInt("emphasize_index") }
fun JSONObject.getData(): String? = runOrNull { getString("data") }
fun JSONObject.getScreenName(): String? = runOrNull { getString("screen_name") }
fun JSONObject.getName(): String? = runOrNull { getString("name") }
fun JSONObject.getText(): String? = runOrNull { getString("text") }
fun JSONObject.getLink(): String? = runOrNull { getString("link") }
fun JSONObject.getOrderProductId(): Int? = runOrNull { getInt("order_product_id") }
fun JSONObject.getIndex(): Int? = runOrNull { getInt("index") }
fun JSONObject.getButtonAxis(): String? = runOrNull { getString("button_axis") }
fun JSONObject.getOkColor(): String? = runOrNull { getString("ok_color") }
fun JSONObject.getGuideBodyText(): String? = runOrNull { getString("guideBodyText") }
/**
 * Keys absent from the receiver are skipped, so for {"a":1,"b":2} and keys "a","c" the result is
 * {"a":1}; with no keys, or none present, it is "{}". A key passed twice is put twice and still
 * appears once.
 */
fun JSONObject.toStringFromKeys(vararg keys: String): String {
    val ret = JSONObject()
    val filter = keys.filter { has(it) }

    filter.onEach {
        ret.put(it, get(it))
    }

    return ret.toString()
}

fun JSONObject.getOrderHash(): String? = runOrNull { getString("order_hash") }

fun JSONObject.getFileName(): String? = runOrNull { getString("file_name") }



/**
 * Collects the converted elements into a new list in array order; an element that cannot be read
 * in T's JSON form, such as a string where T is a custom class, throws JSONException out of this
 * call, since nothing here catches it.
 */
inline fun <reified T> JSONArray.toList(c: Class<T>? = null) : List<T> {

    val ret = mutableListOf<T>()

    // Adapters registered before the first create() go into both Gson instances; the ArrayList
    // adapter is built with the first instance, so that instance has no ArrayList adapter, while
    // the second one, used below, has all four.
    val builder = GsonBuilder()
            .registerTypeAdapter(File::class.java, FileSerializer())
            .registerTypeAdapter(Uri::class.java, UriSerializer())
            .registerTypeAdapter(Date::class.java, DateSerializer())

    val gson = builder.create()
    builder.registerTypeAdapter(ArrayList::class.java, CollectionNotNullDeserializer<Any?, ArrayList<Any?>>(gson))
    val gsonBuilder = builder.create()

    // T::class is fixed for the whole call, so every index takes the same branch; for ["x","y"]
    // with T = String the result is ["x","y"].
    for (i in 0 until this.length()) {

        val type = T::class
        val way = when (type) {
            String::class -> this.getString(i)
            Boolean::class -> this.getBoolean(i)
            Int::class -> this.getInt(i)
            Double::class -> this.getDouble(i)
            Long::class -> this.getLong(i)
            JSONArray::class -> this.getJSONArray(i)
            JSONObject::class -> this.getJSONObject(i)
            else -> {

                // other types are parsed with Gson when a class is given, else the raw object is used
                val obj = this.getJSONObject(i)
                if (c == null) obj else {
                    // If Gson yields null, the raw JSONObject is kept in its place.
                    gsonBuilder.fromJson(obj.toString(), c) ?: obj
                }
            }
        }

        way?.let {
            ret.add(it as T)
        }
    }

    return ret
}

/**
 * Does the same per-element conversion as toList but hands each value to each at once instead of
 * building a list, so elements before a failing index have already been handled when an exception
 * escapes.
 */
inline fun <reified T> JSONArray.forEach(c: Class<T>? = null, each: (T) -> Unit) {

    val builder = GsonBuilder()
            .registerTypeAdapter(File::class.java, FileSerializer())
            .registerTypeAdapter(Uri::class.java, UriSerializer())
            .registerTypeAdapter(Date::class.java, DateSerializer())

    val gson = builder.create()
    builder.registerTypeAdapter(ArrayList::class.java, CollectionNotNullDeserializer<Any?, ArrayList<Any?>>(gson))
    // Same two-step build as in toList; a new Gson is created on every call.
    val gsonBuilder = builder.create()

    for (i in 0 until this.length()) {

        val type = T::class
        val way = when (type) {
            String::class -> this.getString(i)
            Boolean::class -> this.getBoolean(i)
            Int::class -> this.getInt(i)
            Double::class -> this.getDouble(i)
            Long::class -> this.getLong(i)
            JSONArray::class -> this.getJSONArray(i)
            JSONObject::class -> this.getJSONObject(i)
            else -> {

                // other types are parsed with Gson when a class is given, else the raw object is used
                val obj = this.getJSONObject(i)
                val ret = if (c == null) obj else {
                    gsonBuilder.fromJson(obj.toString(), c) ?: obj
                }
                ret
            }
        }

        way?.let {
            each.invoke(it as T)
        }
    }
}

// returns null when the value is missing or has another type
fun <R> runOrNull(function: () -> R) = try {
    function()
} catch (e: JSONException) {
    null
}
