/*
 * Turns incoming Firebase Cloud Messaging data messages into Android notifications and reacts to
 * push token changes. onMessageReceived records the message uid and checks notification permission
 * and the app's push switch. It then offers the data to fenvaTroManager and
 * sendbirdInitializeUseCase, and stops if either consumes it. After that it rewrites the text,
 * drops messages whose channel is disabled or whose comment kind the user opted out of, and picks
 * a notification id, channel and style. It maps the "target" key to an Intent, which
 * applyContentIntent wraps in a PendingIntent before the notification and any group summary are
 * posted. Quiet hours from isMannerModeTime, stored preferences and the lateinit collaborators are
 * shared across these steps, and the collaborators must be assigned before either callback runs.
 */
package com.dradalia.talsaro.fcm

import alarm.AlarmCodeMapper
import analytics.AppStatusMonitor
import analytics.LogMessageSupplier
import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.PendingIntentCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.config.AppConfig
import util.StringHelper.toLoggingPushToken
import app.resize.ErrorLogger
import app.url.UrlBuilder
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.talsaro.data.PushTokenHelper
import com.talsaro.data.repository.DeviceRepository
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.usecase.EntrySendUseCase
import com.talsaro.platform.service.NotificationChannelManager
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MipmapIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.broadcast.CommonBroadcastReceiver
import com.dradalia.talsaro.calendar.CalendarListActivity
import com.dradalia.talsaro.fenvatro.FenvaTroIntents
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.presentation.SchemeActivity
import com.dradalia.talsaro.contract.SmartContractActivity
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.dradalia.talsaro.manager.AlarmScheduler
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.presentation.album.AlbumReadActivity
import com.dradalia.talsaro.presentation.cnerp.CnErpActivity
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.meal.MealReadActivity
import com.dradalia.talsaro.presentation.meal.MealReadIntentFactory
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import com.dradalia.talsaro.presentation.report.ReportReadActivity
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivity
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity
import com.dradalia.talsaro.util.SchemeUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import logging.LazyLogFacade
import androidx.core.app.NotificationCompat.InboxStyle
import board.cache.AppPreference
import board.cache.UserPreference
import push.BaseFirebaseService
import push.NotificationHelper
import push.PushTextReplacer
import util.ActivityTracker
import util.DateHelper
import util.ImageUtil
import util.StringHelper

/**
 * Every collaborator below is a lateinit property, so it must be assigned before onMessageReceived
 * or onNewToken runs. Reading one that was never set throws UninitializedPropertyAccessException.
 * Notification ids for ordinary pushes come from createNotificationId on the companion. The fixed
 * ids 100001, 100002 and 100003 are used for the comment summary, the dropped data call summary
 * and the fenvaTro notification.
 */
class KFirebaseMessagingService : BaseFirebaseService() {
    /**
     * The one helper every caller shares, so ids handed out at once never repeat; it hands out
     * the ids of the notifications the app shows (pushes, uploads, alarms).
     */
    companion object : NotificationHelper()

    /**
     * Source of every user push setting read here: the master switch, quiet hours with their start
     * and end, the notice and poll comment opt-out, sound and vibration on older platforms, and
     * the last push time used for throttling.
     */
    lateinit var appPreference: AppPreference
    lateinit var fenvaTroManager: FenvaTroManager
    lateinit var deviceRepository: DeviceRepository
    lateinit var entrySendUseCase: EntrySendUseCase
    /**
     * Only droppedDataCallGroupKey is read in this class, as the group key for "datacall_dropped"
     * notifications and their summary.
     */
    lateinit var knAlarmManager: AlarmScheduler
    /**
     * Supplies the channel ids: default, quiet hours, comment, quiet hours comment, comment
     * summary and app foreground. The same ids are used both to look up a channel's importance and
     * to build notifications on it.
     */
    lateinit var notificationChannelUtil: NotificationChannelManager
    /**
     * Used to read channel importance on API 26 and above and to post every notification, so a
     * given id replaces any earlier notification with that id.
     */
    lateinit var notificationManager: NotificationManagerCompat
    /**
     * Read only in onNewToken, where a non-empty oAuthToken decides whether device info is sent
     * again.
     */
    lateinit var oAuthTokenRepository: TokenStorage
    lateinit var sendbirdInitializeUseCase: SendBirdInitializeUseCase
    /**
     * Only lastReceivedPushTime2 is written, inside the five second throttle in onMessageReceived.
     */
    lateinit var userPreference: UserPreference

