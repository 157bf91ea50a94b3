/*
 * Runs one of many unrelated actions, chosen by the integer type given at construction, on
 * whatever thread executes this Runnable. In most branches target is the object acted on and arg
 * is the data handed to it. Each branch casts both to the types it expects, so a mismatched pair
 * fails with ClassCastException when run() executes, not when the task is built. Branches share no
 * state with each other and touch only the objects they were given. Any type outside 0..28 goes to
 * the final else branch.
 */
package app.dispatch

import abtesting.ActiveExperiment
import adsource.AdMediaSourceHolder
import adsource.PlayerStateHolder
import android.app.Activity
import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.translation.ViewTranslationResponse
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.fragment.app.strictmode.Violation
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.work.ListenableWorker
import androidx.work.impl.ExecutionListener
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.workers.ConstraintTrackingWorker
import background.BackgroundHolder
import barcode.BarcodeResult
import barcode.BarcodeResultHolder
import barcode.BarcodeResultWrapper
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.abt.AbtException
import config.ExperimentLogger
import config.ExperimentReporter
import experiments.ExperimentPayload
import extractor.PlaceholderTimeline
import extractor.TimelineSource
import foreground.ForegroundWorkState
import io.adrop.ads.rewardedAd.AdropRewardedAdActivity
import io.adrop.ads.splash.AdropSplashAdActivity
import mediacommon.AdPlaybackState
import mediacommon.RewardedAdData
import mediacommon.VideoSize
import mediautil.Assertions
import mediautil.MediaLog
import mediautil.MediaUtil
import rewarded.RewardedAdBinder
import surface.SurfaceHolderState
import trackers.ConstraintListenerHolder
import app.work.scheduling.DelayedWorkTracker
import video.FirstFrameInfo
import video.VideoEventHolder
import video.VideoListenerHolder
import video.VideoRendererListener
import video.VideoRendererState
import workers.setRetry
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

/**
 * The type value selects the branch in run(), and target and arg are kept untyped until that
 * branch casts them, so callers must pair them with the type exactly.
 */
