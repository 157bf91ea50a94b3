/*
 * Runs one of many unrelated actions on a single stored object, choosing the action by the integer
 * kind fixed at construction. run casts target to the type that kind expects and then calls into
 * it, so pairing a kind with a target of another type makes run throw ClassCastException. Any kind
 * without its own branch, including negative values, falls to the EditText branch. Instances are
 * passed around as plain Runnables, and the WorkManager branch builds a second instance with kind
 * 15 so the constraint-listening Job is cancelled when h runs its listeners.
 */
package app.dispatch3

import com.dradalia.talsaro.presentation.album.AlbumReadAdapter
import app.animation.StreamUtils
import app.binding.PropertyBinding
import app.camera.CameraCallback
import app.camera.CameraHolder
import app.capture.CaptureHelper
import app.capture.CaptureTask
import app.dispatch.MultiDispatchTask
import app.glue.MultiPurposeCallback
import app.messaging.AlertPopupBuilder
import app.messaging.ListenerCarrier
import app.messaging.ListenerHost
import app.messaging.ListenerOwner
import app.messaging.ListenerSource
import app.messaging.MessageTarget
import app.transport.ScheduleInitializer
import app.work.ConstraintWorkerSupport
import android.widget.EditText
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.o1_2
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.L0_2
import androidx.work.CoroutineWorker
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.airbnb.lottie.Q_2
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.BannerAdsviser
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialAdsviser
import com.zenvitec.lottie.LottieListener
import com.zenvitec.lottie.LottieTask
import com.zenvitec.lottie.parser.moshi.JsonReader
import com.zenvitec.lottie.utils.Logger
import com.zenvitec.lottie.utils.Utils
import com.google.android.material.datepicker.DateSelector
import com.kakao.adfit.ads.media.MediaAdView
import com.dradalia.talsaro.widget.calendar.MonthView
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import io.adrop.ads.splash.AdropSplashAdActivity
import kotlinx.coroutines.Job

/**
 * kind 값에 따라 target 에 대한 작업을 실행하는 Runnable.
 */
class FocusEffectTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Holds no state beyond target and kind, so the same instance can be run again. The
     * suppression covers the unchecked listener casts in the Lottie branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The Korean comment on branches 3 to 6 covers only kind 3; kinds 4, 5 and 6 follow the
        // same pattern on their own listener types.
        when (kind) {
            0 -> {
                // Listeners are told about the surface before it is released, so each callback
                // still receives a usable object.
                target as VideoSurfaceView
                val surface = target.surface
                if (surface != null) {
                    for (listener in target.listeners) {
                        listener.onVideoSurfaceDestroyed(surface)
                    }
                }
                // Both references are cleared after release, so a second run finds surface null,
                // skips the listener loop and releases nothing twice.
                target.surfaceTexture?.release()
                surface?.release()
                target.surfaceTexture = null
                target.surface = null
            }
            1 -> {
                target as MonthView
                // The flag is set before the refresh, so the redraw triggered by
                // notifyDataSetChanged already sees the view as initialized.
                target.isInitialized = true
                target.notifyDataSetChanged()
            }
            2 -> SendingTypeLayout.runPending(target as SendingTypeLayout)
            // listener 를 가져온 뒤 NullPointerException 을 던진다.
            3 -> {
                (target as ListenerHost).getListener()
                throw NullPointerException()
            }
            4 -> {
                (target as ListenerOwner).getListener()
                throw NullPointerException()
            }
            5 -> {
                (target as ListenerSource).getListener()
                throw NullPointerException()
            }
            6 -> {
                (target as ListenerCarrier).getListener()
                throw NullPointerException()
            }
            7 -> {
                target as AlertPopupBuilder
                // isActive can only stay true or turn false here, never turn true; for example
                // isActive true with isBlocked true becomes false, and isActive false stays false
                // whatever isBlocked is.
                target.isActive = target.isActive && !target.isBlocked
            }
            8 -> CaptureHelper.process((target as CaptureTask).payload)
            9 -> {
                target as CameraCallback
                // Clearing isBusy before update means update runs against a controller that is no
                // longer marked busy.
                target.controller.isBusy = false
                target.controller.update()
            }
            10 -> (target as CameraHolder).camera.changeCameraParameters(null)
            11 -> MediaAdView.b(target as MediaAdView)
            12 -> {
                target as ScheduleInitializer
                // The callback is created with kind 20 and runs inside the guard's critical
                // section rather than directly on this thread.
                target.guard.runCriticalSection(MultiPurposeCallback(target, 20))
            }
            13 -> (target as com.google.firebase.installations.a_2).a(false)
            14 -> {
                target as ConstraintTrackingWorker
                // Nothing is done once h is cancelled; every other path below ends by marking h
                // failed, marking it for retry, or handing it to the delegate's future.
                if (!target.h.isCancelled) {
                    val className = target.inputData
                        .getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") ?: ""
                    val logger = androidx.work.Logger.get()

                    if (className.isEmpty()) {
                        logger.error(ConstraintWorkerSupport.TAG, "No worker to delegate to.")
                        ConstraintWorkerSupport.setFailed(target.h)
                    } else {
                        // The created worker is stored in i so the completion task built below can
                        // reach it through target.
                        target.i = target.workerFactory.createWorkerWithDefaultFallback(
                            target.applicationContext, className, target.e
                        )

                        if (target.i == null) {
                            logger.debug(ConstraintWorkerSupport.TAG, "No worker to delegate to.")
                            ConstraintWorkerSupport.setFailed(target.h)
                        } else {
                            val workManager = WorkManagerImpl.getInstance(target.applicationContext)
                            val workSpec = workManager
                                .workDatabase
                                .workSpecDao()
                                .getWorkSpec(target.id.toString())

                            // Without a stored work spec there are no constraints to track, so the
                            // worker fails instead of running the delegate.
                            if (workSpec == null) {
                                ConstraintWorkerSupport.setFailed(target.h)
                            } else {
                                val trackers = WorkConstraintsTracker(workManager.trackers)
                                val dispatcher = workManager.workTaskExecutor.taskCoroutineDispatcher
                                val trackerJob = trackers.listen(workSpec, dispatcher, target)
                                // When h runs its listeners, the kind-15 instance cancels
                                // trackerJob, which stops constraint listening no matter how the
                                // work ended.
                                target.h.addListener(FocusEffectTask(trackerJob, 15), AlbumReadAdapter())

                                // Constraints are checked once here; if they are unmet the
                                // delegate is never started and a retry is requested instead.
                                if (trackers.areAllConstraintsMet(workSpec)) {
                                    logger.debug(ConstraintWorkerSupport.TAG, "Constraints met for delegate $className")

                                    try {
                                        val future = target.i!!.startWork()
                                        // The delegate's future is watched by a MultiDispatchTask
                                        // of kind 18 on the background executor, which carries the
                                        // outcome back to target.
                                        future.addListener(MultiDispatchTask(18, target, future), target.backgroundExecutor)
                                    } catch (e: Throwable) {
                                        logger.debug(ConstraintWorkerSupport.TAG, "Delegated worker $className threw exception in startWork.", e)
                                        // The decision is taken under lock f, so it reads g
                                        // consistently with any other code that holds the same
                                        // lock: g true gives a retry, g false gives a failure.
                                        synchronized(target.f) {
                                            if (target.g) {
                                                logger.debug(ConstraintWorkerSupport.TAG, "Constraints were unmet, Retrying.")
                                                ConstraintWorkerSupport.setRetry(target.h)
                                            } else {
                                                ConstraintWorkerSupport.setFailed(target.h)
                                            }
                                        }
                                    }
                                } else {
                                    logger.debug(ConstraintWorkerSupport.TAG, "Constraints not met for delegate $className. Requesting retry.")
                                    ConstraintWorkerSupport.setRetry(target.h)
                                }
                            }
                        }
                    }
                }
            }
            // Cancels with no cause; this is the branch scheduled by the WorkManager branch for
            // trackerJob.
            15 -> (target as Job).cancel(null)
            16 -> androidx.compose.material.ripple.k_2.a(target as androidx.compose.material.ripple.k_2)
            17 -> {
                target as AndroidContentCaptureManager

                // When the manager is disabled nothing runs, so the snapshot in n and the value in
                // o stay as they were.
                if (target.`isEnabled$ui_release`()) {
                    val root = target.a
                    // Layout is brought up to date first so the semantics nodes read below reflect
                    // the current screen.
                    root.measureAndLayout()

                    target.d(
                        root.semanticsOwner.unmergedRootSemanticsNode,
                        target.o
                    )
                    target.b(
                        root.semanticsOwner.unmergedRootSemanticsNode,
                        target.o
                    )

                    val semanticsNodes = target.`getCurrentSemanticsNodes$ui_release`()
                    val previous = target.n
                    // 이전 사본과 비교해 텍스트가 바뀐 노드를 알린다.
                    semanticsNodes.forEachKey { key ->
                        val previousNode = previous[key]
                        // Keys come from semanticsNodes itself, so a missing entry would mean the
                        // map changed during iteration.
                        val semanticsNode = semanticsNodes[key]?.semanticsNode
                            ?: throw IllegalStateException("no value for specified key")
                        // A node absent from the previous snapshot reports its text
                        // unconditionally; for example a new node with id 7 showing "Hi" produces
                        // c(7, "Hi").
                        if (previousNode == null) {
                            for (entry in semanticsNode.`getUnmergedConfig$ui_release`()) {
                                if (entry.key == SemanticsProperties.Text) {
                                    val newText = semanticsNode.`getUnmergedConfig$ui_release`()
                                        .getOrNull(SemanticsProperties.Text)?.firstOrNull()
                                    target.c(semanticsNode.id, newText.toString())
                                }
                            }
                        } else {
                            for (entry in semanticsNode.`getUnmergedConfig$ui_release`()) {
                                if (entry.key == SemanticsProperties.Text) {
                                    val oldText = previousNode.unmergedConfig
                                        .getOrNull(SemanticsProperties.Text)?.firstOrNull()
                                    val newText = semanticsNode.`getUnmergedConfig$ui_release`()
                                        .getOrNull(SemanticsProperties.Text)?.firstOrNull()
                                    // Only the first text element is compared; a node whose text
                                    // went from "A" to "B" gives c(id, "B"), while unchanged text
                                    // produces no call.
                                    if (oldText != newText) {
                                        target.c(semanticsNode.id, newText.toString())
                                    }
                                }
                            }
                        }
                    }
                    // The snapshot is rebuilt only after the comparison, so the next run compares
                    // against the nodes seen in this run.
                    previous.clear()
                    target.`getCurrentSemanticsNodes$ui_release`().forEach { key, value ->
                        previous.set(key, o1_2(value.semanticsNode, target.`getCurrentSemanticsNodes$ui_release`()))
                    }
                    target.o = o1_2(root.semanticsOwner.unmergedRootSemanticsNode, target.`getCurrentSemanticsNodes$ui_release`())
                    // p is reset only on the enabled path, after the snapshot and o are refreshed.
                    target.p = false
                }
            }
            18 -> (target as L0_2).b()
            19 -> {
                target as androidx.room.B_2
                // All three steps happen under lock o, so another holder of that lock never sees h
                // cleared while i is still open.
                synchronized(target.o) {
                    target.h = false
                    target.j.resetTriggerState()
                    target.i?.close()
                }
            }
            20 -> {
                val target0 = target as CoroutineWorker
                // e is cancelled only when f is already cancelled; otherwise the run does nothing.
                if (target0.f.isCancelled) {
                    target0.e.cancel()
                }
            }
            21 -> (target as antistatic.spinnerwheel.d_2).invalidateItemsLayout(false)
            22 -> AdropSplashAdActivity.a(target as AdropSplashAdActivity)
            23 -> StreamUtils.closeQuietly(target as com.airbnb.lottie.parser.moshi.a_2)
            24 -> (target as Q_2).a()
            25 -> BannerAdsviser.a(target as BannerAdsviser)
            26 -> InterstitialAdsviser.a(target as InterstitialAdsviser)
            27 -> Utils.closeQuietly(target as JsonReader)
            28 -> {
                target as LottieTask<*>

                // With no result in d yet, no listener is called and nothing is logged.
                val localResult = target.d
                if (localResult != null) {
                    if (localResult.value != null) {
                        val value = localResult.value
                        synchronized(target) {
                            // Iterating over a copy of a lets a listener add or remove listeners
                            // during its callback without disturbing this loop.
                            for (listener in ArrayList(target.a)) {
                                (listener as LottieListener<Any?>).onResult(value)
                            }
                        }
                    } else {
                        val exception = localResult.exception
                        synchronized(target) {
                            // Failure listeners come from b, a list separate from the success
                            // listeners in a; with none registered, the exception is only logged
                            // as a warning.
                            val listeners = ArrayList(target.b)
                            if (listeners.isEmpty()) {
                                Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                            } else {
                                for (listener in listeners) {
                                    (listener as LottieListener<Throwable?>).onResult(exception)
                                }
                            }
                        }
                    }
                }
            }
            else -> DateSelector.a(target as EditText)
        }
    }

    /**
     * property is ignored; only thisRef and kind are kept.
     */
    constructor(thisRef: MessageTarget, property: PropertyBinding, kind: Int) : this(thisRef, kind)

    /**
     * Both property and extra are ignored; the instance behaves exactly like one built from
     * thisRef and kind alone.
     */
    constructor(thisRef: MessageTarget, property: PropertyBinding, extra: Any?, kind: Int) : this(thisRef, kind)
}
