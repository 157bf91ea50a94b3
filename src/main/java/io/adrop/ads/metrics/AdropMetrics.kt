/*
 * Keeps custom properties as one JSON object in AdropPreferences under CUSTOM_PROPERTY, and
 * reports properties and named events through AdropInternal's api. setProperty checks keys and
 * values, and invokeIfUpdated merges each change on propertyExecutor and stamps
 * CUSTOM_PROPERTY_REQUEST_AT. A debounced SET_PROPERTY send then clears that stamp on success, and
 * flushPendingProperty resends when a stamp is still set. logEvent drops repeats of the same name
 * and parameters within two seconds.
 */
package io.adrop.ads.metrics

import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.executors.OperationQueue
import io.adrop.ads.helper.executors.SingleThreadExecutor
import logging.Logger2
import app.params.JsonParams
import ads.adrop.AdropPreferences

import java.util.concurrent.ConcurrentHashMap
import java.util.zip.CRC32

import kotlin.jvm.JvmStatic

import org.json.JSONObject

object AdropMetrics {
    /**
     * Maps a CRC32 of the event name plus its parameters to the time that event was last sent; in
     * this code only logEvent's single-thread executor writes it.
     */
    private val recentEventTimes = ConcurrentHashMap<Long, Long>()

    private val eventExecutor = SingleThreadExecutor(AdropMetrics::class.java)
    private val logger = Logger2(AdropMetrics::class.java)
    private val propertyExecutor = OperationQueue();

    fun invokeIfUpdated(key: String, value: Any?) {
        val prefs = try {
            AdropPreferences(AdropInternal.getInstance().context)
        } catch (e: Exception) {
            null
        } ?: return

        AdropMetrics.propertyExecutor.addOperation {
            val properties = AdropMetrics.properties

            // For a key that is not yet stored, opt returns null, so setting null for it changes
            // nothing.
            if (properties.opt(key) == value) {
                return@addOperation
            }

            // org.json's put with a null value removes the key, so setProperty(key, null) deletes
            // that property.
            properties.put(key, value)

            val length = properties.length()

            // properties is a fresh copy parsed from preferences, so returning here throws the
            // change away: with 256 keys stored, a new 257th key is dropped, while an update to an
            // existing key still passes.
            if (length > 256) {
                logger.warn("properties length($length) exceeds max count(256)")
                return@addOperation
            }

            val string = properties.toString()
            prefs.writeString("CUSTOM_PROPERTY", string)

            try {
                AdropPreferences(AdropInternal.getInstance().context)
            } catch (e: Exception) {
                null
            }?.writeLong("CUSTOM_PROPERTY_REQUEST_AT", System.currentTimeMillis())

            val prefs = try {
                AdropPreferences(AdropInternal.getInstance().context)
            } catch (e: Exception) {
                null
            }

            if (prefs != null)
                AdropMetrics.propertyExecutor.debounce1SecOperation {
                    val properties = AdropMetrics.properties
                    val requestAt = prefs.prefs.getLong("CUSTOM_PROPERTY_REQUEST_AT", 0L)

                    val ok = AdropInternal.getInstance().api.report("SET_PROPERTY", properties.toString())
                    if (ok) {
                        // Clears the stamp only if no newer write restamped it during the send;
                        // otherwise the newer change stays pending for the next send or for
                        // flushPendingProperty.
                        if (prefs.prefs.getLong("CUSTOM_PROPERTY_REQUEST_AT", 0) == requestAt) {
                            prefs.writeLong("CUSTOM_PROPERTY_REQUEST_AT", 0);
                        }
                    }
                }
        }
    }

    @JvmStatic
    val properties: JSONObject
        get() {
            val prefs = try {
                AdropPreferences(AdropInternal.getInstance().context)
            } catch (e: Exception) {
                return JSONObject()
            }

            val string = prefs.prefs.getString("CUSTOM_PROPERTY", "{}")

            return JSONObject(string ?: "{}")
        }


    @JvmStatic
    fun logEvent(name: String, params: JsonParams? = null) {
        try {
            AdropInternal.getInstance().context
        } catch (e: Exception) {
            return
        }
        
        val paramStr = params?.toString() ?: "{}"
        eventExecutor.execute {
            // 같은 이벤트 중복 전송 방지.
            val newString = name + paramStr
            val crc32 = CRC32().apply { update(newString.toByteArray()) }.value
            val currentTime = System.currentTimeMillis()
            val lastEventTime = recentEventTimes[crc32] ?: 0L

            // The window counts from the last send, not the last call: calls at t, t+1500 and
            // t+2500 ms send the first and the third, because the skipped call does not reset the
            // time.
            if (currentTime - lastEventTime <= 2000L) {
                return@execute
            }

            recentEventTimes[crc32] = currentTime

            AdropInternal.getInstance().api.report(name, paramStr)
        }
    }

    @JvmStatic
    fun setProperty(key: String, o: Any?) {
        if (key.length > 64) {
            logger.warn("key length(${key.length}) exceeds max length(64), key: $key")
            return
        }

        // Types not matched here, such as Float or Short, fall through and are ignored without a
        // warning.
        when (o) {
            is String -> {
                if (o.length > 256) {
                    logger.warn("value length(${o.length}) exceeds max length(256), value: $o")
                    return
                }
                invokeIfUpdated(key, o)
            }

            is Int, is Double, is Long -> {
                // Only a Long or a Double can exceed the bound: a Long of 2^53 converts to
                // 9.007199254740992E15 and is rejected.
                val double = (o as Number).toDouble()
                // 9007199254740991 is 2^53 − 1; larger numbers lose integer precision as doubles.
                // Both the upper and lower bounds are checked.
                if (double > 9_007_199_254_740_991.0 || double < -9_007_199_254_740_991.0) {
                    logger.warn("value($o) exceeds max safe integer(9007199254740991)")
                    return
                }
                invokeIfUpdated(key, o)
            }

            is Boolean -> invokeIfUpdated(key, o)
            null -> invokeIfUpdated(key, o)
        }
    }

    /**
     * worker에서 호출: CUSTOM_PROPERTY_REQUEST_AT이 SharedPreferences에 남아 있을 경우,
     * SET_PROPERTY를 전송하고 플래그를 초기화한다.
     */
    internal fun flushPendingProperty() {
        val prefs = try {
            AdropPreferences(AdropInternal.getInstance().context)
        } catch (e: Exception) {
            null
        } ?: return

        val requestAt = prefs.prefs.getLong("CUSTOM_PROPERTY_REQUEST_AT", 0L)
        if (requestAt == 0L) return

        val prefs2 = try {
            AdropPreferences(AdropInternal.getInstance().context)
        } catch (e: Exception) {
            null
        }

        if (prefs2 != null) {
            // Uses the same stamp comparison as invokeIfUpdated, so a write that arrives during
            // this send keeps its stamp.
            AdropMetrics.propertyExecutor.debounce1SecOperation {
                val props = AdropMetrics.properties
                val currentRequestAt = prefs2.prefs.getLong("CUSTOM_PROPERTY_REQUEST_AT", 0L)

                val ok = AdropInternal.getInstance().api.report("SET_PROPERTY", props.toString())
                if (ok) {
                    if (prefs2.prefs.getLong("CUSTOM_PROPERTY_REQUEST_AT", 0L) == currentRequestAt) {
                        prefs2.writeLong("CUSTOM_PROPERTY_REQUEST_AT", 0L)
                    }
                }
            }
        }
    }
}
