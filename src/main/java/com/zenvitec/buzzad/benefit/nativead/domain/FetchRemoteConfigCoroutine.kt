/*
 * Refreshes the service's overlay settings from its remote config repository by awaiting the
 * enabled flag, then the display interval, then the off-revenue-types JSON string, one after
 * another. Each failed read is logged and replaced by a default, so one failing setting does not
 * stop the later ones from being set. Cancellation is rethrown instead of being turned into a
 * default.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.config.RemoteConfigs
import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import org.json.JSONArray

/**
 * refresh remote config
 */
internal class FetchRemoteConfigCoroutine(
    private val service: NativeOverlayService,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.overlayEnabled = try {
            service.remoteConfigRepository.isNativeOverlayEnabled().await()
        } catch (e: CancellationException) {
            // CancellationException is an Exception subtype, so without this clause the generic
            // catch below would swallow cancellation and store a default.
            throw e
        } catch (e: Exception) {
            BuzzLog.e("NativeOverlayService", "[Overlay] fetchRemoteConfig isNativeOverlayEnabled error: $e")
            RemoteConfigs.NATIVE_OVERLAY_ENABLED_DEFAULT
        }

        service.displayIntervalSec = try {
            service.remoteConfigRepository.nativeOverlayDisplayIntervalSec().await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuzzLog.e("NativeOverlayService", "[Overlay] fetchRemoteConfig nativeOverlayDisplayIntervalSec error: $e")
            RemoteConfigs.NATIVE_OVERLAY_DISPLAY_INTERVAL_SEC_DEFAULT
        }

        // A string that cannot be parsed falls back to an empty array as well
        val offRevenueTypesJsonArray = try {
            JSONArray(service.remoteConfigRepository.nativeOverlayOffRevenueTypesJsonArrayString().await())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuzzLog.e("NativeOverlayService", "[Overlay] fetchRemoteConfig nativeOverlayOffRevenueTypesJsonArrayString error: $e")
            JSONArray()
        }
        // Copies each array element into a list of strings: for example ["a","b"] gives [a, b],
        // while a failed read or unparseable string gives an empty list.
        service.offRevenueTypes = (0 until offRevenueTypesJsonArray.length()).map { i ->
            offRevenueTypesJsonArray.getString(i)
        }
    }
}
