/*
 * Implements several callback interfaces over one stored string, so one object can serve as a
 * mapping function, an interpolator, a single-value source, a predicate over in-app messages or a
 * task continuation. kind is read only in apply, subscribe and then; test and getInterpolation
 * ignore it. In each entry point the string is the key input, passed as the first argument, the
 * interpolator name, the video id, the event name or the topic.
 */
package app.messaging

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoType
import com.zenvitec.lib.covi.internal.covi.repository.VastAdInMemoryRepository
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.F_2
import com.google.firebase.messaging.I_2
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.selector.TranslationSelector
import com.dordavel.channel.plugin.android.util.AssetUtils
import com.dordavel.channel.plugin.android.util.message.MessageParser
import com.dordavel.com.annimon.stream.function.Function

import E9.g_2

import T8.Q_2
import T8.U_2

import dg.P_2
import dg.S_2

import jg.q_2

import k0.m_2

/**
 * Callback shared by several call sites that all work on a single string
 * [argument]; [kind] selects the behaviour where one interface is used for more
 * than one purpose.
 */
class TopicSubscriptionHandler(
    @JvmField val argument: String,
    @JvmField val kind: Int,
) : q_2<Any?>, S_2<Any?>, SuccessContinuation<Any?, Void>, Function<Any?, Any?>, m_2 {

    override fun apply(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            4 -> AssetUtils.a(argument, o as Map<String, String>)
            5 -> MessageParser.g(argument, o as User)
            else -> TranslationSelector.a(argument, o as Map<String, String>)
        }
    }

    override fun getInterpolation(f: Float): Float {
        // The interpolator is looked up by the string on every call rather than cached.
        return i0.g_2.getInterpolator(argument).get(f).toFloat()
    }

    override fun subscribe(emitter: P_2<Any?>) {
        val value = argument
        when (kind) {
            // Kind 1 emits a request at once; other kinds hand the emitter to the repository,
            // which decides what to emit.
            1 -> emitter.onSuccess(VideoRequest(value, VideoType.SDK_COVI))
            else -> VastAdInMemoryRepository.a(value, emitter)
        }
    }

    override fun test(o: Any?): Boolean {
        val inAppMessage = o as g_2
        val event = argument
        val appForegroundEvent = Q_2.isAppForegroundEvent(event)
        var result = true
        // Test campaigns always pass on app foreground events.
        if (!appForegroundEvent || !inAppMessage.getIsTestCampaign()) {
            // Passes as soon as any condition's trigger name or event name equals the event
            // string; with event "x" and one condition named "x", the result is true.
            for (condition in inAppMessage.getTriggeringConditionsList()) {
                if (condition.getFiamTrigger().toString() != event && condition.getEvent().getName() != event) {
                    continue
                }
                U_2.logd("The event $event is contained in the list of triggers")
                return result
            }
            // No matching condition, including an empty list, means the message is filtered out.
            result = false
        }
        return result
    }

    override fun then(o: Any?): Task<Void> {
        val topic = argument
        val subscriber = o as I_2
        return when (kind) {
            2 -> {
                // The subscribe operation is queued through d, then f is called, and the task from
                // d is returned without waiting for it to finish.
                val task = subscriber.d(F_2.subscribe(topic))
                subscriber.f()
                task
            }
            else -> {
                val task = subscriber.d(F_2.unsubscribe(topic))
                subscriber.f()
                task
            }
        }
    }
}
