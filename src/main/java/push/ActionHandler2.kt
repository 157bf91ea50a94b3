/*
 * Turns a generic two-argument call into one of several concrete actions. The integer selector
 * decides which branch runs and what types the captured object and both arguments are cast to. The
 * branches post a chat notification from the messaging service, show debug toasts, forward to
 * adapter and emoticon callbacks, finish a correction result, or delegate to a chat screen. Any
 * other selector runs a counting step that checks coroutine context elements against a flow
 * collector. Only the two constructor values are kept, so each call is independent, and a selector
 * paired with the wrong captured or argument types can fail with a ClassCastException.
 */
package push

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.fenvatro.FenvaTroFakeActivity
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.fcm.KFirebaseMessagingService
import com.dradalia.talsaro.presentation.SchemeActivity
import com.dradalia.talsaro.presentation.teacher.TeacherCheersActivity
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel
import com.dradalia.talsaro.widget.comment.CommentAdapter
import com.dradalia.talsaro.widget.comment.emoticon.LorsaLioScrollListener
import com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.talsaro.emoticon.EmoticonListModel2
import io.channel.plugin.android.model.web_view.WamEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent
import t0.A0_2
import u0.h_2
import java.util.HashMap

// Dispatches one of several two-argument callbacks, chosen by [selector], on the [captured] object.
class ActionHandler2(
    private val captured: Any,
    private val selector: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch returns Unit except two: branch 8 returns whatever ChatActivity.d0 returns, and
     * the fallback returns the updated Int count.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (selector) {
            0 ->
                run {
                    // p1 is the message body shown as the notification text, and p2 is a chat id
                    // that may be null; the chat id becomes the data URI of the intent that opens
                    // SchemeActivity.
                    val fenvaTroMessage = p1 as String
                    val chatId = p2 as String?
                    val kFirebaseMessagingService = captured as KFirebaseMessagingService
                    val newNotificationId: Int
                    val notificationManager = kFirebaseMessagingService.notificationManager
                    val appIntent = Intent(kFirebaseMessagingService, SchemeActivity::class.java)
                    appIntent.data = FenvaTroFakeActivity.Companion.getFenvaTroChattingUri(chatId)
                    val appPendingIntent = PendingIntent.getActivity(kFirebaseMessagingService, 0, appIntent, 67108864)
                    // The id is fixed, and NotificationManager replaces an earlier notification
                    // that has the same id, so only the latest message from this branch stays
                    // visible rather than one per message.
                    newNotificationId = 100003
                    val notificationBuilder = A0_2(kFirebaseMessagingService.applicationContext, kFirebaseMessagingService.notificationChannelUtil.defaultChannelId)
                    notificationBuilder.setSmallIcon(DrawableResourceIds.ic_notification)
                    notificationBuilder.setContentTitle(kFirebaseMessagingService.getString(StringResourceIds.app_name))
                    notificationBuilder.setContentText(fenvaTroMessage)
                    notificationBuilder.setColor(h_2.getColor(kFirebaseMessagingService.applicationContext, ColorResourceIds.color_essential))
                    notificationBuilder.setPriority(1)
                    notificationBuilder.setDefaults(-1)
                    notificationBuilder.setContentIntent(appPendingIntent)
                    // Auto-cancel removes the notification once the user taps it and the content
                    // intent fires.
                    notificationBuilder.setAutoCancel(true)
                    val notification: Notification = notificationBuilder.build()
                    notificationManager.notify(newNotificationId, notification)
                    Unit
                }
            1 ->
                run {
                    // Passes p1 and p2 as the two strings of a debug toast, using the context held
                    // by the error handler.
                    DebugToast().showDebugToast((captured as KApiErrorHandler).context, (p1 as String), (p2 as String))
                    Unit
                }
            // Here the captured object is itself the callback; the generic cast checks only that
            // it is a two-argument function, so the argument types are enforced by the casts of p1
            // and p2.
            2 ->
                run {
                    (captured as (Boolean, String) -> Unit).invoke((p1 as Boolean), (p2 as String))
                    Unit
                }
            3 ->
                run {
                    val i1 = p1 as Int
                    val intent = p2 as android.content.Intent?
                    val teacherActivity = captured as TeacherCheersActivity
                    // Both a success result code and a non-null intent are required; a cancelled
                    // or empty result skips applying and only closes the progress indicator.
                    if (i1 == Activity.RESULT_OK && intent != null) {
                        val correctSentence = intent.getStringExtra("correct")
                        val map = intent.getSerializableExtra("index") as? HashMap<*, *>
                        if (correctSentence != null && map != null) {
                            teacherActivity.viewModel.value.applyCorrectSentence(correctSentence, map as HashMap<String, Int?>)
                        }
                    }
                    // This runs on every path, so progress is dismissed even when the result was
                    // rejected.
                    teacherActivity.closeProgress()
                    kotlin.Unit
                }
            4 ->
                run {
                    // This is the same debug toast as branch 1, with the context taken from the
                    // withdrawal view model instead.
                    DebugToast().showDebugToast((captured as DeleteAccountViewModel).context, (p1 as String), (p2 as String))
                    Unit
                }
            5 ->
                run {
                    val position = p1 as Int
                    val imageList = p2 as ArrayList<String>
                    (captured as CommentAdapter).onImageListClick?.invoke(position, imageList)
                    Unit
                }
            // Branches 6 and 7 share one pattern: p1 is the emoticon model and p2 its position,
            // and both are passed on only if onEmoticonSelected is set on the captured object.
            6 ->
                run {
                    val model = p1 as EmoticonListModel2
                    val position = p2 as Int
                    (captured as EmoticonBottomSheet).onEmoticonSelected?.invoke(model, position)
                    Unit
                }
            7 ->
                run {
                    val model = p1 as EmoticonListModel2
                    val position = p2 as Int
                    (captured as LorsaLioScrollListener).onEmoticonSelected?.invoke(model, position)
                    Unit
                }
            // The screen itself, a nullable event and a nullable string are handed to d0, and its
            // return value becomes this call's result.
            8 -> ChatActivity.d0((captured as ChatActivity), (p1 as WamEvent?), (p2 as String?))
            else ->
                run {
                    // Counts the context elements that match the collector's context; a mismatch yields Int.MIN_VALUE
                    var count = p1 as Int
                    val element = p2 as CoroutineContext.Element
                    val key = element.key
                    // The element's key looks up the collector's element for the same key, which
                    // is null if the collector's context has none.
                    val collectElement = (captured as SafeCollector<*>).collectContext[key]
                    if (key !== Job.Key) {
                        // This compares identity, not equality. Once count is Int.MIN_VALUE, later
                        // increments keep it negative; for example, three more matches give
                        // Int.MIN_VALUE + 3, which can never equal a non-negative element count.
                        if (element !== collectElement) {
                            count = Int.MIN_VALUE
                        } else {
                            count++
                        }
                    } else {
                        // For the Job key the two jobs need not be identical:
                        // transitiveCoroutineParent of the element's job must resolve to the
                        // collector's job, otherwise the exception below stops the emission.
                        val collectJob = collectElement as Job?
                        val emissionParentJob = (element as Job).transitiveCoroutineParent(collectJob)
                        if (emissionParentJob !== collectJob) {
                            throw IllegalStateException(
                                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                    emissionParentJob + ", expected child of " + collectJob +
                                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                            )
                        }
                        // When the collector has no Job, the Job key adds nothing to the count.
                        if (collectJob != null) {
                            count++
                        }
                    }
                    count
                }
        }
}
