package com.dradalia.talsaro.presentation.readviewpager

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import kotlinx.coroutines.CoroutineScope
import java.net.HttpURLConnection
import java.net.URL

// Sends a HEAD request; only 200 and 201 count as available.
internal class ReadViewPagerBaseViewModelIsUrlAvailableClosure2(
    private val url: String?,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return try {
            // Any failure, including a missing or malformed URL, a failed cast or an IO error, is caught
            // below and yields false.
            val connection: HttpURLConnection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            try {
                connection.requestMethod = "HEAD"
                connection.connect()
                val responseCode = connection.responseCode
                // The code is read before disconnect; disconnect also runs if connect or read
                // throws.
                // Redirects and 204 count as unavailable; only 200 and 201 pass.
                responseCode in 200..201
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            false
        }
    }
}
