/*
 * Packs a small task into one Runnable: the integer kind picks a branch in run, and target and
 * argument are cast to the types that branch expects before it calls into them. Most branches
 * forward one call to the target, such as a playback rate, a scan result, a font or a network
 * type. A few hold their own logic: running work under a thread priority and policy, completing a
 * result holder or a latch, throttling batched scan results, and stamping view tags. No state is
 * kept between runs beyond what the targets themselves hold.
 */
package io.channel.libs.youtube.player.views

import analytics.AlarmComponent
import transport.PageAdapter
import android.content.Context
import android.database.SQLException
import android.graphics.Typeface
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.os.SystemClock
import android.view.View
import androidx.media3.common.b_2
import androidx.media3.exoplayer.M_2
import com.google.android.datatransport.Priority
import io.channel.libs.youtube.player.PlayerConstants
import io.channel.plugin.android.feature.chat.view.ExpandableTextBannerView
import io.channel.plugin.android.feature.chat.view.ExpandableTextView
import io.channel.plugin.android.feature.chat.viewholder.HandlingButtonHolder
import io.channel.plugin.android.model.api.WorkflowButton
import executor.ActivityResultDialog
import executor.BabyRegisterCompanion
import executor.ThreadSetup
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import perf.AttendanceRepository
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.a_2
import no.nordicsemi.android.support.v18.scanner.d_2
import no.nordicsemi.android.support.v18.scanner.e_2
import no.nordicsemi.android.support.v18.scanner.g_2
import tagging.CommentEtiquetteEvent
import media.AppPreferenceModule
import media.AssertUtil
import media.CastUtil
import dispatch.DispatchPayload
import dispatch.Dispatcher
import storage.BatchWriter
import font.ArchiveListFragmentImpl
import audio.AlbumListCallback
import audio.AttendanceAdjustFormRepository
import audio.NetworkModule
import audio.QrRollBookMainCompanion
import drm.AlarmCenterScrollListener
import ad.vast.AdLoadListener
import ad.vast.model.VastAdError

/**
 * Runnable that runs one of several small tasks, selected by [kind], on [target] with [argument].
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * The casts are not checked against kind, so a target or argument of the wrong type throws
     * ClassCastException when run is called, not when the runnable is built.
     */
    override fun run() {
        when (kind) {
            0 -> WebViewYouTubePlayer.applyPlaybackRate(target as WebViewYouTubePlayer, argument as PlayerConstants.PlaybackRate)
            1 -> ExpandableTextBannerView.handleGlobalLayout(target as ExpandableTextView, argument as ExpandableTextBannerView)
            2 -> HandlingButtonHolder.handleWorkflowButton(target as HandlingButtonHolder, argument as WorkflowButton)
            // The priority and, when present, the strict-mode policy are applied to the current
            // thread first, so the wrapped runnable runs under them; a null policy leaves the
            // thread's existing policy in place.
            3 -> {
                val threadSetup = target as ThreadSetup
                Process.setThreadPriority(threadSetup.priority)
                val threadPolicy = threadSetup.policy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (argument as Runnable).run()
            }
            4 -> {
                val callable = target as Callable<*>
                val activityResultDialog = argument as ActivityResultDialog
                // The callable's value, or any Exception it throws, goes to the dialog, so whoever
                // reads the dialog sees exactly one outcome per run.
                try {
                    activityResultDialog.set(callable.call())
                } catch (e: Exception) {
                    activityResultDialog.setException(e)
                }
            }
            5 -> {
                val runnable = argument as Runnable
                val babyRegisterCompanion = target as BabyRegisterCompanion
                val semaphore = babyRegisterCompanion.semaphore
                try {
                    runnable.run()
                } finally {
                    semaphore.release()
                    babyRegisterCompanion.onFinished()
                }
            }
            6 -> (target as AdLoadListener).onLoadFailure(argument as VastAdError)
            7 -> {
                val attendanceRepository = target as AttendanceRepository
                val context = argument as Context?
                if (attendanceRepository.sharedPreferences == null && context != null) {
                    attendanceRepository.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            8 -> (target as a_2).a.h.onScanResult(4, argument as ScanResult)
            9 -> {
                val adWebBridge = target as e_2
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val callback = adWebBridge.b
                // Throttles delivery: with reportDelayMillis 1000 and the last delivery at 10000,
                // a batch passes only once elapsedRealtime reaches 10995. The timestamp is updated
                // before converting, and a batch that arrives too early is dropped.
                if (adWebBridge.a <= elapsedRealtime - callback.g.reportDelayMillis + 5) {
                    adWebBridge.a = elapsedRealtime
                    val scannerImpl = d_2.getScanner() as g_2
                    val list = argument as List<android.bluetooth.le.ScanResult>
                    val arrayList = ArrayList<ScanResult>()
                    for (scanResult in list) {
                        // Each platform result is converted one at a time into the imported
                        // ScanResult type, and the whole list then goes to the callback in a
                        // single call.
                        arrayList.add(scannerImpl.d(scanResult))
                    }
                    callback.c(arrayList)
                }
            }
            10 -> {
                val commentEtiquetteEvent = target as CommentEtiquetteEvent
                val array = argument as Array<View>
                // A key of -1 disables its half: the start key stamps every view with the current
                // nanoTime, and the end key clears that tag to null.
                if (commentEtiquetteEvent.startTagKey != -1) {
                    for (view in array) {
                        view.setTag(commentEtiquetteEvent.startTagKey, System.nanoTime())
                    }
                }
                if (commentEtiquetteEvent.endTagKey != -1) {
                    for (view2 in array) {
                        view2.setTag(commentEtiquetteEvent.endTagKey, null)
                    }
                }
            }
            11 -> (argument as AlarmComponent).onNetworkTypeChanged((target as AppPreferenceModule).getNetworkType())
            12 -> {
                val dispatcher = target as Dispatcher
                val dispatchPayload = argument as DispatchPayload
                dispatcher.dispatch(dispatchPayload.first, dispatchPayload.second)
            }
            13 -> {
                val batchWriter = target as BatchWriter
                try {
                    PageAdapter.sendBlocking(batchWriter.queue, Priority.HIGHEST)
                } catch (sqlException: SQLException) {
                }
                (argument as CountDownLatch).countDown()
            }
            14 -> (target as ArchiveListFragmentImpl).onFontRetrieved(argument as Typeface)
            15 -> (CastUtil.castNonNull((target as NetworkModule).source) as AttendanceAdjustFormRepository as M_2).onAudioDecoderReleased(argument as String)
            16 -> (target as audio.AttendanceRepository as QrRollBookMainCompanion).onAudioTrackReleased(argument as AlbumListCallback)
            else -> {
                val lorsaLioScrollListener = target as AlarmCenterScrollListener
                val attendanceAdjustFormRepository = lorsaLioScrollListener.apiHandler
                // A session is created only when the state is nonzero and the listener has not
                // been released; checkNotNull guards the playback looper, and the listener is
                // added only after its session is set.
                if (attendanceAdjustFormRepository.state != 0 && !lorsaLioScrollListener.released) {
                    val looper: Looper = AssertUtil.checkNotNull(attendanceAdjustFormRepository.playbackLooper)
                    lorsaLioScrollListener.session = attendanceAdjustFormRepository.createSession(looper, lorsaLioScrollListener.id, argument as b_2, false)
                    attendanceAdjustFormRepository.listeners.add(lorsaLioScrollListener)
                }
            }
        }
    }
}
