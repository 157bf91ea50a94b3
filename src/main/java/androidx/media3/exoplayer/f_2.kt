/*
 * Runs one of several deferred actions when posted: a picks the branch, c is the object it acts
 * on, and b is the single int the branch needs, such as a focus change code, an adapter position
 * or a scan error code. Any a above 7 ends in the font-failure branch. Branch 0 turns an audio
 * focus change into a player command and a value passed to the manager's b. Branch 7 retries a
 * failed scan once before reporting the error.
 */
package androidx.media3.exoplayer

import android.view.View
import com.google.android.material.sidesheet.SideSheetBehavior
import com.talsaro.common.ext.delayOnLifecycle
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.presentation.readviewpager.PageAction
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseFragment
import com.dordavel.com.google.android.exoplayer2.audio.AudioRendererEventListener
import fonts.FontCallback
import io.channel.libs.youtube.player.views.WebViewYouTubePlayer
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView
import io.channel.plugin.android.presentation.common.message.view.`FullScreenPopupContentView$onPageChangeCallback$1`

// Runnable serving several posted tasks; `a` selects the task, `c` is the target and `b` its int argument.
class f_2(@JvmField val c: Any?, @JvmField val b: Int, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val manager = (c as g_2).b
                val focusChange = b
                // The codes follow AudioManager: -3 is a loss that may duck, -2 a transient loss,
                // -1 a permanent loss and 1 a gain. Anything else goes to e_2.s with the message
                // and tag and issues no command.
                if (focusChange != -3 && focusChange != -2) {
                    // A permanent loss sends command -1 first and then calls a on the manager,
                    // while a gain calls b(1) before sending command 1.
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            kotlin.sequences.e_2.s(focusChange, "Unknown focus change type: ", "AudioFocusManager")
                        } else {
                            manager.b(1)
                            val listener = manager.c
                            if (listener != null) {
                                (listener as M_2).executePlayerCommand(1)
                            }
                        }
                    } else {
                        val listener = manager.c
                        if (listener != null) {
                            (listener as M_2).executePlayerCommand(-1)
                        }
                        manager.a()
                    }
                } else {
                    // -2 always pauses with command 0 and b(2). -3 does the same only for speech
                    // content; otherwise b(3) is called and no command is sent, so -3 with null
                    // attributes ends at b(3).
                    if (focusChange != -2) {
                        val attributes = manager.d
                        // A transient loss that allows ducking only pauses speech content.
                        if (attributes == null || attributes.contentType != 1) {
                            manager.b(3)
                            return
                        }
                    }
                    val listener = manager.c
                    if (listener != null) {
                        (listener as M_2).executePlayerCommand(0)
                    }
                    manager.b(2)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val behavior = c as SideSheetBehavior<View>
                // If q yields no view, the call is skipped.
                val view: View? = behavior.q.get()
                if (view != null) {
                    behavior.c(view, b, false)
                }
            }
            2 -> (c as BaseRecyclerAdapter<*>).notifyItemChanged(b)
            3 -> {
                val fragment = c as ReadViewPagerBaseFragment
                val position = b
                // The position is captured now, while PageAction is built and invoked only inside
                // the block handed to delayOnLifecycle with 500 ms.
                fragment.delayOnLifecycle(500L) { PageAction(fragment, position).invoke() }
            }
            4 -> AudioRendererEventListener.EventDispatcher.b(c as AudioRendererEventListener.EventDispatcher, b)
            5 -> WebViewYouTubePlayer.g(c as WebViewYouTubePlayer, b)
            6 -> `FullScreenPopupContentView$onPageChangeCallback$1`.a(c as FullScreenPopupContentView, b)
            7 -> {
                // Without hardware callback types, or with callback type 1, the error code in b is
                // reported straight away.
                val wrapper = (c as no.nordicsemi.android.support.v18.scanner.e_2).b
                val useHardwareCallbackTypes = wrapper.g.useHardwareCallbackTypesIfSupported
                val callback = wrapper.h
                if (useHardwareCallbackTypes) {
                    val settings = wrapper.g
                    if (settings.callbackType != 1) {
                        // Retry the scan without hardware callback types before reporting the failure.
                        settings.disableUseHardwareCallbackTypes()
                        val scanner = no.nordicsemi.android.support.v18.scanner.d_2.getScanner()
                        try {
                            // A failure to stop is ignored, so the restart is still tried.
                            scanner.stopScan(callback)
                        } catch (e: Exception) {
                        }
                        try {
                            // Success returns here; a failed restart reports the original error
                            // through onScanFailed.
                            scanner.b(wrapper.f, settings, callback, wrapper.i)
                            return
                        } catch (e: Exception) {
                            callback.onScanFailed(b)
                            return
                        }
                    }
                }
                callback.onScanFailed(b)
            }
            else -> (c as FontCallback).onFontRetrievalFailed(b)
        }
    }
}
