/*
 * Runs a foreground service that rings, vibrates and shows the notification for a data call as it
 * moves from incoming or outgoing, to accepted, to connected, and then ends. Each start intent
 * carries an action and usually a "data" extra of call JSON. onStartCommand keeps the last
 * non-blank JSON in callDataJson, and each stage parses that string again to fill its
 * notification. Every stage posts under one notification id, so each replaces the one before it.
 * Notification buttons lead back through NotificationBroadcastReceiver or straight to
 * ConnectingActivity. onCreate registers a phone-state receiver and builds the audio focus request
 * that ringing takes and that accept, complete and onDestroy give up.
 */
package com.dradalia.talsaro.datacall.service

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.telephony.TelephonyManager
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.PendingIntentCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.talsaro.data.enums.CallType
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.datacall.CallModel
import com.sendbird.calls.SendBirdCall
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.datacall.PlatformApi
import com.dradalia.talsaro.datacall.RingtonePlayer
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity
import com.dradalia.talsaro.datacall.service.stopService
import com.dradalia.talsaro.domain.usecase.CallUseCase
import com.dradalia.talsaro.util.ImageRequestOptions
import com.bumptech.glide.request.target.NotificationTarget
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.CallServiceChecker

/**
 * No binding is offered (onBind returns null), so the service is driven only by start intents, and
 * the intent's action picks the stage.
 */
class RingService : RingServiceBase() {

    /**
     * Built once in onCreate, and only on API 26 and later. The same object is passed to
     * requestAudioFocus when ringing starts and to abandonAudioFocusRequest later, because the
     * system matches a release to its request by this object.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * Registered in onCreate and unregistered in onDestroy, so it hears phone state changes for
     * the whole life of the service.
     */
    private val phoneStateReceiver =
        PhoneStateReceiver(this)

    lateinit var sendbirdCallUseCase : CallUseCase
    /**
     * Added to the context of each coroutine this service launches on the main dispatcher,
     * together with Dispatchers.Main.
     */
    val exceptionHandler = RingServiceExceptionHandler(CoroutineExceptionHandler)

