/*
 * Packs a deferred call into a Runnable: run switches on kind, casts target and argument to the
 * types that case expects and forwards them, mostly to static helpers. Casts happen only inside
 * run, so a kind paired with the wrong objects throws ClassCastException on the thread that runs
 * it, not where the runnable was built. Kinds 0 to 28 have their own cases, and any other value,
 * negative ones included, delivers an Event to the EventHandler key of a map entry. Only cases 27
 * and 28 take a lock.
 */
package events.dispatch

import android.content.Intent
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.bluetooth.UiMessage
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.datepicker.Y_2
import com.google.android.material.datepicker.j_2
import com.google.common.collect.ImmutableCollection
import com.google.common.util.concurrent.w_2
import com.google.firebase.messaging.p_2
import com.google.firebase.messaging.s_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.SendBirdCallMain
import com.sendbird.calls.internal.client.WebSocketClient
import com.sendbird.calls.internal.client.`WebSocketClient$webSocketListener$1`
import com.sendbird.calls.internal.pc.MediaEncoder
import com.dradalia.talsaro.ads.custom.AnswerItemAdapter
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.AttachedFileCallback
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.widget.SlideLinearLayout
import com.viewpagerindicator.IconPageIndicator
import com.dordavel.com.google.android.exoplayer2.Format
import com.dordavel.com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.dordavel.com.google.android.exoplayer2.ui.spherical.SphericalSurfaceView
import com.dordavel.com.google.android.exoplayer2.video.VideoRendererEventListener
import components.LazySet
import components.OptionalProvider
import config.ConfigUpdate
import events.Event
import events.EventHandler
import inject.Provider
import io.channel.libs.youtube.player.PlayerConstants
import io.channel.libs.youtube.player.YouTubePlayerBridge
import java.util.Date
import kotlin.Pair
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import logging.LazyLogFacade
import metrics.BirthdayUseCase
import metrics.ChildBirthdayState
import org.webrtc.VideoFrame
import resources.MaterialStrings
import web.AdWebBridge

