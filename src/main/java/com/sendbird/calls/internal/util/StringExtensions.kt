package com.sendbird.calls.internal.util

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.util.zip.GZIPInputStream

internal fun String.urlEncodeUTF8(): String = URLEncoder.encode(this, "UTF-8")

/**
 * key=value pairs joined with '&', both sides URL-encoded, for a GET request's query.
 */
internal fun Map<String, *>.toQueryString(): String =
    entries.joinToString("&") { (k, v) -> "${k.urlEncodeUTF8()}=${v.toString().urlEncodeUTF8()}" }

/**
 * A push token for the log: only its first and last characters are shown.
 */
internal fun String.toPushTokenLogFormat(): String =
    if (length <= 8) "*".repeat(length) else "${take(4)}...${takeLast(4)}"

/**
 * Compresses an SDP for sending: gzip at the best level, then Base64. Gives null when it fails.
 */
internal fun compress(sdp: String, callback: (String?) -> Unit) {
    val compressed = try {
        val bytes = ByteArrayOutputStream()
        GZIPWithBestCompressionOutputStream(bytes).use { it.write(sdp.toByteArray(Charsets.UTF_8)) }
        Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    } catch (e: Exception) {
        Logger.e("compress() failed. ${e.message}")
        null
    }
    callback(compressed)
}

/**
 * Undoes compress(); a received SDP that is not compressed is passed on as it came.
 */
internal fun String.uncompress(callback: (String) -> Unit) {
    val sdp = try {
        GZIPInputStream(ByteArrayInputStream(Base64.decode(this, Base64.NO_WRAP)))
            .use { String(it.readBytes(), Charsets.UTF_8) }
    } catch (e: Exception) {
        this
    }
    callback(sdp)
}
