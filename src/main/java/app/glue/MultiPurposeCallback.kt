/*
 * Adapts one object to many single-method callback interfaces: each override casts the captured
 * `any` to the type its role needs and acts on it. The methods `execute`, `invoke`, `onItem` and
 * `test` serve several roles and choose a branch by `callbackId`. The other overrides each have
 * one behaviour. `subscribe` and `onEventTrigger` work as a pair: `subscribe` registers a new
 * instance with id 15 that wraps the emitter, so each trigger string reaches `onNext`. `apply`
 * performs a gzip JSON POST and turns connection and encoding failures into synthetic status
 * codes.
 */
package app.glue

import activityresult.ResultCallback
import android.content.ClipData
import android.view.Display
import androidx.activity.result.ActivityResult
import androidx.media3.common.Metadata
import androidx.media3.exoplayer.M_2
import campaigncache.EligibleCampaignsResponse
import campaigns.CampaignContent
import cct.HttpRequest
import cct.HttpResult
import cct.TransportBackend
import cctmodel.LogReply
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent
import com.google.firebase.encoders.EncodingException
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent.PayloadCase
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.rx.functions.Action4
import compat.Condition
import components.ProviderHandler
import components.ValueProvider
import extractor.ExtractorsSupplier
import extractor.FlacMetadata
import extractor.TimestampConverter
import inappmessaging.CampaignCacheStore
import inappmessaging.DeferredConsumer
import inappmessaging.EngagementCallback
import inappmessaging.MessageStreamManager
import inappmessaging.MessagingCallback
import io.channel.plugin.android.feature.lounge.screens.home.binder.AppMessengerBinder
import io.channel.plugin.android.model.api.Channel
import logging.TransportLog
import media.AudioSettings
import media.MediaDetails
import media.PlayerListener
import media.TrackGroupInfo
import media.TrackSelectionSettings
import media.VideoDimensions
import mediasource.BundledExtractorAdapter
import mediasource.ProgressiveExtractor
import mediasource.ProgressiveExtractorFactory
import mediautil.ListenerEvent
import mediautil.MediaLog
import persistence.EventRepository
import persistence.MetricsStore
import playback.PlayerToken
import reactive.Check
import reactive.ObservableSink
import reactive.SingleSink
import retries.RetryFunction
import scheduling.EventUploader
import scheduling.PendingWorkRestorer
import selection.DefinitionFactory
import selection.SelectionParameterSet
import selection.SelectionSupport
import subscription.SinkSubscriber
import synchronization.GuardedSection
import text.CueCollection
import transport.EventTransport
import transport.TransportEvent
import triggers.TriggerSource
import video.DisplayChangeListener
import video.FrameReleaseHelper
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.function.Predicate
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// Shared callback; methods that serve several roles pick theirs by callbackId.
class MultiPurposeCallback(val any: Any, val callbackId: Int) :
                Action4<Any?, Any?, Any?, Any?>, ProgressiveExtractorFactory, Condition<Any?>, DefinitionFactory,
                ResultCallback<Any?>, DisplayChangeListener, TimestampConverter, RetryFunction<Any?, Any?, IOException>,
                NativeAdPool.Action, SinkSubscriber<String>, ProviderHandler<Any?>, Check<Any?>, EngagementCallback,
                MessagingCallback, GuardedSection<Any?>, ListenerEvent<PlayerListener> {
    /**
     * Returns an HttpResult built from the status code, a redirect URL and the server's requested
     * wait in milliseconds. Connection failures during the write become 500 and encoding or I/O
     * failures become 400, each with no URL and a wait of 0.
     */
    override fun apply(input: Any?): Any? {
        val request = input as HttpRequest
        val backend = any as TransportBackend
        TransportLog.i("CctTransportBackend", "Making request to: %s", request.url)
        val connection = request.url.openConnection() as HttpURLConnection
        // HttpURLConnection timeouts are in milliseconds, so connecting may take up to 30 s. The
        // read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // With redirects not followed automatically, a 301/302/307 reaches the check below and is
        // handed back with its Location for the caller to act on.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.2.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The key header is added only when the request carries a non-null key.
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested `use` blocks close the gzip stream before the connection's stream, so the
            // gzip trailer is written before the body ends. The body must be complete before
            // `responseCode` is read.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            TransportLog.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResult(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResult(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResult(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResult(400, null, 0L)
        }
        // Reading the status code waits for the server's reply. Exceptions thrown here or while
        // reading the body are not caught and propagate to the caller.
        val responseCode = connection.responseCode
        TransportLog.i("CctTransportBackend", "Status Code: %d", responseCode)
        TransportLog.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = connection.getHeaderField("Location")
            return HttpResult(responseCode, URL(headerField), 0L)
        }
        // Any other non-200 code is returned as is, with no URL and a wait of 0.
        if (responseCode != 200) {
            return HttpResult(responseCode, null, 0L)
        }
        return connection.inputStream.use { inputStream ->
            val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
            stream.use {
                // Only the wait hint is kept from the parsed reply. The rest of LogReply is
                // discarded.
                val nextRequestWaitMillis = LogReply.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                HttpResult(responseCode, null, nextRequestWaitMillis)
            }
        }
    }

    /**
     * Casts the four untyped arguments and passes them, together with the captured binder, to
     * `AppMessengerBinder.a`.
     */
    override fun call(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        AppMessengerBinder.a(any as AppMessengerBinder, p1 as Channel, p2 as Map<*, *>, p3 as Collection<*>, p4 as Language)
    }

    /**
     * Builds a selection for the given group and tracks, using the captured parameter set.
     */
    override fun create(queueSize: Int, trackGroup: TrackGroupInfo, tracks: IntArray) =
            SelectionSupport.createForTrackGroup(queueSize, trackGroup, any as SelectionParameterSet, tracks)

    /**
     * Every call returns a new adapter over the same captured supplier. The token argument is not
     * used.
     */
    override fun createProgressiveMediaExtractor(k: PlayerToken): ProgressiveExtractor =
            BundledExtractorAdapter(any as ExtractorsSupplier)

    /**
     * Id 17 returns the loaded metrics, 18 resets them and returns null, and 19 returns whatever
     * `cleanUp` returns. Any other id treats `any` as a PendingWorkRestorer: it reschedules each
     * active backend context with the value 1 and returns null.
     */
    override fun execute(): Any? = when (callbackId) {
        17 -> (any as MetricsStore).loadClientMetrics()
        18 -> {
            (any as EventUploader).metricsStore.resetClientMetrics()
            null
        }
        19 -> (any as EventRepository).cleanUp()
        else -> (any as PendingWorkRestorer).let {
            for (backendContext in it.eventStore.loadActiveContexts()) {
                it.workScheduler.schedule(backendContext, 1)
            }
            null
        }
    }

    /**
     * Pulls the provider's value immediately and stores it on the captured consumer.
     */
    override fun handle(p: ValueProvider<Any?>) {
        (any as DeferredConsumer).value = p.get()
    }

    /**
     * Delivers one event to a listener, with the captured `any` as the payload. Ids 24 and 26 both
     * raise `onMediaMetadataChanged` and ids 25 and 28 both raise `onCues`, each pair from a
     * different payload type. Any id other than 22–28 reports a video size change.
     */
    override fun invoke(p1: PlayerListener) {
        when (callbackId) {
            22 -> p1.onAudioAttributesChanged(any as AudioSettings)
            23 -> p1.onTrackSelectionParametersChanged(any as TrackSelectionSettings)
            24 -> p1.onMediaMetadataChanged(any as MediaDetails)
            25 -> p1.onCues(any as CueCollection)
            26 -> p1.onMediaMetadataChanged((any as M_2).a.S)
            27 -> p1.onMetadata(any as Metadata)
            28 -> p1.onCues(any as List<Nothing>)
            else -> p1.onVideoSizeChanged(any as VideoDimensions)
        }
    }

    /**
     * Wraps the raw bytes in a transport event and sends it through the captured transport.
     */
    override fun logEvent(byteArray: ByteArray) {
        (any as EventTransport<ByteArray>).send(TransportEvent.ofData(byteArray))
    }

    /**
     * On return from the settings screen, re-checks the permission: it counts as DENIED while it
     * still needs requesting, otherwise GRANTED. A single-result completion event is then
     * published and the activity closes.
     */
    override fun onActivityResult(p1: Any?) {
        val result = p1 as ActivityResult
        (any as PermissionForwardSettingsActivity).run {
            val grantStatus = if (r.map(manifestPermission).isNeedToRequestPermission(this))
                GrantStatus.DENIED
            else
                GrantStatus.GRANTED
            RxBus.publish(
                    PermissionCompleteEvent(listOf(PermissionResult(manifestPermission, grantStatus))))
            finish()
        }
    }

    /**
     * Recomputes frame timing whenever the default display changes.
     */
    override fun onDefaultDisplayChanged(display: Display?) {
        val helper = any as FrameReleaseHelper
        if (display != null) {
            // Stored in nanoseconds.
            helper.nextExpectedFrameIndexAfterVsyncNs = (1.0e9 / display.refreshRate).toLong()
            // Keeps 80% of the period, using integer division: 16,666,666 × 80 / 100 = 13,333,332
            // ns.
            helper.lateFrameToleranceNs = helper.nextExpectedFrameIndexAfterVsyncNs * 80 / 100
        } else {
            MediaLog.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // When the display is unavailable, both fields receive the same fixed negative value
            // in place of a computed period.
            helper.nextExpectedFrameIndexAfterVsyncNs = -9223372036854775807L
            helper.lateFrameToleranceNs = -9223372036854775807L
        }
    }

    /**
     * Runs inside the id-15 instance that `subscribe` creates. It forwards each trigger string to
     * the wrapped emitter.
     */
    override fun onEventTrigger(p: String) {
        (any as ObservableSink<String>).onNext(p)
    }

    /**
     * Id 9 reads the cached reward info from the ad and completes the captured sink. Every other
     * id stores the captured reward info on the ad under the same key.
     */
    override fun onItem(item: NativeAd) {
        when (callbackId) {
            9 -> {
                val p = any as SingleSink<VideoRewardInfo>
                try {
                    // If the ad lacks the extra, this call neither succeeds nor fails the sink.
                    if (item.hasExtra("EXTRA_KEY_VIDEO_REWARD_INFO")) {
                        val videoRewardInfo = item.getExtra("EXTRA_KEY_VIDEO_REWARD_INFO")
                                as VideoRewardInfo
                        if (videoRewardInfo.isValid)
                            p.onSuccess(videoRewardInfo)
                        else
                            p.tryOnError(CachedVideoRewardInfoNotExistException())
                    }
                } catch (e: Exception) {
                    BuzzLog.e("VideoRewardInfoNativeRepo", "The cached VideoRewardInfo is invalid", e)
                }
            }
            else -> item.setExtra("EXTRA_KEY_VIDEO_REWARD_INFO", any as VideoRewardInfo)
        }
    }

    /**
     * Installs a listener on the trigger source so that each trigger becomes an `onNext` on this
     * emitter.
     */
    override fun subscribe(emitter: ObservableSink<String>) {
        with(any as TriggerSource) { triggers.setListener(MultiPurposeCallback(emitter, 15)) }
    }

    /**
     * Id 2 tests equality with the captured value, and id 3 negates the wrapped condition. Id 11
     * checks whether the campaign cache is still fresh, and id 12 checks whether a campaign is
     * active now. Any other id applies the captured ClipData predicate.
     */
    override fun test(input: Any?): Boolean = when (callbackId) {
        2 -> any == input
        3 -> !(any as Condition<Any?>).test(input)
        11 -> (input as EligibleCampaignsResponse).let {
            val cacheStore = any as CampaignCacheStore
            val expirationEpochTimeMillis = it.expirationEpochTimestampMillis
            val now = cacheStore.clock.now()
            val fiamEligibleCampaignsCacheFile = File(cacheStore.application.applicationContext.filesDir,
                    "fiam_eligible_campaigns_cache_file")
            // With no expiration (0), a missing cache file counts as fresh. Otherwise the cache is
            // fresh for one day after the file was last modified: a file modified at 1,000,000 ms
            // stays fresh while now < 87,400,000.
            if (expirationEpochTimeMillis == 0L)
                !fiamEligibleCampaignsCacheFile.exists() || now < TimeUnit.DAYS.toMillis(1) + fiamEligibleCampaignsCacheFile.lastModified()
            else
                now < expirationEpochTimeMillis
        }
        12 -> {
            val content = input as CampaignContent
            val manager = any as MessageStreamManager
            // In test mode every campaign passes, whatever its time window.
            if (!manager.testDeviceHelper.isDeviceInTestMode) {
                val campaignStartTimeMillis: Long
                val campaignEndTimeMillis: Long
                if (content.payloadCase == PayloadCase.VANILLA_PAYLOAD) {
                    campaignStartTimeMillis = content.vanillaPayload.campaignStartTimeMillis
                    campaignEndTimeMillis = content.vanillaPayload.campaignEndTimeMillis
                } else {
                    // A payload that is neither vanilla nor experimental is rejected outright.
                    if (content.payloadCase != PayloadCase.EXPERIMENTAL_PAYLOAD) {
                        return false
                    }
                    campaignStartTimeMillis = content.experimentalPayload.campaignStartTimeMillis
                    campaignEndTimeMillis = content.experimentalPayload.campaignEndTimeMillis
                }
                val now = manager.clock.now()
                // Both bounds are exclusive, so a campaign is inactive at exactly its start or end
                // millisecond.
                now > campaignStartTimeMillis && now < campaignEndTimeMillis
            } else {
                true
            }
        }
        else -> (any as Predicate<ClipData.Item>).test(input as ClipData.Item)
    }

    /**
     * Maps a time in microseconds to a FLAC sample number using the captured stream metadata.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long = (any as FlacMetadata).getSampleNumber(timeUs)
}