/**
 * Выполняет одно из действий, выбранное по номеру, над объектом target с аргументом argument.
 *
 * @param kind номер действия
 * @param target объект, над которым выполняется действие
 * @param argument аргумент действия
 */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // Kinds 0 to 4 pass a player state, quality, rate, string or error to the matching
            // static helper of YouTubePlayerBridge, with the bridge as the first argument.
            0 -> YouTubePlayerBridge.d(target as YouTubePlayerBridge, argument as PlayerConstants.PlayerState)
            1 -> YouTubePlayerBridge.e(target as YouTubePlayerBridge, argument as PlayerConstants.PlaybackQuality)
            2 -> YouTubePlayerBridge.b(target as YouTubePlayerBridge, argument as PlayerConstants.PlaybackRate)
            3 -> YouTubePlayerBridge.j(target as YouTubePlayerBridge, argument as String)
            4 -> YouTubePlayerBridge.f(target as YouTubePlayerBridge, argument as PlayerConstants.PlayerError)
            5 -> {
                val nativeAdViewModel = (target as NativeAd2ViewModel)
                val nativeAd = (argument as BuzzNativeAd)
                // Every element of f receives onSuccess with the same ad, in iteration order.
                nativeAdViewModel.f.forEach {
                    it.onSuccess(
                        nativeAd
                    )
                }
            }
            6 -> {
                val nativeAdViewModel = (target as NativeAd2ViewModel)
                // Nothing happens when b is null, and in that case the argument is never even
                // cast.
                nativeAdViewModel.b
                    ?.let { nativeAd ->
                        val rewardResult = (argument as BuzzRewardResult?) ?: BuzzRewardResult.UNKNOWN
                        nativeAdViewModel.e
                            .forEach {
                                it.onRewarded(nativeAd, rewardResult)
                            }
                    }
            }
            7 -> {
                val materialDatePickerActivity = (target as j_2)
                val textInputLayout = materialDatePickerActivity.a
                val context = textInputLayout.context
                val invalidDate = context.getString(MaterialStrings.mtrl_picker_invalid_format)
                // Spaces in the argument become non-breaking spaces (U+00A0), so the inserted text
                // is not broken across lines.
                val format = String.format(
                    context.getString(MaterialStrings.mtrl_picker_invalid_format_use),
                    (argument as String).replace(' ', '\u00A0')
                )
                val example = context.getString(MaterialStrings.mtrl_picker_invalid_format_example)
                // The example text is Y_2.f()'s time in millis, turned into a Date and formatted
                // through c, with the same space replacement.
                val exampleString = String.format(
                    example,
                    Date(Y_2.f().timeInMillis)
                        .let { materialDatePickerActivity.c.format(it) }
                        .replace(' ', '\u00A0')
                )
                // The three messages are joined with newlines into one error text, which is set
                // before the target's no-argument a() is called.
                textInputLayout.error = "$invalidDate\n$format\n$exampleString"
                materialDatePickerActivity.a()
            }
            8 -> (target as w_2).o(argument as ImmutableCollection<*>)
            9 -> {
                val intent = (argument as Intent)
                p_2.a(intent)
            }
            10 -> {
                val taskCompletionSource = (argument as TaskCompletionSource<Any>)
                val downloader = (target as s_2)
                // Any Exception from the download completes the task with that exception, so the
                // task ends either way; Errors are not caught.
                try {
                    taskCompletionSource.setResult(downloader.blockingDownload())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            11 -> {
                val appStartTrace = (target as AppStartTrace)
                // build() must return a ChildBirthdayState, or the cast throws before anything is
                // logged; the state always goes out with FOREGROUND_BACKGROUND.
                val startCallHistory = ((argument as BirthdayUseCase).build() as ChildBirthdayState)
                val build = ApplicationProcessState.FOREGROUND_BACKGROUND
                appStartTrace.b.log(startCallHistory, build)
            }
            12 -> {
                val data = argument as ConfigUpdate
                val producerScope = (target as ProducerScope<ConfigUpdate>)
                // trySendBlocking blocks this thread until the channel accepts the update or is
                // closed. Its ChannelResult is ignored, so an update sent to a closed channel
                // stays unsent and no exception is thrown here.
                producerScope.trySendBlocking(data)
            }
            13 -> {
                val completion = (argument as CompletionHandler)
                val cmClient = (target as SendBirdCallMain)
                // Kinds 13 to 16 pass the target and argument to static helpers; kind 15 passes a
                // no-argument lambda and kind 16 passes a WebRTC VideoFrame.
                SendBirdCallMain.b(cmClient, completion)
            }
            14 -> {
                val sslSocket = (argument as String)
                val webSocketClient = (target as WebSocketClient)
                `WebSocketClient$webSocketListener$1`.a(webSocketClient, sslSocket)
            }
            15 -> {
                val invoke = (argument as () -> Unit)
                val mediaEncoder = (target as MediaEncoder)
                MediaEncoder.d(mediaEncoder, invoke)
            }
            16 -> {
                val videoFrame = (argument as VideoFrame)
                val canvasExtension = (target as MediaEncoder)
                MediaEncoder.c(canvasExtension, videoFrame)
            }
            17 -> {
                (target as LinearLayout).apply {
                    // Height is set to width * second / first with integer division. For example,
                    // width 300 with Pair(16, 9) gives 2700 / 16 = 168. A width of 0 (not yet
                    // measured), or a result of 0 or less, leaves the height unchanged.
                    measuredWidth
                        .takeIf { it > 0 }
                        ?.let { getMeasuredWidth ->
                            with(argument as Pair<*, *>) { (getMeasuredWidth * (second as Int)) / (first as Int) }
                                .takeIf { it > 0 }
                                ?.let { layoutParams.height = it }
                        }
                }
            }
            18 -> {
                val getHeight = (target as AppCompatTextView).height
                val answerItemAdapter = (argument as AnswerItemAdapter)
                // lastPosition only grows, and a null counts as 0. The adapter is refreshed and
                // the height logged only when the view is taller than any height seen before, so
                // heights 40 then 30 refresh once.
                if (getHeight > (answerItemAdapter.lastPosition ?: 0)) {
                    answerItemAdapter.lastPosition = getHeight
                    answerItemAdapter.notifyDataSetChanged()
                    LazyLogFacade.debug(
                        answerItemAdapter.tag,
                        UiMessage(getHeight, 13)
                    )
                }
            }
            19 -> {
                val message = (target as BaseAttachedFileManager)
                // The dialog opens on the manager's activity with the argument as its message and
                // a callback built from the same manager.
                ConfirmDialog.show(
                    message.activity,
                    argument as String,
                    AttachedFileCallback(message, 2)
                )
            }
            20 -> {
                (target as View).animate().setDuration(300L).translationY(0f)
                (argument as SlideLinearLayout).forceSlide = true
            }
            21 -> {
                val target = (target as IconPageIndicator)
                val argument = (argument as View)
                // Centers the child: its left edge minus half the spare width. For example, left
                // 500, indicator width 400 and child width 100 give 500 - 150 = 350, so the
                // 350..750 view shows the child at 500..600 with 150 px on each side.
                target.smoothScrollTo(argument.left - (target.width - argument.width) / 2, 0)
                target.d = null
            }
            22 -> {
                // Kinds 22 to 25 pass a Format, SurfaceTexture or Surface to static helpers of the
                // classes named in the casts.
                AudioRendererEventListener.EventDispatcher.e(
                    target as AudioRendererEventListener.EventDispatcher,
                    argument as Format
                )
            }
            23 -> {
                SphericalSurfaceView.a(target as SphericalSurfaceView, argument as SurfaceTexture)
            }
            24 -> {
                VideoRendererEventListener.EventDispatcher.g(
                    target as VideoRendererEventListener.EventDispatcher,
                    argument as Surface
                )
            }
            25 -> {
                VideoRendererEventListener.EventDispatcher.b(
                    target as VideoRendererEventListener.EventDispatcher,
                    argument as Format
                )
            }
            26 -> {
                // The cast to (Any?) -> Unit cannot check the parameter type, so a mismatched
                // lambda fails only when it is called.
                AdWebBridge.invokeCallback(target as AdWebBridge, argument as (Any?) -> Unit)
            }
            27 -> {
                val provider = (argument as Provider)
                val optionalProvider = (target as OptionalProvider)
                // Providing twice throws, because any delegate other than EMPTY_PROVIDER means a
                // provider was already set.
                if (optionalProvider.delegate !== OptionalProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the lock, the pending handler is taken and cleared and the delegate is
                // set, so the handler is handed out only once. handle runs after the lock is
                // released, and a null handler makes !! throw NullPointerException.
                synchronized(optionalProvider) {
                    optionalProvider.handler.also { optionalProvider.handler = null
                        optionalProvider.delegate = provider }
                }!!.handle(provider)
            }
            28 -> {
                val provider = (argument as Provider)
                val lazySet = (target as LazySet)
                // While values is null the provider is only queued. Once values exists, the
                // provider is resolved at once with get() and its result is added. Both paths run
                // under the lazySet monitor.
                synchronized(lazySet) {
                    if (lazySet.values == null) {
                        lazySet.providers.add(provider)
                    } else {
                        lazySet.values!!.add(provider.get())
                    }
                }
            }
            else -> (target as MutableMap.MutableEntry<*, *>).key.also { (it as EventHandler)
                .handle(argument as Event) }
        }
    }
}
