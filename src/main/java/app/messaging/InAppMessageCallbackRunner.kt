/*
 * Runs one of several actions when invoked, with kind choosing the branch and target and argument
 * cast to what that branch needs. Three branches handle an in-app message outcome: an error, a
 * dismissal, or a click. Each one asks for the installation id asynchronously, registers a
 * listener to run with that id on executor g, and then notifies field f of the logger directly.
 * For test campaigns the id request and logging are skipped, but f is still notified. The
 * remaining branches store a value into a field or push an event into a stream.
 */
package app.messaging

import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason

import F9.s_2

import T8.V_2
import T8.Y_2
import T8.i_2
import T8.n0_2
import T8.s0_2
import T8.y_2

import X8.b_2

import dg.q_2

import jg.a_2

import listeners.InstallationIdListener

/**
 * Action shared by several call sites; [kind] selects what is run on [target]
 * with [argument].
 */
class InAppMessageCallbackRunner(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : a_2 {

    override fun run() {
        val argument = this.argument
        val target = this.target
        when (kind) {
            // Stores the argument into field d, which AsyncTaskCallable kind 0 later reads.
            0 -> (target as i_2).d = argument as s_2
            1 -> {
                val displayCallbacks = target as y_2
                val metricsLogger: Y_2 = displayCallbacks.f
                val message = displayCallbacks.h
                val isTestMessage = message.getCampaignMetadata().getIsTestMessage()
                val reason = argument as InAppMessagingErrorReason
                // Unlike the dismiss and click branches, errors make no immediate c call; only the
                // listener queued on the id task records them.
                if (!isTestMessage) {
                    val id = (metricsLogger.c as com.google.firebase.installations.a_2).getId()
                    val listener = InstallationIdListener(metricsLogger, message, 2, reason)
                    // The listener runs on executor g only after the id task succeeds; if the task
                    // fails, it never runs.
                    id.addOnSuccessListener(metricsLogger.g, listener)
                }
                metricsLogger.f.displayErrorEncountered(message, reason)
            }
            2 -> {
                val displayCallbacks = target as y_2
                val metricsLogger: Y_2 = displayCallbacks.f
                val message = displayCallbacks.h
                if (!message.getCampaignMetadata().getIsTestMessage()) {
                    val id = (metricsLogger.c as com.google.firebase.installations.a_2).getId()
                    val listener = InstallationIdListener(
                        metricsLogger, message, 3,
                        argument as InAppMessagingDismissType
                    )
                    id.addOnSuccessListener(metricsLogger.g, listener)
                    // c is called right away with the event name and false, without waiting for
                    // the id task.
                    metricsLogger.c(message, "fiam_dismiss", false)
                }
                // f is notified even for test campaigns and before the id listener has run.
                metricsLogger.f.messageDismissed(message)
            }
            3 -> {
                val displayCallbacks = target as y_2
                val metricsLogger: Y_2 = displayCallbacks.f
                val message = displayCallbacks.h
                if (!message.getCampaignMetadata().getIsTestMessage()) {
                    val id = (metricsLogger.c as com.google.firebase.installations.a_2).getId()
                    val listener = V_2(metricsLogger, message, 1)
                    id.addOnSuccessListener(metricsLogger.g, listener)
                    // Same as the dismiss path, but passes true to c.
                    metricsLogger.c(message, "fiam_action", true)
                }
                metricsLogger.f.messageClicked(message, argument as b_2)
            }
            // Wraps the argument in a single-value q_2 and stores it in c of the target.
            4 -> (target as s0_2).c = q_2.just(argument as n0_2)
            else -> {
                val impl = target as BIEventRepositoryImpl
                val event = argument as Event
                // Pushes the event to the c_4 subject of the repository.
                impl.c_4.onNext(event)
            }
        }
    }
}