    /**
     * Does nothing when no focus request was built. On API 26+ it abandons the exact request
     * object built in onCreate. It is called on accept and from onDestroy;
     * ACTION_COMPLETE_DATA_CALL repeats the same steps inline.
     */
    private fun releaseAudioFocus() {
        if (audioFocusRequest != null) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            if (audioManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    audioFocusRequest?.also { audioFocusRequest ->
                        audioManager.abandonAudioFocusRequest(audioFocusRequest)
                    }
                } else {
                    audioManager.abandonAudioFocus(
                        AudioManager.OnAudioFocusChangeListener { }
                    )
                }
            }
        }
    }


    /**
     * Starts empty. It is only overwritten by a non-blank "data" extra, so an intent without data
     * keeps the earlier JSON. For example, after ACTION_CALL_COMING carries a caller's JSON, a
     * later ACTION_ACCEPTING_CALL, which never sets it, still shows that caller. Gson turns an
     * empty string into null, which the nullable reads in several stages allow for.
     */
    internal var callDataJson = ""

    /**
     * Reparses the stored JSON, builds the coming-call text from filteredName and nameTitle joined
     * by one space, and puts it into a fresh layout before going foreground. When the parse gives
     * null, the safe calls make the text read "null null". Used by ACTION_CALL_COMING and
     * ACTION_ACCEPT_DATA_CALL.
     */
    private fun showCallComingNotification() {
        val gson = Gson()
        val data = gson.fromJson(callDataJson, CallModel::class.java)
        val customView = createNotificationViews()
        val additionalStringMessage = getString(
            StringResourceIds.connecting_notification_call_coming_contents,
            data?.filteredName + " " + data?.nameTitle
        )
        customView.setTextViewText(
            ViewIds.tvNotificationContents,
            additionalStringMessage
        )

        startCallForeground(customView,data,additionalStringMessage)
    }

    /**
     * Makes the service foreground with an ongoing, high-priority notification of type phone call
     * under the shared id, so it replaces whatever the previous stage showed. Tapping it opens
     * ConnectingActivity with the call JSON and ignoreLoginCheck set. The caller supplies the
     * layout and text.
     */
    private fun startCallForeground(
        customView: RemoteViews,
        data: CallModel?,
        additionalStringMessage: String?
    ) {
        val acceptIntent = Intent(this, ConnectingActivity::class.java)
        acceptIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        acceptIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // A null model puts a null "data" extra on the intent.
        acceptIntent.putExtra("data", data?.toJson())
        acceptIntent.putExtra("ignoreLoginCheck", true)

        // The pending intent uses request code 0 and is immutable, because the last argument is
        // false.
        ServiceCompat.startForeground(
            this,
            RingService.KINOLINK_NOTIFICATION_ID,
            NotificationCompat.Builder(this, "KINOLINK_CHANNEL_ID")
                .setCustomContentView(customView)
                .setPriority(
                    NotificationCompat.PRIORITY_HIGH)
                .setContentText(additionalStringMessage)
                .setShowWhen(false)
                .setOngoing(true)
                .setSmallIcon(DrawableResourceIds.ic_notification_red)
                .setContentIntent(
                    PendingIntentCompat.getActivity(this, 0, acceptIntent, Intent.FLAG_ACTIVITY_NEW_TASK, false)
                )
                .build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
        )
    }

    /**
     * Builds a new RemoteViews on each call, so text set for one stage never carries into the
     * next. The icon image is hidden from API 31 on and shown before that.
     */
    private fun createNotificationViews(): RemoteViews {
        val viewpackageName = this.packageName
        val callServiceNotification =
            RemoteViews(viewpackageName, LayoutResourceIds.view_call_service_notification)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            callServiceNotification.setViewVisibility(ViewIds.notification_icon_image_view, View.GONE)
        } else {
            callServiceNotification.setViewVisibility(ViewIds.notification_icon_image_view, View.VISIBLE)
        }
        return callServiceNotification
    }

    override fun onCreate() {
        super.onCreate()

        //전화 수신 처리
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ registration goes through the PlatformApi helper. Below that, plain
            // registerReceiver is used with the literal action string that the TelephonyManager
            // constant holds.
            PlatformApi.registerServiceReceiver(
                this,
                phoneStateReceiver,
                IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            )
        } else {
            registerReceiver(
                phoneStateReceiver,
                IntentFilter("android.intent.action.PHONE_STATE")
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Transient gain, with media/music attributes. The focus-change listener is empty, so
            // losing focus does not stop the ringtone; ringing ends only through the stages that
            // call stopRingtoneAndVibrator.
            audioFocusRequest = PlatformApi.enableWillPauseWhenDucked(
                    (
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setAudioAttributes(
                            AudioAttributes.Builder().run {
                                setUsage(AudioAttributes.USAGE_MEDIA)
                                setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                build()
                            }
                        )
                    ).setOnAudioFocusChangeListener(
                        AudioManager.OnAudioFocusChangeListener { }
                    )
                ).build()
        }

    }

    /**
     * Dispatchers.Main posts the block, so it runs after onDestroy has returned: after the
     * receiver is unregistered and super.onDestroy has run. The end tone plays on every destroy,
     * whichever stage the service was in.
     */
    override fun onDestroy() {
        CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
            releaseAudioFocus()
            ringMediaManager.stopRingtoneAndVibrator()
            ringMediaManager.playEndtone()
        }
        unregisterReceiver(phoneStateReceiver)
        super.onDestroy()
    }

    /**
     * Handles the accept and reject broadcasts built for the call notification: the layout buttons
     * below API 31, and the reject action and delete intent from API 31 on.
     */
    class NotificationBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            when (intent.action) {
                // Order matters here. First it restarts the service with ACTION_ACCEPT_DATA_CALL
                // so ringing stops and the notification changes. Then it opens ConnectingActivity
                // with the same data. On API 26+ the restart must be a foreground start, because
                // the service calls startForeground in that stage.
                ACTION_ACCEPT_DATA_CALL -> {
                    val serviceIntent = Intent(context, RingService::class.java)
                    serviceIntent.putExtra("data", intent.getStringExtra("data"))
                    serviceIntent.action = ACTION_ACCEPT_DATA_CALL

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        PlatformApi.startForegroundServiceCompat(
                            context, serviceIntent
                        )
                    } else {
                        context.startService(serviceIntent)
                    }

                    val acceptIntent = Intent(context, ConnectingActivity::class.java)
                    acceptIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    acceptIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    acceptIntent.putExtra("data", intent.getStringExtra("data"))
                    acceptIntent.putExtra("ignoreLoginCheck", true)

                    context.startActivity(acceptIntent)
                }

                // Returns early when the service is not running, so a stale button or delete
                // intent does not start anything.
                ACTION_REJECT_DATA_CALL -> {
                    if (!CallServiceChecker.isMyServiceRunning(
                            context,
                            RingService::class.java
                        )
                    ) return

                    // The SendBird call is looked up by callId from the JSON. If the model or the
                    // callId is missing, nothing is ended, but the service is still stopped.
                    val callData =
                        CommonClass.fromJSon(CallModel::class.java, intent.getStringExtra("data"))
                    val call = callData?.sendBirdCallModel?.callId?.let {
                        SendBirdCall.getCall(it)
                    }

                    call?.end()
                    stopService(context)
                }
            }
        }
    }

    /**
     * Only logs. Removing the task ends no call stage here.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        LazyLogFacade.debug(TAG) { "onTaskRemoved" }
    }

    /**
     * These action strings pick the stage in onStartCommand. REJECT and ACCEPTING are not in its
     * data-capture list, so those two never change callDataJson.
     */
    companion object {
        const val TAG = "RingService"
        const val ACTION_START_FOREGROUND = "com.classnote.android.release.START_FOREGROUND"
        const val ACTION_COMPLETE_DATA_CALL = "com.classnote.android.release.COMPLETE_DATA_CALL"
        const val ACTION_ACCEPT_DATA_CALL = "com.classnote.android.release.ACCEPT_DATA_CALL"
        const val ACTION_REJECT_DATA_CALL = "com.classnote.android.release.REJECT_DATA_CALL"
        const val ACTION_CALL_COMING = "com.classnote.android.release.CALL_COMING"
        const val ACTION_OUTGOING_CALL = "com.classnote.android.release.ACTION_OUTGOING_CALL"
        const val ACTION_ACCEPTING_CALL = "com.classnote.android.release.ACTION_ACCEPTING_CALL"

        /**
         * All startForeground calls and the image-load updates use this id, so every stage shares
         * one notification slot.
         */
        const val KINOLINK_NOTIFICATION_ID = 300
    }

    /**
     * It is lateinit, so it must be assigned before any ringing stage or onDestroy's coroutine
     * reads it. Otherwise the read throws UninitializedPropertyAccessException.
     */
    lateinit var ringMediaManager: RingtonePlayer
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Works in three passes: store the call JSON, act on the stage, then close system dialogs
     * below API 31. A null intent or an unknown action skips all three and goes straight to super.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        when (intent?.action) {
            ACTION_CALL_COMING, ACTION_ACCEPT_DATA_CALL, ACTION_START_FOREGROUND, ACTION_OUTGOING_CALL, ACTION_COMPLETE_DATA_CALL -> {
                val callDate = intent.getStringExtra("data")
                // Example: data "" or null keeps the old JSON; data "{...}" replaces it.
                callDataJson = if (callDate.isNullOrBlank()) callDataJson else callDate
            }
        }
        LazyLogFacade.debug(TAG) { "onStartCommand: ${intent?.action}" }
        when (intent?.action) {
            // Gives up focus and silences ringing before swapping the notification to the
            // coming-call layout with the stored caller's name.
            ACTION_ACCEPT_DATA_CALL -> {
                releaseAudioFocus()

                ringMediaManager.stopRingtoneAndVibrator()
                showCallComingNotification()
            }

            // Stops ringing and removes the notification. stopSelf then leads to onDestroy, which
            // releases focus and plays the end tone.
            ACTION_REJECT_DATA_CALL -> {
                ringMediaManager.stopRingtoneAndVibrator()

                stopForeground(true)
                stopSelf()
            }

            ACTION_CALL_COMING -> {
                // The focus request and ringing run later on the main thread. The notification
                // below is posted at once, so startForeground happens inside this onStartCommand
                // call.
                CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
                    if (
                        audioFocusRequest != null
                    ) {
                        val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                        if (audioManager != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                audioFocusRequest?.also {
                                    audioManager.requestAudioFocus(it)
                                }
                            } else {
                                audioManager.requestAudioFocus(
                                    AudioManager.OnAudioFocusChangeListener { },
                                    AudioManager.USE_DEFAULT_STREAM_TYPE,
                                    AudioManager.AUDIOFOCUS_GAIN
                                )
                            }
                        }
                    }

                    ringMediaManager.playRingtone()
                    ringMediaManager.playVibrate()
                }

                showCallComingNotification()
            }

            // run lets return@run leave only this branch. Without POST_NOTIFICATIONS there is no
            // ringing and no notification, but the dialog-closing pass still runs.
            ACTION_START_FOREGROUND -> run {
                val notificationPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS)
                if (notificationPermission != PackageManager.PERMISSION_GRANTED) {
                    return@run
                }

                // Same focus-then-ring sequence as ACTION_CALL_COMING, posted to the main thread.
                CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
                    if (
                        audioFocusRequest != null
                    ) {
                        val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                        if (audioManager != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                audioFocusRequest?.also {
                                    audioManager.requestAudioFocus(it)
                                }
                            } else {
                                audioManager.requestAudioFocus(
                                    AudioManager.OnAudioFocusChangeListener { },
                                    AudioManager.USE_DEFAULT_STREAM_TYPE,
                                    AudioManager.AUDIOFOCUS_GAIN
                                )
                            }
                        }
                    }

                    ringMediaManager.playRingtone()
                    ringMediaManager.playVibrate()
                }

                val contents: String
                // From API 31 the call uses a big custom view with standard notification actions.
                // Before that, the accept and reject buttons live inside the layout itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val callData: CallModel = Gson().fromJson(callDataJson, CallModel::class.java)
                    contents = getString(
                        StringResourceIds.connecting_notification_call_coming_contents,
                        callData.filteredName + " " + callData.nameTitle
                    )
                    // The accept and reject payloads are marked CALLEE. The full-screen payload
                    // comes from a second, independent parse and is marked RECEIVE, so changing
                    // one object does not affect the other.
                    callData.callType = CallType.CALLEE
                    val rejectIntent =
                        Intent(this, NotificationBroadcastReceiver::class.java).apply {
                            action = ACTION_REJECT_DATA_CALL
                            putExtra("data", callData.toJson())
                            putExtra("notificationId", KINOLINK_NOTIFICATION_ID)
                        }

                    val receiveCustomView = RemoteViews(
                        packageName,
                        LayoutResourceIds.view_call_receive_notification_os12
                    ).apply {
                        setTextViewText(
                            ViewIds.target_user_name_text_view,
                            contents
                        )
                        setTextViewText(ViewIds.center_name_text_view, callData.centerName)
                    }

                    val notificationViewModel = Gson().fromJson(callDataJson, CallModel::class.java)
                    notificationViewModel.callType = CallType.RECEIVE
                    val acceptIntent = Intent(this, ConnectingActivity::class.java)
                    acceptIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    acceptIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    acceptIntent.putExtra("data", callData.toJson())
                    acceptIntent.putExtra("notificationId", KINOLINK_NOTIFICATION_ID)
                    acceptIntent.putExtra("ignoreLoginCheck", true)

                    val fullScreenIntent = Intent(this, ConnectingActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("data", notificationViewModel?.toJson())
                        .putExtra("ignoreLoginCheck", true)

                    // The builder is kept so NotificationTarget can build the same
                    // notification again once the picture has loaded.
                    val builder =
                        NotificationCompat.Builder(this, "KINOLINK_CHANNEL_ID")

                    // Separate request codes keep the pending intents apart: 1 for accept, 2 for
                    // reject, 0 for delete, 3 for full screen. The reject button and the delete
                    // intent wrap the same broadcast, so dismissing the notification rejects the
                    // call just as the button does.
                    val notificationViewBuilder =
                        builder
                        .setCustomBigContentView(receiveCustomView)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentText(contents)
                        .setShowWhen(false)
                        .setOngoing(true)
                        .setContentText(
                            getString(
                                StringResourceIds.connecting_notification_call_coming_contents,
                                callData.filteredName + " " + callData.nameTitle
                            )
                        )
                        .setSmallIcon(DrawableResourceIds.ic_notification_red) // to show in status bar
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .addAction(
                            DrawableResourceIds.ic_notification_red,
                            getString(StringResourceIds.accept_call),
                            PendingIntentCompat.getActivity(
                                this,
                                1,
                                acceptIntent,
                                Intent.FLAG_ACTIVITY_NEW_TASK,
                                false
                            )
                        )
                        .addAction(
                            DrawableResourceIds.ic_notification_red,
                            getString(StringResourceIds.reject),
                            PendingIntentCompat.getBroadcast(
                                this,
                                2,
                                rejectIntent,
                                Intent.FLAG_ACTIVITY_NEW_TASK,
                                false
                            )
                        )
                        .setDeleteIntent(
                            PendingIntentCompat.getBroadcast(
                                this,
                                0,
                                rejectIntent,
                                Intent.FLAG_ACTIVITY_NEW_TASK,
                                false
                            )
                        )
                        .setFullScreenIntent(PendingIntentCompat.getActivity(
                            this,
                            3,
                            fullScreenIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT,
                            false
                        ),
                                        true)
                        .setCategory(Notification.CATEGORY_CALL)
                        .build()

                    // Goes foreground before the image loads, so the service is foreground at
                    // once, and the picture arrives later under the same id.
                    ServiceCompat.startForeground(
                        this,
                        KINOLINK_NOTIFICATION_ID,
                        notificationViewBuilder,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
                    )

                    val imageUrl = callData.picture?.thumbnailUrl
                    // When the bitmap arrives, the target puts it into the image view of
                    // receiveCustomView and posts the notification again under the shared id.
                    // builder.build() is called after the builder got all its settings, so the
                    // repost keeps the text, actions and full-screen intent.
                    val customNotificationTarget = NotificationTarget(
                        this,
                        ViewIds.target_user_image_view,
                        receiveCustomView,
                        builder.build(),
                        KINOLINK_NOTIFICATION_ID
                    )
                    // Asynchronous loading. Should be last.
                    Glide.with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(if(callData.roleType == 2) {
                            ImageRequestOptions.DIOThumbChild
                        } else {
                            ImageRequestOptions.DIOThumbAdult
                        })
                        .into(customNotificationTarget)
                } else {
                    val callData: CallModel = Gson().fromJson(callDataJson, CallModel::class.java)
                    contents = getString(
                        StringResourceIds.connecting_notification_call_coming_contents,
                        callData.filteredName + " " + callData.nameTitle
                    )
                    // As in the API 31+ branch, the accept and reject payloads are marked CALLEE.
                    callData.callType = CallType.CALLEE

                    // Accept goes through NotificationBroadcastReceiver here, not straight to the
                    // activity, so the service is told to stop ringing before ConnectingActivity
                    // opens.
                    val allowIntent =
                        Intent(this, NotificationBroadcastReceiver::class.java).apply {
                            action = ACTION_ACCEPT_DATA_CALL
                            putExtra("data", callData.toJson())
                            putExtra("notificationId", KINOLINK_NOTIFICATION_ID)
                        }

                    val rejectIntent =
                        Intent(this, NotificationBroadcastReceiver::class.java).apply {
                            action = ACTION_REJECT_DATA_CALL
                            putExtra("data", callData.toJson())
                            putExtra("notificationId", KINOLINK_NOTIFICATION_ID)
                        }

                    val receiveCustomView = RemoteViews(
                        packageName,
                        LayoutResourceIds.view_call_receive_notification
                    ).apply {
                        setTextViewText(
                            ViewIds.target_user_name_text_view,
                            contents
                        )
                        setTextViewText(ViewIds.center_name_text_view, callData.centerName)
                        // Both buttons use request code 0, but their intents have different
                        // actions, so PendingIntent keeps them as two separate entries.
                        setOnClickPendingIntent(
                            ViewIds.accept_button,
                            PendingIntentCompat.getBroadcast(
                                this@RingService,
                                0,
                                allowIntent,
                                Intent.FLAG_ACTIVITY_NEW_TASK,
                                false
                            )
                        )
                        setOnClickPendingIntent(
                            ViewIds.reject_button,
                            PendingIntentCompat.getBroadcast(
                                this@RingService,
                                0,
                                rejectIntent,
                                Intent.FLAG_ACTIVITY_NEW_TASK,
                                false
                            )
                        )
                    }

                    val notificationViewModel = Gson().fromJson(callDataJson, CallModel::class.java)
                    // A second parse, so the RECEIVE type here does not change callData, whose
                    // CALLEE type the button intents already carry.
                    notificationViewModel.callType = CallType.RECEIVE
                    val fullScreenIntent = Intent(this, ConnectingActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("data", notificationViewModel?.toJson())
                        .putExtra("ignoreLoginCheck", true)

                    val builder =
                        NotificationCompat.Builder(this, "KINOLINK_CHANNEL_ID")

                    // Unlike the API 31+ branch, no delete intent or notification actions are set;
                    // only the layout buttons and the full-screen intent act on the call.
                    val notificationViewBuilder =
                        builder
                        .setCustomContentView(receiveCustomView)
                        .setPriority(
                        NotificationCompat.PRIORITY_HIGH
                        )
                        .setShowWhen(false)
                        .setOngoing(true)
                        .setContentText(
                            getString(
                                StringResourceIds.connecting_notification_call_coming_contents,
                                callData.filteredName + " " + callData.nameTitle
                            )
                        )
                        .setSmallIcon(DrawableResourceIds.ic_notification_red) // to show in status bar
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setFullScreenIntent(PendingIntentCompat.getActivity(
                            this,
                            0,
                            fullScreenIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT,
                            false
                        ), true)
                        .setCategory(Notification.CATEGORY_CALL)
                        .build()
                    // Goes foreground first; the picture load below reposts the notification under
                    // the same id.
                    ServiceCompat.startForeground(
                        this,
                        KINOLINK_NOTIFICATION_ID,
                        notificationViewBuilder,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
                    )

                    val imageUrl = callData.picture?.thumbnailUrl
                    val customNotificationTarget = NotificationTarget(
                        this,
                        ViewIds.target_user_image_view,
                        receiveCustomView,
                        builder.build(),
                        KINOLINK_NOTIFICATION_ID
                    )
                    // Asynchronous loading. Should be last.
                    Glide.with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(if(callData.roleType == 2) {
                            ImageRequestOptions.DIOThumbChild
                        } else {
                            ImageRequestOptions.DIOThumbAdult
                        })
                        .into(customNotificationTarget)
                }
            }

            ACTION_ACCEPTING_CALL -> {
                // Uses only the stored JSON, since this action never stores new data. The text has
                // no caller name, and ringing is not stopped in this stage.
                val callData = Gson().fromJson(callDataJson, CallModel::class.java)
                val customView = createNotificationViews()
                val additionalStringMessage = getString(StringResourceIds.connecting_notification_accept_contents)
                customView.setTextViewText(ViewIds.tvNotificationContents, additionalStringMessage)

                startCallForeground(customView,callData,additionalStringMessage)
            }

            ACTION_OUTGOING_CALL -> {
                // Outgoing plays only the ringtone, with no vibration and no focus request. The
                // notification text names the callee from the stored JSON.
                CoroutineScope(Dispatchers.Main + exceptionHandler).launch {
                    ringMediaManager.playRingtone()
                }

                val callData = Gson().fromJson(callDataJson, CallModel::class.java)
                val customView = createNotificationViews()
                val additionalStringMessage = getString(
                    StringResourceIds.connecting_notification_outgoing_call_contents, callData?.filteredName + " " + callData?.nameTitle )

                customView.setTextViewText(ViewIds.tvNotificationContents, additionalStringMessage)
                startCallForeground(customView,callData,additionalStringMessage)
            }

            ACTION_COMPLETE_DATA_CALL -> {
                // The same release steps as releaseAudioFocus, written inline, before ringing
                // stops and the notification switches to the in-call text with the caller's name.
                // The service stays in the foreground.
                if (audioFocusRequest != null
                ) {
                    val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                    if (audioManager != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            audioFocusRequest?.also {
                                audioManager.abandonAudioFocusRequest(it)
                            }
                        } else {
                            audioManager.abandonAudioFocus(
                                AudioManager.OnAudioFocusChangeListener { }
                            )
                        }
                    }
                }

                ringMediaManager.stopRingtoneAndVibrator()
                val callData = Gson().fromJson(callDataJson, CallModel::class.java)
                val customView = createNotificationViews()
                val additionalStringMessage = getString(
                    StringResourceIds.connecting_notification_calling_contents, callData?.filteredName + " " + callData?.nameTitle )

                customView.setTextViewText(ViewIds.tvNotificationContents, additionalStringMessage)

                startCallForeground(customView,callData,additionalStringMessage)
            }
        }
        // Below API 31 the listed stages broadcast ACTION_CLOSE_SYSTEM_DIALOGS, which collapses
        // system dialogs such as the notification shade. From API 31 the platform restricts this
        // broadcast, which is why the send is version-gated. ACTION_ACCEPTING_CALL is not in the
        // list.
        when (intent?.action) {
            ACTION_REJECT_DATA_CALL, ACTION_CALL_COMING, ACTION_ACCEPT_DATA_CALL, ACTION_START_FOREGROUND, ACTION_OUTGOING_CALL, ACTION_COMPLETE_DATA_CALL ->
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                }
        }

        // The return value comes from RingServiceBase.
        return super.onStartCommand(intent, flags, startId)
    }

}