class MultiDispatchTask(
    val type: Int,
    val target: Any?,
    val arg: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> {
                val _mediaPeriodHolder = target as MediaPeriodHolder
                val _mediaPeriod = _mediaPeriodHolder.icyHeaders
                val _timeline = arg as TimelineSource
                // The incoming timeline is stored as-is only while icyHeaders is null; otherwise a
                // PlaceholderTimeline built with the sentinel -9223372036854775807L takes its
                // place.
                _mediaPeriodHolder.timelineSource = if (_mediaPeriod == null) _timeline else PlaceholderTimeline(
                    -9223372036854775807L
                )
                // This checks the incoming timeline's duration, not the stored source's: the
                // stored source is wrapped only when the incoming duration is the sentinel and the
                // holder already has a duration other than the sentinel.
                if (_timeline.durationUs == -9223372036854775807L && _mediaPeriodHolder.durationUs != -9223372036854775807L) {
                    _mediaPeriodHolder.timelineSource =
                        DurationAdjustedSource(_mediaPeriodHolder, _mediaPeriodHolder.timelineSource)
                }
                // The duration is read back from whichever source ended up stored, so it comes
                // from the wrapper when one was applied.
                _mediaPeriodHolder.durationUs = _mediaPeriodHolder.timelineSource.durationUs
                // For example, lengthKnown false with a sentinel incoming duration gives isLive
                // true and dataType 7; any other combination gives isLive false and dataType 1.
                _mediaPeriodHolder.isLive =
                    !_mediaPeriodHolder.lengthKnown && _timeline.durationUs == -9223372036854775807L
                _mediaPeriodHolder.dataType =
                    if (_mediaPeriodHolder.isLive) 7 else 1
                with(_mediaPeriodHolder.listener as SourceInfoRefreshListener) {
                    onSourceInfoRefreshed(
                        _mediaPeriodHolder.durationUs,
                        _timeline.isSeekable,
                        _mediaPeriodHolder.isLive
                    )
                }
                // Preparation is finished at most from the first unprepared refresh; later
                // refreshes only notify the listener.
                if (!_mediaPeriodHolder.prepared) {
                    _mediaPeriodHolder.maybeFinishPrepare()
                }
            }
            1 -> {
                val _self = target as PlayerStateHolder
                val _adPlaybackState = arg as AdPlaybackState
                // Updates that arrive after the holder is stopped are dropped without touching any
                // ad state.
                if (!_self.stopped) {
                    val playbackInfoUpdate = _self.adsSource
                    if (playbackInfoUpdate.adPlaybackState == null) {
                        // every ad group starts out sharing one empty holder array
                        val emptyGroup = arrayOfNulls<AdMediaSourceHolder>(0)
                        playbackInfoUpdate.adMediaSourceHolders =
                            Array(_adPlaybackState.adGroupCount) { emptyGroup }
                    } else {
                        // Later updates must keep the ad group count, because the holder arrays
                        // were sized from the first state.
                        Assertions.checkState(_adPlaybackState.adGroupCount == playbackInfoUpdate.adPlaybackState!!.adGroupCount)
                    }
                    // The new state is stored before the two update calls because both read it
                    // from the holder.
                    playbackInfoUpdate.adPlaybackState = _adPlaybackState
                    playbackInfoUpdate.updateAdMediaSources()
                    playbackInfoUpdate.updateSourceInfo()
                }
            }
            2 -> {
                val _info = arg as FirstFrameInfo
                val _data = target as VideoRendererListener
                _data.onFirstFrameRendered(_info)
            }
            3 -> {
                val _state = target as VideoRendererState
                val _event = arg as VideoRendererListener
                // Decoder counters must already exist before a dropped frame is reported; the
                // state check rejects null.
                val videoDecoderCounters = Assertions.checkStateNotNull(_state.decoderCounters)
                _event.onFrameDropped(videoDecoderCounters)
            }
            4 -> {
                val _listenerHolder = target as VideoEventHolder
                val _videoSize = arg as VideoSize
                // Branches 4, 5 and 6 follow the same path through the holder's listener and
                // differ only in the callback they invoke.
                val _videoListener = MediaUtil.castNonNull(_listenerHolder.listener) as VideoListenerHolder
                (_videoListener as androidx.media3.exoplayer.M_2).onVideoSizeChanged(_videoSize)
            }
            5 -> {
                val _listenerHolder = target as VideoEventHolder
                val _exception = arg as Exception?
                val _videoListener = MediaUtil.castNonNull(_listenerHolder.listener) as VideoListenerHolder
                (_videoListener as androidx.media3.exoplayer.M_2).onVideoCodecError(_exception)
            }
            6 -> {
                val _listenerHolder = target as VideoEventHolder
                val _decoderName = arg as String?
                val _videoListener = MediaUtil.castNonNull(_listenerHolder.listener) as VideoListenerHolder
                (_videoListener as androidx.media3.exoplayer.M_2).onVideoDecoderReleased(_decoderName)
            }
            7 -> {
                val _holderState = target as SurfaceHolderState
                val _oldSurfaceTexture = _holderState.surfaceTexture
                val _oldSurface = _holderState.surface

                // The texture may be null, and a new Surface is built from it either way.
                val _surfaceTexture = arg as SurfaceTexture?
                val _surface = Surface(_surfaceTexture)
                _holderState.surfaceTexture = _surfaceTexture
                _holderState.surface = _surface

                // Every listener gets the new surface before the old texture and surface are
                // released below.
                for (cb in _holderState.listeners) {
                    (cb as androidx.media3.exoplayer.M_2).onVideoSurfaceCreated(_surface)
                }

                // Release happens last, after the holder already points at the new objects.
                _oldSurfaceTexture?.release()

                _oldSurface?.release()
            }
            8 -> {
                val _resource = (target as BackgroundHolder).config.backgroundResId
                (arg as FrameLayout).setBackgroundResource(_resource)
            }
            9 -> {
                io.adrop.ads.helper.b_2.b(target as ImageView, arg as Bitmap)
            }
            10 -> {
                val _self = target as DelayedWorkTracker
                val _token = arg as androidx.work.impl.x_2
                (_self.launcher as androidx.work.impl.N_2).stopWork(_token, 3)
            }
            11 -> {
                val _payload = arg as ExperimentPayload
                val _self = target as ExperimentReporter

                // An AbtException is only logged, so a failed report leaves nothing active and
                // does not reach the caller.
                try {
                    ExperimentLogger.logd(
                        "Updating active experiment: $_payload"
                    )
                    // The experiment start time in milliseconds becomes a Date; the timeout and
                    // time-to-live values are passed through unchanged.
                    _self.abTesting.reportActiveExperiment(
                        ActiveExperiment(
                            _payload.experimentId,
                            _payload.variantId,
                            _payload.triggerEvent,
                            Date(_payload.experimentStartTimeMillis),
                            _payload.triggerTimeoutMillis,
                            _payload.timeToLiveMillis
                        )
                    )
                } catch (ignored: AbtException) {
                    ExperimentLogger.loge("Unable to set experiment as active with ABT, missing analytics?\n" + ignored.message)
                }
            }
            12 -> {
                val _controllers = target as List<*>
                val _constraintListenerHolder = arg as ConstraintListenerHolder
                // Each controller receives the holder's current value, read again for each
                // controller.
                _controllers.forEach {
                    (it as androidx.work.impl.constraints.controllers.c_2<Any?>)
                        .onConstraintChanged(_constraintListenerHolder.currentValue)
                }
            }
            13 -> {
                val _wrapper = target as BarcodeResultWrapper
                val _p = _wrapper.owner
                val _holder = _p.saveBarcodeImage
                val _activity = _p.activity
                val _result = arg as BarcodeResult
                // An image file is written only when the owner asks for one; otherwise, or on an
                // IOException, the path stays null.
                val imagePath = if (_holder) {
                    val bmp = _result.bitmap
                    try {
                        val path =
                            File.createTempFile("barcodeimage", ".jpg", _activity.cacheDir)
                        val fos = FileOutputStream(path)
                        // The bitmap is written as JPEG at quality 100 into a temporary file in
                        // the activity's cache directory.
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.close()
                        path.absolutePath
                    } catch (e: IOException) {
                        Log.w(
                            "n",
                            "Unable to create temporary file and store bitmap! $e"
                        )
                        null
                    }
                } else {
                    null
                }
                // The result intent is built even when no image path exists, with null in its
                // place.
                val intent = BarcodeResultHolder.resultIntent(_result, imagePath)
                // The result is set before finishCapture so it is already attached when capture
                // ends.
                _activity.setResult(Activity.RESULT_OK, intent)
                _p.finishCapture()
            }
            14 -> {
                val _self = target as ForegroundWorkState
                val _future = arg as androidx.work.impl.utils.futures.b_2<Any?>

                // A cancelled outer future cancels the passed future instead of chaining it to the
                // worker's foreground info.
                if (!_self.future.isCancelled()) {
                    val foregroundInfo = _self.worker.foregroundInfoAsync
                    _future.setFuture(foregroundInfo)
                } else {
                    _future.cancel(true)
                }
            }
            15 -> {
                val _params = arg as String
                com.kakao.adfit.ads.a_2.b(target as com.kakao.adfit.ads.a_2, _params)
            }
            16 -> {
                // static read of the service class, kept as in the compiled code
                JobInfoSchedulerService.a
                (target as JobInfoSchedulerService).jobFinished(arg as JobParameters, false)
            }
            17 -> {
                // The violation is logged with the text from target and then rethrown, so the
                // thread running this task ends with it.
                arg as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (target as String?), arg)
                throw arg
            }
            18 -> {
                val _worker = target as ConstraintTrackingWorker
                val _innerFuture = arg as com.google.common.util.concurrent.i0_2<ListenableWorker.Result>
                // The flag check and the future update happen under the same lock, so the choice
                // between retry and chaining sees a stable flag.
                synchronized(_worker.f) {
                    if (_worker.g) {
                        setRetry(_worker.h)
                    } else {
                        _worker.h.setFuture(_innerFuture)
                    }
                }
            }
            19 -> {
                RewardedAdBinder.bind(target as RewardedAdData, arg as AdropRewardedAdActivity)
            }
            20 -> {
                val _runnable = arg as Runnable?
                val _self = target as androidx.appcompat.app.F_2
                // The finally block runs even when the runnable throws; a null runnable throws at
                // the !! before the finally block's call runs.
                try {
                    _runnable!!.run()
                } finally {
                    _self.a()
                }
            }
            21 -> {
                val _self = target as AndroidContentCaptureManager
                // The response array must be non-null; !! throws otherwise.
                val _arg = arg as LongSparseArray<ViewTranslationResponse?>?
                androidx.compose.ui.contentcapture.a_2.a(_self, _arg!!)
            }
            22 -> {
                val _self = target as androidx.core.splashscreen.u_2
                val _arg = arg as androidx.core.splashscreen.p_2
                // The view is brought to the front before the exit listener is checked and the
                // activity helper runs.
                _self.view.bringToFront()
                // the exit listener must be the expected implementation
                _arg as androidx.compose.ui.text.W_2
                AdropSplashAdActivity.a(_self)
            }
            23 -> {
                val _self = target as androidx.lifecycle.l_2
                val _arg = arg as Runnable?
                val enqueued = _self.d.offer(_arg)
                // A queue that refuses the runnable raises an exception instead of silently
                // dropping it; an accepted runnable is followed by draining the queue.
                if (!enqueued) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                _self.drainQueue()
            }
            24 -> {
                val _self = target as androidx.media3.exoplayer.Q_2
                val _playbackInfoUpdate = arg as androidx.media3.exoplayer.W_2
                // Pending acknowledgements are counted down, and the update is applied only once
                // the count reaches zero. For example, with J at 2, an update acking 1 leaves J at
                // 1 and only records the discontinuity and reasons; the next acking 1 brings J to
                // 0 and applies it.
                _self.J -= _playbackInfoUpdate.operationAcks
                if (_playbackInfoUpdate.positionDiscontinuity) {
                    // The discontinuity flag and reason carry over between updates until they are
                    // applied, where L is cleared.
                    _self.K = _playbackInfoUpdate.discontinuityReason
                    _self.L = true
                }
                if (_playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    _self.M = _playbackInfoUpdate.playWhenReadyChangeReason
                }
                if (_self.J == 0) {
                    val newTimeline = _playbackInfoUpdate.playbackInfo.timeline
                    // Moving from a non-empty timeline to an empty one resets y0 to -1 and z0 to
                    // 0.
                    if (!_self.x0.timeline.isEmpty && newTimeline.isEmpty) {
                        _self.y0 = -1
                        _self.z0 = 0L
                    }
                    if (!newTimeline.isEmpty) {
                        val timelines = (newTimeline as androidx.media3.exoplayer.A0_2).k
                        // Each child timeline is paired by index with an entry in o, so both must
                        // have the same size.
                        Assertions.checkState(timelines.size == _self.o.size)
                        for (i in timelines.indices) {
                            (_self.o[i] as androidx.media3.exoplayer.O_2).updateTimeline(timelines[i])
                        }
                    }
                    var positionDiscontinuity: Boolean
                    var discontinuityWindowStartPositionUs: Long
                    if (_self.L) {
                        // A discontinuity is reported only when the period or its start position
                        // differs from the current playback info.
                        positionDiscontinuity = _playbackInfoUpdate.playbackInfo.periodId != _self.x0.periodId || _playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs != _self.x0.positionUs
                        discontinuityWindowStartPositionUs =
                            if (positionDiscontinuity) {
                                // For an empty timeline or an ad period the start position is used
                                // directly; otherwise it is offset by the period's position in its
                                // window. For example, positionInWindowUs 1000000 plus start
                                // 500000 gives 1500000.
                                if (newTimeline.isEmpty || _playbackInfoUpdate.playbackInfo.periodId.isAd) {
                                    _playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs
                                } else {
                                    // getPeriodByUid fills the reusable period object n, which is
                                    // read on the next line.
                                    newTimeline.getPeriodByUid(_playbackInfoUpdate.playbackInfo.periodId.periodUid,
                                        _self.n
                                    )
                                    _self.n.positionInWindowUs + _playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs
                                }
                            } else {
                                -9223372036854775807L
                            }
                    } else {
                        positionDiscontinuity = false
                        discontinuityWindowStartPositionUs = -9223372036854775807L
                    }
                    // The flag is cleared before the update is applied, so the next batch starts
                    // without a pending discontinuity.
                    _self.L = false
                    _self.A(
                        _playbackInfoUpdate.playbackInfo,
                        1,
                        _self.M,
                        positionDiscontinuity,
                        _self.K,
                        discontinuityWindowStartPositionUs,
                        -1,
                        false,
                    )
                }
            }
            25 -> {
                val _message = arg as androidx.media3.exoplayer.y0_2
                // the internal player is only checked for null
                target as androidx.media3.exoplayer.a0_2
                try {
                    // A playback exception is logged and rethrown wrapped in RuntimeException, so
                    // it reaches the caller unchecked.
                    androidx.media3.exoplayer.a0_2.b(_message)
                } catch (e: ExoPlaybackException) {
                    MediaLog.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            26 -> {
                val _self = target as androidx.room.G_2
                val tables = arg as Array<String>?
                _self.invalidationTracker.notifyObserversByTableNames(*tables!!)
            }
            27 -> {
                val _runnable = target as Runnable?
                val _self = arg as androidx.room.s0_2
                try {
                    _runnable!!.run()
                } finally {
                    _self.scheduleNext()
                }
            }
            28 -> {
                val _self = target as androidx.work.impl.s_2
                val generationalId = arg as WorkGenerationalId
                // Every listener is called while holding the lock k, each with the same id and
                // false.
                synchronized(_self.k) {
                    for (listener in _self.j)
                        (listener as ExecutionListener).onExecuted(generationalId, false)
                }
            }
            else -> {
                // Every type without its own branch lands here; it cancels the passed future only
                // when the target's q is already cancelled.
                if ((target as androidx.work.impl.Z_2).q.isCancelled)
                    (arg as com.google.common.util.concurrent.i0_2<*>).cancel(true)
            }
        }
    }
}