    // data의 값이 숫자일 때만 long extra로 넣음
    fun putLongExtraIfNumeric(intent: Intent?, key: String, data: Map<String, String?>, dataKey: String) {
        // Does nothing when the intent is null or either key is null or empty per StringHelper.
        // Callers can therefore pass a nullable intent, as the "wr_id" call does before ref is
        // checked. For example, data["id"] = "42" stores 42L under the key. "4.2" or "abc" raise
        // NumberFormatException, which is printed and leaves the extra absent. The target activity
        // then sees no value rather than a wrong one.
        if (intent != null && !StringHelper.isNull(key) && !StringHelper.isNull(dataKey)) {
            val value = data[dataKey]
            if (StringHelper.isNotNull(value)) {
                try {
                    // The !! relies on the isNotNull check just above. toLong accepts an optional
                    // sign followed by digits only.
                    intent.putExtra(key, value!!.toLong())
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds a group summary for groupKey on the fixed "KINOLINK_CHANNEL_ID" channel, with an
     * inbox style and a fixed summary string. The child notification becomes its public version,
     * which is the form shown on a secure lock screen. GROUP_ALERT_CHILDREN means only children in
     * the group make sound or vibration, not the summary. In this class it is called only for
     * "datacall_dropped" pushes.
     */
    fun createSummaryNotification(groupKey: String, notification: Notification): Notification {
        val builder = NotificationCompat.Builder(
            applicationContext, "KINOLINK_CHANNEL_ID"
        ).setStyle(
            InboxStyle().setSummaryText(
                getString(StringResourceIds.connecting_missed_call_summary_text)
            )
        ).setSmallIcon(DrawableResourceIds.ic_notification).setColor(
            ContextCompat.getColor(
                applicationContext, ResourceIds2.color_essential
            )
        ).setGroup(groupKey).setGroupSummary(true).setAutoCancel(true).setPublicVersion(
            notification
        ).setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
        // The summary is returned unposted. The caller posts it under id 100002, after the child
        // it summarises.
        return builder.build()
    }

    // 각 서버 전송 문구에 대응하기 위한 공통적용 로직
    fun isCommentNotificationText(messageText: String?): Boolean {
        // Decides whether a push is a comment notification by substring matching against a keyword
        // list stored as one string resource. The resource is split on literal pipes and the
        // message must contain at least one non-empty piece. For example, with the resource
        // "comment|reply", "New reply on your post" matches through "reply". The match is
        // case-sensitive. onMessageReceived calls this up to six times per message, and each call
        // reads and splits the resource again. Null or empty text returns false before the
        // resource is read.
        if (StringHelper.isNull(messageText)) return false
        val keywordNoticeComments = applicationContext.getString(StringResourceIds.keyword_notice_comments)
        // The pipe is escaped because a bare | is regex alternation. Limit 0 keeps trailing empty
        // pieces, which dropLastWhile then removes. Empty pieces in the middle survive and are
        // skipped by the isNotNull check in the loop.
        val whiteList = Regex("\\|").split(
            keywordNoticeComments,
            0
        ).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (rule in whiteList) {
            if (StringHelper.isNotNull(rule)) {
                // The !! relies on the isNull early return above.
                if (messageText!!.contains(rule)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reports whether "now" falls inside the user's quiet hours. Start, end and current time are
     * all compared as HHmm integers, and both ends are inclusive. Returns false whenever
     * isPushNightOff is off, without reading the times. The result picks the quiet hours channels,
     * gates the channel checks and clears defaults on older platforms. The same Calendar is reused
     * for every call within one message, so all calls agree even across a minute boundary.
     */
    fun isMannerModeTime(cal: Calendar): Boolean {
        var isNightoff = false
        if (appPreference.isPushNightOff) {
            val startTime = appPreference.pushNightOffStartTime.toInt()
            val endTime = appPreference.pushNightOffEndTime.toInt()
            // Zero-padding hour and minute before parsing gives a sortable number. For example,
            // 9:05 becomes "0905", which parses to 905, and 23:15 becomes 2315.
            val currentTime =
                "%02d%02d".format(
                    cal.get(Calendar.HOUR_OF_DAY), cal.get(
                        Calendar.MINUTE
                    )
                ).toInt()

            // Window within one day, e.g. 1300 to 1400 matches 1300 through 1400. When start
            // equals end, only that single minute matches.
            if (startTime <= endTime) {
                if (startTime <= currentTime && currentTime <= endTime) {
                    isNightoff = true
                }
            } else {
                // Window crossing midnight. For example, with start 2200 and end 0700, 2315
                // matches because it is at least 2200, and 0630 matches because it is at most 700.
                // 1200 matches neither test.
                if (currentTime <= endTime || startTime <= currentTime) {
                    isNightoff = true
                }
            }
        }

        // Logs only a positive result, so the log does not show every check.
        if (isNightoff) LazyLogFacade.info("MyFirebaseMsgService", { "isMannerMode: true" })
        return isNightoff
    }

    /**
     * Attaches the tap action to builder using one of three PendingIntent strategies chosen by the
     * exact messageTarget. External-style targets get a plain activity PendingIntent keyed by
     * notification_id. Scheduled disabled or denied targets and "interview_center" share request
     * code 0 with no update flag. Everything else is launched through a TaskStackBuilder so Back
     * leads to the activity's declared parents. ref is changed in place (flags, removed extra)
     * before it is wrapped. The "pay" split mirrors the cnerp check in onMessageReceived, so cnerp
     * payment links use the stack branch and other payment links the plain branch.
     */
    fun applyContentIntent(
        baseContext: Context,
        builder: NotificationCompat.Builder,
        messageTarget: String,
        data: Map<String, String?>,
        ref: Intent,
        notification_id: Int
    ) {
        // pay 는 cnerp 링크일 때만 아래의 스택 기반 분기로 넘어감
        var isCnErpPayLink = false
        // Only "pay" pushes look at "link". A link whose host is exactly "cnerp" counts as a cnerp
        // payment link, and any other host, or no host, does not.
        if (messageTarget == "pay") {
            val link = data["link"]
            if (StringHelper.isNotNull(link)) {
                val parseUri = link!!.toUri()
                isCnErpPayLink = parseUri.host != null && parseUri.host == "cnerp"
            }
        }

        // Targets launched without a parent stack. Their intents are ACTION_VIEW or
        // scheme-resolved intents, or MainActivity for "datacall_dropped".
        if (messageTarget == "link" || messageTarget == "datacall_dropped" ||
            (messageTarget == "pay" && !isCnErpPayLink) ||
            messageTarget == "interview_parent" ||
            messageTarget == "consent_created" ||
            messageTarget == "consent_remind" ||
            messageTarget == "consent_modified"
        ) {
            // 부모 스택 없이 실행, 기존 pendingIntent는 취소 후 다시 생성
            val pendingIntent = PendingIntentCompat.getActivity(
                baseContext, notification_id, ref, PendingIntent.FLAG_UPDATE_CURRENT, false
            )
            // Cancelling the existing PendingIntent that matches this request code and intent
            // makes earlier notifications holding it do nothing when tapped. The following
            // getActivity then creates a fresh one carrying the current extras. The final false
            // asks PendingIntentCompat for an immutable PendingIntent.
            pendingIntent?.cancel()
            builder.setContentIntent(
                PendingIntentCompat.getActivity(
                    baseContext,
                    notification_id,
                    ref,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                    false
                )
            )
        } else if (AlarmCodeMapper.isScheduledDisabledType(messageTarget) ||
            AlarmCodeMapper.isScheduledDeniedType(messageTarget) ||
            messageTarget == "interview_center"
        ) {
            // Assigning flags replaces any flags the intent already had. CLEAR_TOP with SINGLE_TOP
            // reuses an existing instance of the activity and delivers the intent to it instead of
            // stacking a new copy.
            ref.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // With request code 0 and flags 0, a matching PendingIntent that already exists is
            // returned unchanged. onMessageReceived leaves the action unset for these scheduled
            // targets, so their intents compare equal and share one PendingIntent. Dropping the
            // per-notification id keeps that shared intent free of a value belonging to one
            // notification.
            ref.removeExtra("notification_id")
            // No FLAG_UPDATE_CURRENT here, so extras of a newer push do not overwrite those of an
            // existing shared PendingIntent.
            builder.setContentIntent(
                PendingIntentCompat.getActivity(
                    baseContext,
                    0,
                    ref,
                    0,
                    false
                )
            )
        } else {
            // 기본: 스택 기반
            ref.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // addNextIntentWithParentStack puts the activity's manifest-declared parent chain
            // under ref, so Back from the opened screen walks up to those parents. This first
            // PendingIntent is built only to be cancelled, the same cancel-then-recreate pattern
            // as the plain branch.
            val pendingIntent = TaskStackBuilder.create(applicationContext).addNextIntentWithParentStack(ref)
                .getPendingIntent(notification_id, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            pendingIntent?.cancel()

            // The new stack is built from applicationContext, not the baseContext parameter used
            // by the other two branches.
            builder.setContentIntent(
                TaskStackBuilder.create(applicationContext).addNextIntentWithParentStack(ref)
                    .getPendingIntent(notification_id, PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE)
            )
        }
    }


    /**
     * Handles one incoming message end to end on the thread Firebase calls it on. All filtering
     * happens inside the labelled run block, so any return@handling skips the rest of the
     * notification work but still reaches the notification-payload log at the end. Messages with
     * an empty data map never produce a notification here. Exceptions that escape the run block,
     * such as NumberFormatException from non-numeric "id", "center" or "meal" values, propagate
     * out of this method.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        LazyLogFacade.debug("MyFirebaseMsgService", PushLogSupplier(remoteMessage, 0))

        // The label lets each filter below leave with return@handling instead of nesting the rest
        // of the code in further conditions.
        run handling@{
            // Only data messages are turned into notifications. For the notification payload, only
            // its body is logged at the end.
            if (remoteMessage.data.isNotEmpty()) {
                LazyLogFacade.debug("MyFirebaseMsgService", PushLogSupplier(remoteMessage, 1))
                // 수신된 message_uid 를 로컬에 저장
                try {
                    // The uid is stored before permission and preference checks, so it is recorded
                    // even for pushes that end up not being shown. A storage failure is only
                    // logged and processing continues.
                    val messageUid = remoteMessage.data["message_uid"]
                    if (messageUid != null && messageUid.length > 0) {
                        entrySendUseCase.insertEntrySendLocal(remoteMessage.data["message_uid"].toString())
                    }
                } catch (error: Exception) {
                    LazyLogFacade.warn(
                        "MyFirebaseMsgService",
                        error,
                        ErrorLogger(error, 6)
                    )
                }

                val dataRef = remoteMessage.data
                // Without POST_NOTIFICATIONS granted, processing stops here. The fenvaTro and
                // sendbird handlers below are then not consulted.
                val permissionStatus = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                )
                if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                    LazyLogFacade.info(
                        "MyFirebaseMsgService",
                        { "sendNotification(), checkSelfPermission not allowed" }
                    )
                    return@handling
                }
                // The app-wide push switch is checked after the permission check and before any
                // handler or text processing.
                if (!appPreference.isPushOn) {
                    LazyLogFacade.info(
                        "MyFirebaseMsgService",
                        { "sendNotification(), PUSH_ON:false" }
                    )
                    return@handling
                }

                // fenvaTroManager returns true when it has taken the message. It calls back with
                // the message text and chat id when a notification should be shown. The callback
                // posts on the default channel under the fixed id 100003, so each new one replaces
                // the last. The tap opens SchemeActivity with the chat uri.
                if (fenvaTroManager.handleFirebaseMessageData(dataRef) { fenvaTroMessage, chatId ->
                        val appIntent = Intent(this, SchemeActivity::class.java)
                        appIntent.data = FenvaTroIntents.getFenvaTroChattingUri(chatId)
                        // Request code 0 means every Channel Talk notification reuses one
                        // PendingIntent slot.
                        val appPendingIntent = PendingIntent.getActivity(this, 0, appIntent, PendingIntent.FLAG_IMMUTABLE)
                        val notification: Notification = NotificationCompat.Builder(applicationContext, notificationChannelUtil.getDefaultChannelId())
                            .setSmallIcon(DrawableResourceIds.ic_notification)
                            .setContentTitle(getString(StringResourceIds.app_name))
                            .setContentText(fenvaTroMessage)
                            .setColor(ContextCompat.getColor(applicationContext, ResourceIds2.color_essential))
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setContentIntent(appPendingIntent)
                            .setAutoCancel(true)
                            .build()
                        notificationManager.notify(100003, notification)
                    }
                ) return@handling

                // Next handler in line. A true result means the message was consumed and no app
                // notification is built.
                if (sendbirdInitializeUseCase.handleFirebaseMessageData(dataRef)) return@handling

                val cal = Calendar.getInstance()
                // "message2" is used only when "message" is absent. When both are absent, the
                // block below is skipped and nothing is shown.
                var message = dataRef["message"]
                if (message == null) {
                    message = dataRef["message2"]
                }
                if (message != null) {
                    val con = baseContext
                    val pushTextReplacer = PushTextReplacer(con)
                    // The rewritten text is what every later check, the content text and the test
                    // detection use. A null result drops the push.
                    val modMsg = pushTextReplacer.processReplacement(message)
                    if (modMsg == null) return@handling
                    // A missing target becomes "", so the string comparisons below need no null
                    // handling.
                    var msgTarget = dataRef["target"]
                    if (msgTarget == null) {
                        msgTarget = ""
                    }
                    // The title goes through the same replacement but may be null. It is then
                    // simply not set.
                    val title = pushTextReplacer.processReplacement(dataRef["title"])
                    // Comment pushes must pass their own comment channel check here and then the
                    // general channel check below, so disabling either channel silences them. A
                    // channel that is not found (null) is not treated as disabled, because
                    // null?.importance never equals IMPORTANCE_NONE.
                    if (isCommentNotificationText(modMsg)) {
                        // Channels and their importance exist only from API 26. Older platforms
                        // skip both checks and rely on the defaults set after build.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val defaultChannel: NotificationChannel?
                            if (isMannerModeTime(cal)) {
                                defaultChannel =
                                    notificationManager.getNotificationChannel(notificationChannelUtil.getMannerModeCommentChannelId())
                                if (defaultChannel?.importance == NotificationManager.IMPORTANCE_NONE) {
                                    return@handling
                                }
                            } else {
                                defaultChannel =
                                    notificationManager.getNotificationChannel(notificationChannelUtil.getDefaultCommentChannelId())
                                if (defaultChannel?.importance == NotificationManager.IMPORTANCE_NONE) {
                                    return@handling
                                }
                            }
                        }
                    }

                    // 오레오 이상
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Every push, comment or not, stops here if the user set the quiet hours
                        // channel (during quiet hours) or the default channel (otherwise) to
                        // importance NONE.
                        val defaultChannel: NotificationChannel?
                        if (isMannerModeTime(cal)) {
                            defaultChannel =
                                notificationManager.getNotificationChannel(notificationChannelUtil.getMannerModeChannelId())

                            if (defaultChannel?.importance == NotificationManager.IMPORTANCE_NONE) {
                                LazyLogFacade.info(
                                    "MyFirebaseMsgService",
                                    { "sendNotification(), isDefaultNotificationTurnOn: false" }
                                )
                                return@handling
                            }

                        } else {
                            defaultChannel =
                                notificationManager.getNotificationChannel(notificationChannelUtil.getDefaultChannelId())

                            if (defaultChannel?.importance == NotificationManager.IMPORTANCE_NONE) {
                                LazyLogFacade.info(
                                    "MyFirebaseMsgService",
                                    { "sendNotification(), isDefaultNotificationTurnOn: false" }
                                )
                                return@handling
                            }
                        }
                    }

                    // notice, poll 의 comment 푸시수신 거부
                    if (appPreference.isPushOffNoticeComment) {
                        if (msgTarget == "notice" || msgTarget == "poll") {
                            if (isCommentNotificationText(modMsg)) {
                                return@handling
                            }
                        }
                    }

                    // Comment pushes reuse the server "id" as notification id, so a later comment
                    // on the same item replaces the earlier notification. For example, id "5021"
                    // gives notification 5021. Without an id they all share id 1, and a
                    // non-numeric id throws NumberFormatException out of this method. Other pushes
                    // take a new id from the companion helper.
                    var notify_id: Int

                    if (isCommentNotificationText(modMsg)) {
                        if (StringHelper.isNotNull(dataRef["id"])) {
                            notify_id = dataRef["id"]!!.toInt()
                        } else {
                            notify_id = 1
                        }
                    } else {
                        notify_id = createNotificationId(applicationContext)
                    }

                    // The raw string is read here but only consulted for non-comment pushes
                    // outside quiet hours, in the channel selection below.
                    val isMuteActive = dataRef["is_mute_active"]

                    val builder: NotificationCompat.Builder

                    // Comment pushes use the quiet hours comment channel or the default comment
                    // channel. Both are grouped under the default comment channel id, which is
                    // also the group of the comment summary posted later.
                    if (isCommentNotificationText(modMsg)) {
                        if (isMannerModeTime(cal)) {
                            builder = NotificationCompat.Builder(
                                applicationContext,
                                notificationChannelUtil.getMannerModeCommentChannelId()
                            ).setGroup(notificationChannelUtil.getDefaultCommentChannelId())
                        } else {
                            builder = NotificationCompat.Builder(
                                applicationContext,
                                notificationChannelUtil.getDefaultCommentChannelId()
                            ).setGroup(notificationChannelUtil.getDefaultCommentChannelId())
                        }
                    } else {
                        // Order matters: quiet hours wins over the "datacall_dropped" channel and
                        // over the foreground mute channel.
                        if (isMannerModeTime(cal)) {
                            builder = NotificationCompat.Builder(
                                applicationContext,
                                notificationChannelUtil.getMannerModeChannelId()
                            )
                        } else if ("datacall_dropped".equals(msgTarget, ignoreCase = true)) {
                            builder = NotificationCompat.Builder(
                                applicationContext,
                                "KINOLINK_CHANNEL_ID"
                            )
                        } else {
                            // String?.toBoolean gives true only for "true" in any letter case.
                            // null and any other text give false.
                            var isMuteActiveValue = false
                            try {
                                isMuteActiveValue = isMuteActive.toBoolean()
                            } catch (e: Exception) {
                                LazyLogFacade.warn(
                                    "MyFirebaseMsgService",
                                    e,
                                    ErrorLogger(e, 4)
                                )
                            }

                            // The app counts as in the foreground only when ActivityTracker holds
                            // an activity and AppStatusMonitor reports the lifecycle as not
                            // paused. Any error from the monitor, including a failed class
                            // initialisation, is treated as background.
                            var isForegroundReceive = false
                            if (ActivityTracker.latestActivity != null) {
                                try {
                                    isForegroundReceive = !AppStatusMonitor.isLifecycleAppPaused()
                                } catch (error: ExceptionInInitializerError) {
                                    isForegroundReceive = false
                                } catch (error: Exception) {
                                    isForegroundReceive = false
                                }
                            }

                            // Only a push flagged as muted that arrives while the app is in front
                            // goes to the foreground channel, with sound and vibration removed but
                            // high priority kept.
                            if (isMuteActiveValue && isForegroundReceive) {
                                builder = NotificationCompat.Builder(
                                    applicationContext,
                                    notificationChannelUtil.getAppForegroundChannel()
                                ).setVibrate(null).setSound(null).setPriority(NotificationCompat.PRIORITY_HIGH)
                            } else {
                                builder = NotificationCompat.Builder(applicationContext, notificationChannelUtil.getDefaultChannelId())
                            }
                        }
                    }

                    // The shown time is when the notification is built, not when the server sent
                    // it.
                    builder.setWhen(System.currentTimeMillis())

                    // isNotNull also filters out an empty title, leaving the notification without
                    // a content title.
                    if (StringHelper.isNotNull(title)) {
                        builder.setContentTitle(title)
                    }

                    // The notification is dismissed when tapped, for every branch below.
                    builder.setAutoCancel(true)

                    // 푸쉬 테스트
                    val intent: Intent
                    // A "test" message (any letter case) shows fixed texts and resources instead
                    // of the pushed content. It skips target mapping, so its intent is an empty
                    // Intent.
                    if ("test".equals(modMsg, ignoreCase = true)) {
                        LazyLogFacade.info(
                            "MyFirebaseMsgService",
                            { "sendNotification(), 'TEST' push received! token:" + toLoggingPushToken(PushTokenHelper.token) }
                        )
                        val pushArrivedSafely = applicationContext.getString(StringResourceIds.push_arrived_safely)

                        builder.setTicker(applicationContext.getString(StringResourceIds.talsaro_push_alarm_test))
                        builder.setContentText(pushArrivedSafely)
                        // decodeResource returns null when the resource cannot be decoded into a
                        // bitmap, so the large icon is only set when decoding worked.
                        val largeBmp = BitmapFactory.decodeResource(
                            applicationContext.resources,
                            MipmapIds.ic_launcher
                        )
                        if (largeBmp != null) builder.setLargeIcon(largeBmp)
                        builder.setColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    ResourceIds2.color_essential
                                )
                            )// small icon 색깔
                        builder.setSmallIcon(DrawableResourceIds.ic_notification)

                        /**
                         * Test WYSIWYG
                         */
                        try {
                            // Adds a sample big picture so the expanded layout can be checked. Any
                            // failure is swallowed and the test notification is still posted in
                            // the simpler form.
                            val bitmap = BitmapFactory.decodeResource(
                                resources,
                                DrawableResourceIds.richnotification_default
                            )
                            if (bitmap != null) {
                                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                                bigPictureStyle.setBigContentTitle(title)

                                // Replaces the "arrived" text set above with the expand hint. The
                                // arrived text moves to the summary line of the expanded view.
                                builder.setContentText(
                                    applicationContext.getString(StringResourceIds.tips_notification_expand)
                                )
                                bigPictureStyle.setSummaryText(pushArrivedSafely)
                                bigPictureStyle.bigPicture(bitmap)
                                builder.setStyle(bigPictureStyle)
                            }
                        } catch (error: Exception) {
                        }
                        // An empty Intent has no action or extras, so applyContentIntent wraps it
                        // as it stands for the test target.
                        intent = Intent()
                    } else {
                        // "menu" is only passed to getIcon together with the target.
                        val menu = dataRef["menu"]

                        // A blank "big_picture" value is treated as absent, so no download is
                        // attempted.
                        val bigPicture = dataRef["big_picture"]?.takeIf { it.trim().isNotEmpty() }
                        val resIcon = getIcon(msgTarget, menu)
                        // Pushes whose icon resolves to the launcher icon get default priority,
                        // and all others get high priority.
                        if (resIcon == MipmapIds.ic_launcher) {
                            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        } else {
                            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                        }

                        if (bigPicture != null) {
                            var results: Bitmap? = null
                            try {
                                // submit().get() blocks this thread until Glide has the bitmap or
                                // fails. Any failure is logged and reported with the url, and the
                                // notification is still posted without a picture.
                                results = Glide.with(applicationContext).asBitmap().load(bigPicture).submit().get()
                            } catch (error: Exception) {
                                LazyLogFacade.error("push", error, ErrorLogger(error, 5))
                                LazyLogFacade.report("[big_picture] download fail($bigPicture)", error.message)
                            }
                            if (results != null) {
                                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                                if (StringHelper.isNotNull(title)) bigPictureStyle.setBigContentTitle(title)

                                builder.setContentText(
                                    applicationContext.getString(StringResourceIds.tips_notification_expand)
                                )
                                // In the expanded picture view, the pushed message is shown as the
                                // summary text under the image.
                                bigPictureStyle.setSummaryText(modMsg)
                                bigPictureStyle.bigPicture(results)
                                builder.setStyle(bigPictureStyle)
                            }
                        }

                        builder.setTicker(applicationContext.getString(StringResourceIds.this_is_talsaro_alarm))
                        // Sets the collapsed text to the rewritten message. This call runs after
                        // the big picture block and so replaces any text set there.
                        builder.setContentText(modMsg)
                        builder.setColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    ResourceIds2.color_essential
                                )
                            ) // small icon 색깔
                        // The large icon comes from the same resource that decided the priority
                        // above. It is set only when a bitmap is obtained.
                        val largeBmp = with(ImageUtil) { applicationContext.getBitmap(resIcon) }
                        if (largeBmp != null) builder.setLargeIcon(largeBmp)
                        builder.setSmallIcon(DrawableResourceIds.ic_notification)
                        val con = applicationContext

                        // Maps the target to the screen a tap should open. Most checks ignore
                        // letter case, but "interview_*", "consent_*" and the promo targets are
                        // compared exactly. A branch that leaves ref null, or a target that
                        // matches nothing, ends with no notification being posted.
                        var ref: Intent? = null
                        if (msgTarget.equals("report", ignoreCase = true) || msgTarget.equals("report_comment", ignoreCase = true)) {
                            ref = Intent(con, ReportReadActivity::class.java)
                        } else if (msgTarget.equals("notice", ignoreCase = true) || msgTarget.equals("notice_comment", ignoreCase = true) ||
                            msgTarget.equals("poll", ignoreCase = true)
                        ) {
                            ref = Intent(con, NoticeReadActivity::class.java)
                        } else if (msgTarget.equals("bbs", ignoreCase = true) || msgTarget.equals("bbs_comment", ignoreCase = true)) {
                            ref = Intent(con, OpenBoardReadActivity::class.java)
                            // The board screen gets center_id as a long when the push carries a
                            // numeric one.
                            putLongExtraIfNumeric(ref, "center_id", dataRef, "center_id")
                        } else if (msgTarget.equals("album", ignoreCase = true) || msgTarget.equals("album_comment", ignoreCase = true)) {
                            ref = Intent(con, AlbumReadActivity::class.java)
                        } else if (msgTarget.equals("scheduled_report_failed", ignoreCase = true) ||
                            msgTarget.equals("scheduled_report_comment_failed", ignoreCase = true)
                        ) {
                            // 알리미 저장 실패
                            ref = Intent(con, ReportArchiveListActivity::class.java)
                            // Archive screens get class and child ids when they are numeric, plus
                            // archiveType "scheduled".
                            putLongExtraIfNumeric(ref, "class_id", dataRef, "class_id")
                            putLongExtraIfNumeric(ref, "child_id", dataRef, "child_id")
                            ref.putExtra("archiveType", "scheduled")
                        } else if (msgTarget.equals("scheduled_medication_failed", ignoreCase = true)) {
                            // 투약 저장 실패
                            ref = Intent(con, MedicationArchiveListActivity::class.java)
                            putLongExtraIfNumeric(ref, "class_id", dataRef, "class_id")
                            putLongExtraIfNumeric(ref, "child_id", dataRef, "child_id")
                            ref.putExtra("archiveType", "scheduled")
                        } else if (AlarmCodeMapper.isScheduledDisabledType(msgTarget) ||
                            AlarmCodeMapper.isScheduledDeniedType(msgTarget)) {
                            // 예약 비활성화 // 예약 권한 없음
                            ref = Intent(con, MainActivity::class.java)
                            // Scheduled disabled or denied pushes open MainActivity with the
                            // "notification" scheme as data.
                            ref.data = Uri.parse(SchemeUtil.makeScheme("notification"))
                        } else if (msgTarget.equals("calendar", ignoreCase = true)) {
                            // 유치원 캘린더
                            ref = Intent(con, CalendarListActivity::class.java)
                        } else if (msgTarget.equals("menu", ignoreCase = true)) {
                            // 유치원 식단표
                            ref = Intent(con, MealReadActivity::class.java)
                            // The meal menu screen is told, through "route", that it was opened
                            // from a push.
                            ref.putExtra("route", "푸시")
                        } else if (msgTarget.equals("meal", ignoreCase = true)) {
                            // 식단관리
                            ref = MealReadIntentFactory().newIntent(
                                con,
                                dataRef["center_id"]?.toLong(),
                                dataRef["id"]?.toLong(),
                                null,

                                null,
                                true
                            )
                        } else if (msgTarget.equals("medication", ignoreCase = true)) {
                            // 투약관리
                            ref = Intent(con, MedicationReadActivity::class.java)
                        } else if (msgTarget.equals("returnhome", ignoreCase = true)) {
                            // Medication and return-home screens get no target-specific extras.
                            // They receive only the shared extras added after the mapping.
                            ref = Intent(con, ReturnHomeReadActivity::class.java)
                        } else if (msgTarget.equals("attendance", ignoreCase = true) || msgTarget.equals("attendance_created", ignoreCase = true) ||
                            msgTarget.equals("attendance_modified", ignoreCase = true) ||
                            msgTarget.equals("adjustment_request", ignoreCase = true) ||
                            msgTarget.equals("adjustment_report", ignoreCase = true) ||
                            msgTarget.equals("absence_parent", ignoreCase = true) ||
                            msgTarget.equals("absence_faculty", ignoreCase = true)
                        ) {
                            // 출석부
                            ref = Intent(con, QrRollBookMainActivity::class.java)

                            // Extras are set inside a try so that a bad date or similar failure is
                            // only logged. The activity still opens with whatever extras were set
                            // before the failure. The date is parsed with the "yyyy-MM-dd"
                            // pattern.
                            try {
                                LazyLogFacade.info("MyFirebaseMsgService", AttendancePushLogSupplier(dataRef, 0))
                                ref.putExtra("action", dataRef["action"])
                                ref.putExtra(
                                    "date", DateHelper.getCalendar(
                                        dataRef["date"],
                                        "yyyy-MM-dd"
                                    )
                                )
                                putLongExtraIfNumeric(ref, "class_id", dataRef, "class_id")
                                putLongExtraIfNumeric(ref, "child_id", dataRef, "child_id")
                            } catch (exception: Exception) {
                                LazyLogFacade.warn(
                                    "MyFirebaseMsgService",
                                    exception,
                                    { "ATTENDANCE > push, missing spec : 'attendance" }
                                )
                                exception.printStackTrace()
                            }
                        } else if (msgTarget.equals("class_attendance_created", ignoreCase = true)) {
                            // 출석부
                            ref = Intent(con, SimpleAttendanceActivity::class.java)

                            // Same as the attendance branch above, with center_id added and
                            // SimpleAttendanceActivity as the screen.
                            try {
                                LazyLogFacade.info("MyFirebaseMsgService", AttendancePushLogSupplier(dataRef, 1))
                                ref.putExtra("action", dataRef["action"])
                                ref.putExtra(
                                    "date", DateHelper.getCalendar(
                                        dataRef["date"],
                                        "yyyy-MM-dd"
                                    )
                                )
                                putLongExtraIfNumeric(ref, "center_id", dataRef, "center_id")
                                putLongExtraIfNumeric(ref, "class_id", dataRef, "class_id")
                                putLongExtraIfNumeric(ref, "child_id", dataRef, "child_id")
                            } catch (exception: Exception) {
                                LazyLogFacade.warn(
                                    "MyFirebaseMsgService",
                                    exception,
                                    { "SIMPLE_ATTENDANCE > push, missing spec : 'attendance" }
                                )
                                exception.printStackTrace()
                            }
                        }

                        else if (msgTarget.equals("partner_post", ignoreCase = true)) {
                            // Only logs. ref stays null, so "partner_post" pushes are not shown.
                            LazyLogFacade.debug(
                                "MyFirebaseMsgService", { "push, missing spec : 'partner_post" }
                            )
                        }
                        else if (msgTarget.equals("link", ignoreCase = true)) {
                            // A "link" push opens the "url" value with an implicit ACTION_VIEW
                            // intent. Without a url, ref stays null and nothing is shown.
                            val link = dataRef["url"]
                            if (StringHelper.isNotNull(link)) {
                                ref = Intent(
                                    Intent.ACTION_VIEW
                                )
                                ref.data = link!!.toUri()

                                // This local title shadows the rewritten one and takes the raw
                                // "title" value. When that is missing or empty, the upper-cased
                                // application key is sent instead.
                                var title: String? = null
                                if (dataRef.containsKey("title")) {
                                    title = dataRef["title"]
                                }

                                if (StringHelper.isNotNull(title)) {
                                    ref.putExtra("title", title)
                                } else {
                                    val appKey = AppConfig.instance.applicationKey.uppercase()
                                    ref.putExtra("title", appKey)
                                }
                            }
                        }

                        // 교사 JOIN
                        else if (msgTarget.equals("teacher_join", ignoreCase = true) ||
                            msgTarget.equals("teacher_requested", ignoreCase = true)
                        ) {
                            // Join and request pushes open the admin screens. Join targets get
                            // extra ids added further down.
                            ref = Intent(con, AdminTeacherActivity::class.java)
                        } else if (msgTarget.equals("child_join", ignoreCase = true) ||
                            msgTarget.equals("child_requested", ignoreCase = true)
                        ) {
                            ref = Intent(con, AdminBabyActivity::class.java)
                        } else if (msgTarget.equals("activity_report", ignoreCase = true)) {
                            ref = Intent(con, EducationTopicReadActivity::class.java)
                        } else if (msgTarget.equals("child_accept", ignoreCase = true) ||
                            msgTarget.equals("child_accepted", ignoreCase = true) ||
                            msgTarget.equals("teacher_accept", ignoreCase = true) ||
                            msgTarget.equals("teacher_accepted", ignoreCase = true) ||
                            msgTarget.equals("instructor_accept", ignoreCase = true) ||
                            msgTarget.equals("child_reject", ignoreCase = true) ||
                            msgTarget.equals("teacher_reject", ignoreCase = true)
                        ) {
                            // Accept and reject results open MainActivity. Some of these targets
                            // also trigger a refresh broadcast further down.
                            ref = Intent(con, MainActivity::class.java)
                        } else if (isSleepingChildPushTarget(msgTarget)) {
                            // The target test is the shared isSleepingChildPushTarget. center_id
                            // and child_id are passed on as they are and may be null. A missing
                            // "next" leaves ref null.
                            val next = dataRef["next"]
                            val center_id = dataRef["center_id"]
                            val child_id = dataRef["child_id"]
                            if (StringHelper.isNotNull(next)) {
                                try {
                                    // "next=<value>" is URL-encoded twice, so it travels as a
                                    // single scheme argument. For example, next "a/b" becomes
                                    // "next%3Da%2Fb" and then "next%253Da%252Fb".
                                    val scheme_args = arrayOf<String?>(
                                        center_id,
                                        child_id,
                                        URLEncoder.encode(
                                            URLEncoder.encode("next=$next", "utf-8"),
                                            "utf-8"
                                        )
                                    )
                                    ref = Intent(Intent.ACTION_VIEW)
                                    ref.setData(Uri.parse(SchemeUtil.makeScheme("sbus", *scheme_args)))
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                }
                            }
                        } else if (msgTarget.equals("admission_info_requested", ignoreCase = true)) {
                            ref = Intent(con, KBrowserActivity::class.java)
                            val childId = dataRef["child_id"]
                            // With no "child_id", toString on null yields the text "null", which
                            // is passed to the admission url builder.
                            ref.setData(Uri.parse(SchemeUtil.getAdmissionSchemeUrl(childId.toString())))
                        } else if (msgTarget.equals("smart_contract", ignoreCase = true)) {
                            // A blank link leaves ref null. When present, a non-blank center_id is
                            // appended to the link as a query parameter.
                            val link = dataRef["link"]?.takeIf { it.trim().isNotEmpty() }
                            if (link != null) {
                                val params = HashMap<String, String>()
                                val centerId = dataRef["center_id"]?.takeIf { it.trim().isNotEmpty() }
                                if (centerId != null) {
                                    params["center_id"] = centerId
                                }
                                ref = Intent(con, SmartContractActivity::class.java)
                                ref.setData(Uri.parse(UrlBuilder.addParamsToUrl(link, params)))
                            }
                        } else if (msgTarget.equals("store", ignoreCase = true) ||
                            msgTarget.equals("pod_created", ignoreCase = true) ||
                            msgTarget.equals("pod_remind", ignoreCase = true)
                        ) {
                            val link = dataRef["link"]

                            if (StringHelper.isNotNull(link)) {
                                val parseUri = link!!.toUri()
                                // Whatever getIntentByTalsaroScheme returns becomes ref, so a null
                                // result drops the push.
                                ref = SchemeUtil.getIntentByTalsaroScheme(con, parseUri, null)
                            }
                        } else if (msgTarget.equals("datacall_dropped", ignoreCase = true)) {
                            val link = dataRef["url"]

                            // The dropped data call url becomes MainActivity's data uri. This
                            // target's PendingIntent is later built without a parent stack and
                            // without the notification_id extra.
                            ref = Intent(con, MainActivity::class.java)
                            ref.data = Uri.parse(link)
                        } else if (msgTarget.equals("pay", ignoreCase = true)) {
                            val link = dataRef["link"]?.takeIf { it.trim().isNotEmpty() }
                            if (link != null) {
                                val parseUri = link.toUri()
                                // cnerp payment links open CnErpActivity directly. Any other link
                                // first has its scheme and domain rewritten to the app's
                                // configured scheme and is then resolved like other scheme links.
                                if (parseUri.host != null && parseUri.host == "cnerp") {
                                    ref = Intent(con, CnErpActivity::class.java)
                                    ref.data = link.toUri()
                                } else {
                                    val pUri = Uri.parse(
                                        SchemeUtil.replaceCurrentAppSchemeAndDomain(
                                            link,
                                            AppConfig.instance.scheme
                                        )
                                    )
                                    ref = SchemeUtil.getIntentByTalsaroScheme(con, pUri, null)
                                }
                            }
                        } else if (msgTarget == "interview_center") {
                            // Opened with an implicit view intent. applyContentIntent later gives
                            // this target the shared request code 0 with CLEAR_TOP and SINGLE_TOP.
                            val link = dataRef["link"]
                            if (StringHelper.isNotNull(link)) {
                                ref = Intent(Intent.ACTION_VIEW)
                                ref.data = link!!.toUri()
                            }
                        } else if (msgTarget == "interview_parent" ||
                            msgTarget == "consent_created" ||
                            msgTarget == "consent_remind" ||
                            msgTarget == "consent_modified"
                        ) {
                            val link = dataRef["link"]
                            if (StringHelper.isNotNull(link)) {
                                val parseUri = link!!.toUri()
                                // Scheme links for interviews and consents are resolved the same
                                // way as promotions. The fourth argument is passed as false here,
                                // unlike the store and pay calls.
                                ref = SchemeUtil.getIntentByTalsaroScheme(con, parseUri, null, false)
                            }
                        } else if (msgTarget == "coupang_onbd" || msgTarget == "coupang_first_purchase_promo") {
                            val link = dataRef["link"]
                            if (StringHelper.isNotNull(link)) {
                                val parseUri = link!!.toUri()
                                ref = SchemeUtil.getIntentByTalsaroScheme(con, parseUri, null, false)
                                if (ref != null) {
                                    // Each of the two promo targets tags the intent with its own
                                    // reportClickEventName.
                                    ref.putExtra(
                                        "reportClickEventName",
                                        if (msgTarget == "coupang_onbd") "푸시_온보딩유도메세지" else "푸시_첫구매유도메세지"
                                    )
                                }
                            }
                        } else {
                            ref = null
                        }

                        // A numeric "id" is added as "wr_id" for every target. The call runs
                        // before the null check because the helper ignores a null intent.
                        putLongExtraIfNumeric(ref, "wr_id", dataRef, "id")
                        if (ref != null && StringHelper.isNotNull(msgTarget)) {
                            ref.putExtra("target", msgTarget)
                        }
                        // Stopping here happens after lastPushTime and the refresh broadcast are
                        // skipped, but after the message uid was already stored.
                        if (ref == null) {
                            LazyLogFacade.warn(
                                "MyFirebaseMsgService",
                                { "sendNotification() notificationIntent = null" }
                            )
                            return@handling
                        }
                        intent = ref

                        // The match is exact and lowercase, so "isDirectComment" is added only for
                        // these five targets and only when the text matches a comment keyword.
                        when (msgTarget) {
                            "notice", "report", "bbs", "poll", "album" -> {
                                if (isCommentNotificationText(modMsg)) {
                                    intent.putExtra("isDirectComment", true)
                                }
                            }
                        }

                        // Regex.matches requires the whole target to match, so these are exact,
                        // case-sensitive tests. Only "teacher_join" and "child_join" get the id
                        // extras, and non-numeric values there throw out of this method. Only the
                        // five accept or reject names send the info broadcast, so "child_accepted"
                        // and "teacher_accepted" do not.
                        if (!Regex("teacher_join").matches(msgTarget) && !Regex("child_join").matches(msgTarget)) {
                            if (Regex("child_accept|teacher_accept|instructor_accept|child_reject|teacher_reject")
                                    .matches(msgTarget)
                            ) {
                                sendBroadcast(CommonBroadcastReceiver.getIntentAllInfo())
                            }
                        } else {
                            val center = dataRef["center"]?.takeIf { it.trim().isNotEmpty() }
                            if (center != null) {
                                intent.putExtra("center_id", center.toLong())
                            }
                            val belongToClass = dataRef["belong_to_class"]?.takeIf { it.trim().isNotEmpty() }
                            if (belongToClass != null) {
                                intent.putExtra("belong_to_class", belongToClass.toLong())
                            }
                            val classInCharge = dataRef["class_in_charge"]?.takeIf { it.trim().isNotEmpty() }
                            if (classInCharge != null) {
                                intent.putExtra("class_in_charge", classInCharge.toLong())
                            }
                        }

                        // Gives each notification's intent a distinct action, e.g. id 37 gives
                        // "notification_37". Intents that differ only in extras would otherwise be
                        // equal and share one PendingIntent. Scheduled disabled or denied targets
                        // keep no action so they share one, and intents that already have an
                        // action, such as ACTION_VIEW, keep it.
                        if (StringHelper.isNull(intent.action)) {
                            if (!AlarmCodeMapper.isScheduledDisabledType(msgTarget) &&
                                !AlarmCodeMapper.isScheduledDeniedType(msgTarget)
                            ) {
                                intent.action = "notification_$notify_id"
                            }
                        }

                        if (msgTarget != "datacall_dropped") {
                            // datacall_dropped 는 특수한 경우임.
                            intent.putExtra("notification_id", notify_id)
                        }
                        // Marks the launch as coming from a push and turns off page scrolling in
                        // the opened screen, for every target that reaches this point.
                        intent.putExtra("isFromFcm", true)
                        intent.putExtra("isEnablePageScroll", false)
                    }

                    // Runs for the test branch too, with its empty Intent and the real target
                    // string.
                    applyContentIntent(applicationContext, builder, msgTarget, dataRef, intent, notify_id)

                    // The update broadcast is throttled: it fires only when more than 5000 ms
                    // passed since the previous push, but lastPushTime is updated on every push.
                    // For example, after pushes at 10,000 and 16,000 ms the gap is 6000 and the
                    // broadcast fires. A push at 18,000 ms has a gap of 2000 and does not. A
                    // steady stream spaced under five seconds apart fires only on its first push.
                    val lastPush = appPreference.lastPushTime
                    val date = cal.timeInMillis
                    // 직전 푸시 후 5초가 지났을 때만 알림센터 갱신
                    if (date - lastPush > 1000 * 5) {
                        userPreference.lastReceivedPushTime2 = System.currentTimeMillis()
                        sendBroadcast(CommonBroadcastReceiver.getIntentUpdateLorsaLio())
                    }
                    appPreference.lastPushTime = date


                    val notification: Notification
                    // Dropped data call notifications are grouped under the scheduler's key and
                    // shown in full on the lock screen. setAutoCancel repeats the value set
                    // earlier.
                    if ("datacall_dropped".equals(msgTarget, ignoreCase = true)) {
                        builder.setAutoCancel(true)
                        builder.setGroup(knAlarmManager.droppedDataCallGroupKey)
                        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        val build = builder.build()
                        notification = build
                    } else {
                        notification = builder.build()
                    }

                    // Before API 26 there are no channels, so sound, vibration and lights come
                    // from the notification's defaults bits. For example, with sound off,
                    // DEFAULT_ALL and not DEFAULT_SOUND keeps vibration and lights. Quiet hours
                    // clears all three.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        notification.defaults = Notification.DEFAULT_ALL
                        if (!appPreference.isPushSoundOn) {
                            notification.defaults = notification.defaults and Notification.DEFAULT_SOUND.inv()
                        }
                        if (!appPreference.isPushVibrationOn) {
                            notification.defaults = notification.defaults and Notification.DEFAULT_VIBRATE.inv()
                        }
                        if (isMannerModeTime(cal)) {
                            notification.defaults = 0
                        }
                    }

                    // A comment summary is posted on the summary channel under the fixed id
                    // 100001, so it replaces the previous summary each time. It shares the group
                    // key of the comment channel builders and is posted before the child
                    // notification.
                    if (isCommentNotificationText(modMsg)) {
                        val con = applicationContext
                        val summaryNotification = NotificationCompat.Builder(
                            applicationContext, notificationChannelUtil.getCommentSummaryChannelId()
                        ).setSmallIcon(DrawableResourceIds.ic_notification).setColor(
                            ContextCompat.getColor(
                                applicationContext, ResourceIds2.color_essential
                            )
                        ).setStyle(
                            InboxStyle().setBigContentTitle(title).setSummaryText(
                                con.getString(StringResourceIds.comment_summary)
                            )
                        ).setGroup(notificationChannelUtil.getDefaultCommentChannelId()).setGroupSummary(true)
                            .setAutoCancel(true).build()
                        notificationManager.notify(100001, summaryNotification)
                    }

                    // The dropped data call child is posted first and its summary after, under id
                    // 100002. The summary's public version is the child's full notification.
                    if ("datacall_dropped".equals(msgTarget, ignoreCase = true)) {
                        val summary = createSummaryNotification(knAlarmManager.droppedDataCallGroupKey, notification)
                        notificationManager.notify(notify_id, notification)
                        notificationManager.notify(100002, summary)
                    } else {
                        notificationManager.notify(notify_id, notification)
                    }
                }
            }
        }

        // 알림 메시지를 받았을때
        remoteMessage.notification?.let {
            // Runs after the data handling, whatever path it took. For a notification payload only
            // its body is logged, and no notification is built here for it.
            LazyLogFacade.debug("MyFirebaseMsgService") { "Message Notification Body: ${it.body}" }
        }
    }

    /**
     * Handles a new push token. The token is stored in PushTokenHelper, device info is sent again
     * through deviceRepository only when a non-empty OAuth token is stored, and the token is then
     * always passed to sendbirdInitializeUseCase.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        LazyLogFacade.info("MyFirebaseMsgService", LogMessageSupplier(newToken, 6))
        PushTokenHelper.setPushTokenByFMS(newToken)
        // With no stored OAuth token the device update is skipped, but the token is still stored
        // and registered on the lines around this check.
        if (oAuthTokenRepository.oAuthToken.length > 0) {
            LazyLogFacade.info("MyFirebaseMsgService", LogMessageSupplier(newToken, 5))
            deviceRepository.updateDeviceInfoWithGlobalScope(true)
        }
        sendbirdInitializeUseCase.registerOnNewToken(newToken)
    }

}
