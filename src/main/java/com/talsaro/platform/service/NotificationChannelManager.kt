/*
 * Sets up the app's Android notification channels and groups and works out their IDs. Most channel
 * IDs come from a format template plus a channel index kept in AppPreference, so every ID getter
 * reads that index on each call. initNotificationChannelGroup registers the two group IDs that the
 * user-facing and system channels name. initNotificationChannel creates only the channels that are
 * missing. changeChannelNamesToLocalLanguage re-registers them all with new labels.
 * deleteNotificationChannel removes the indexed channels and moves the index on, so the next
 * initNotificationChannel builds channels under new IDs.
 */
package com.talsaro.platform.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import board.cache.AppPreference
import java.util.Locale

/**
 * Holds no state of its own. The channel index lives in pref and channels live in the system
 * through mNotiMgr, so separate instances built on the same two objects see the same IDs.
 */
class NotificationChannelManager(
    private val mNotiMgr: NotificationManagerCompat,
    private val pref: AppPreference,
) {
    companion object {
        /**
         * Each template's %d is filled by getChannelIndex() using Locale.ROOT, which keeps the
         * digits ASCII in every locale. For example, index 3 gives "10_default_channel_1_3".
         */
        const val DEFAULT_NOTIFICATION_CHANNEL_ID = "10_default_channel_1_%d"

        const val COMMENT_NOTIFICATION_CHANNEL_ID = "20_default_comment_channel_1_%d"

        const val COMMENT_SUMMARY_NOTIFICATION_CHANNEL_ID = "30_comment_summary_channel_1_%d"

        const val PROGRESS_NOTIFICATION_CHANNEL_ID = "40_loading_progress_channel_1_%d"

        const val MANNER_MODE_NOTIFICATION_CHANNEL_ID = "50_manner_mode_channel_1_%d"

        const val MANNER_MODE_COMMENT_NOTIFICATION_CHANNEL_ID = "60_manner_mode_comment_channel_1_%d"

        const val APP_FOREGROUND_NOTIFICATION_CHANNEL_ID = "70_app_foreground_channel_1_%d"

        /**
         * These group IDs are registered by initNotificationChannelGroup. The default and comment
         * channels go in the first group; the summary, loading and both manner-mode channels go in
         * the second.
         */
        const val NOTIFICATION_CHANNEL_GROUP1_ID = "talsaro_group"
        const val NOTIFICATION_CHANNEL_GROUP2_ID = "setting_group"

        /** 최대 100번 까지. */
        const val MAX_CHANNEL_INDEX = 100
    }

    /** 알림용 channel 초기화. */
    fun initNotificationChannel(
        channelNameDefault: String,
        channelDescriptionDefault: String,
        channelNameComment: String,
        channelDescriptionComment: String,
        channelNameSystem: String,
        channelDescriptionSystem: String,
        channelNameProgressbar: String,
        channelDescriptionProgressbar: String,
        channelNameMannerMode: String,
        channelDescriptionMannerMode: String,
        channelNameMannerModeComment: String,
        channelNameAppForeground: String,
        channelDescriptionAppForeground: String,
        connectingCallChannelName: String,
    ) {
        // Below API 26 this method does nothing. The create* methods have no version check of
        // their own, so this guard is what keeps NotificationChannel from being built on older
        // systems.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A channel is created only when it is absent, so a channel that already exists keeps
            // whatever settings the user changed. If no index has been stored yet, the first ID
            // lookup here may scan for one and save it.
            if (mNotiMgr.getNotificationChannel(getDefaultChannelId()) == null) {
                createDefaultChannel(
                    channelNameDefault,
                    channelDescriptionDefault,
                )
            }

            if (mNotiMgr.getNotificationChannel(getDefaultCommentChannelId()) == null) {
                createDefaultCommentChannel(
                    channelNameComment,
                    channelDescriptionComment,
                )
            }

            if (mNotiMgr.getNotificationChannel(getCommentSummaryChannelId()) == null) {
                createCommentSummaryChannel(
                    channelNameSystem,
                    channelDescriptionSystem,
                )
            }

            if (mNotiMgr.getNotificationChannel(getLoadingChannelId()) == null) {
                createLoadingChannel(
                    channelNameProgressbar,
                    channelDescriptionProgressbar,
                )
            }

            if (mNotiMgr.getNotificationChannel(getMannerModeChannelId()) == null) {
                createMannerModeChannel(
                    channelNameMannerMode,
                    channelDescriptionMannerMode,
                )
            }

            if (mNotiMgr.getNotificationChannel(getMannerModeCommentChannelId()) == null) {
                createMannerModeCommentChannel(
                    channelNameMannerModeComment,
                    channelDescriptionMannerMode,
                )
            }

            if (mNotiMgr.getNotificationChannel(getAppForegroundChannel()) == null) {
                createAppForegroundChannel(
                    channelNameAppForeground,
                    channelDescriptionAppForeground,
                )
            }

            // The call channel uses a fixed literal ID rather than an indexed template, so
            // changing the index never makes this check fail again.
            if (mNotiMgr.getNotificationChannel("KINOLINK_CHANNEL_ID") == null) {
                createCallChannel(
                    connectingCallChannelName,
                )
            }
        }
    }

    /** 사용자언어로 채널명 변경. */
    fun changeChannelNamesToLocalLanguage(
        channelNameDefault: String,
        channelDescriptionDefault: String,
        channelNameComment: String,
        channelDescriptionComment: String,
        channelNameSystem: String,
        channelDescriptionSystem: String,
        channelNameProgressbar: String,
        channelDescriptionProgressbar: String,
        channelNameMannerMode: String,
        channelDescriptionMannerMode: String,
        channelNameMannerModeComment: String,
        channelNameAppForeground: String,
        channelDescriptionAppForeground: String,
        connectingCallChannelName: String,
    ) {
        // Unlike initNotificationChannel, this calls every create method without checking for an
        // existing channel. For an existing ID, Android updates the name and description and keeps
        // the other settings already in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 채널명 변경.
            createDefaultChannel(
                channelNameDefault,
                channelDescriptionDefault,
            )

            createDefaultCommentChannel(
                channelNameComment,
                channelDescriptionComment,
            )

            createCommentSummaryChannel(
                channelNameSystem,
                channelDescriptionSystem,
            )

            createLoadingChannel(
                channelNameProgressbar,
                channelDescriptionProgressbar,
            )

            createMannerModeChannel(
                channelNameMannerMode,
                channelDescriptionMannerMode,
            )

            createMannerModeCommentChannel(
                channelNameMannerModeComment,
                channelDescriptionMannerMode,
            )

            createAppForegroundChannel(
                channelNameAppForeground,
                channelDescriptionAppForeground,
            )

            createCallChannel(
                connectingCallChannelName,
            )
        }
    }

    /** 알림 group 초기화. */
    fun initNotificationChannelGroup(
        notificationForUser: String,
        notificationForSystem: String,
    ) {
        // Run this before creating channels, so that the group IDs set on the default, comment,
        // summary, loading and manner-mode channels already exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotiMgr.createNotificationChannelGroup(
                NotificationChannelGroup(
                    NOTIFICATION_CHANNEL_GROUP1_ID,
                    notificationForUser,
                ),
            )
            mNotiMgr.createNotificationChannelGroup(
                NotificationChannelGroup(
                    NOTIFICATION_CHANNEL_GROUP2_ID,
                    notificationForSystem,
                ),
            )
        }
    }

    /** notification channel 삭제. */
    fun deleteNotificationChannel() {
        // Deletes the seven indexed channels under the current index. The fixed-ID call channel is
        // left in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotiMgr.deleteNotificationChannel(getDefaultChannelId())
            mNotiMgr.deleteNotificationChannel(getDefaultCommentChannelId())
            mNotiMgr.deleteNotificationChannel(getCommentSummaryChannelId())
            mNotiMgr.deleteNotificationChannel(getLoadingChannelId())
            mNotiMgr.deleteNotificationChannel(getMannerModeChannelId())
            mNotiMgr.deleteNotificationChannel(getMannerModeCommentChannelId())
            mNotiMgr.deleteNotificationChannel(getAppForegroundChannel())
        }

        // 다음 index 지정.
        val nextIndex = getChannelIndex() + 1
        // The index wraps within 0..MAX_CHANNEL_INDEX-1 and is advanced even below API 26. For
        // example, 5 becomes 6, and 99 gives nextIndex 100, which is stored as 0.
        pref.setChannelIndex(if (MAX_CHANNEL_INDEX <= nextIndex) 0 else nextIndex)
    }

    /** 기본 채널 생성. */
    fun createDefaultChannel(
        channelName: String,
        channelDescription: String,
    ) {
        val channelId = getDefaultChannelId()
        // The ID is read at call time, so this registers the channel under the current index.
        // Calling it again with the same index updates the existing channel rather than adding a
        // second one.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        channel.apply {
            description = channelDescription
            // Sets the default channel into the user-facing group, with a high-importance, public
            // lock-screen, lights, vibration and badge profile. The comment channel below copies
            // this profile.
            group = NOTIFICATION_CHANNEL_GROUP1_ID
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableLights(true)
            enableVibration(true)
            setShowBadge(true)
        }
        mNotiMgr.createNotificationChannel(channel)
    }

    /** 코멘트 채널 생성. */
    fun createDefaultCommentChannel(
        channelName: String,
        channelDescription: String,
    ) {
        val channelId = getDefaultCommentChannelId()
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        channel.apply {
            description = channelDescription
            group = NOTIFICATION_CHANNEL_GROUP1_ID
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableLights(true)
            enableVibration(true)
            setShowBadge(true)
        }
        mNotiMgr.createNotificationChannel(channel)
    }

    /** 시스템 채널 생성. */
    fun createCommentSummaryChannel(
        channelName: String,
        channelDescription: String,
    ) {
        val channelId = getCommentSummaryChannelId()
        // Minimum importance, together with no lights, no vibration, no badge and a cleared sound,
        // makes this the quietest of the channels.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN)
        channel.apply {
            description = channelDescription
            group = NOTIFICATION_CHANNEL_GROUP2_ID
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableLights(false)
            enableVibration(false)
            setShowBadge(false)
            // A null sound URI and null attributes register the channel with no sound.
            setSound(null, null)
            lightColor = Color.GRAY
        }
        mNotiMgr.createNotificationChannel(channel)
    }

    /** 로딩 채널 생성. */
    fun createLoadingChannel(
        channelName: String,
        channelDescription: String,
    ) {
        val channelId = getLoadingChannelId()
        // Same profile as the summary channel, except that vibration is left enabled.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN)
        channel.apply {
            description = channelDescription
            group = NOTIFICATION_CHANNEL_GROUP2_ID
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableLights(false)
            enableVibration(true)
            setShowBadge(false)
            setSound(null, null)
            lightColor = Color.GRAY
        }
        mNotiMgr.createNotificationChannel(channel)
    }

    /**
     * Like the loading channel, but the sound is not cleared, so the channel keeps the system
     * default sound.
     */
    fun createMannerModeChannel(
        channelName: String,
        channelDescription: String,
    ) {
        val channelId = getMannerModeChannelId()
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN)
        channel.apply {
            description = channelDescription
            group = NOTIFICATION_CHANNEL_GROUP2_ID
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableLights(false)
            enableVibration(true)
            setShowBadge(false)
            lightColor = Color.GRAY
        }
        mNotiMgr.createNotificationChannel(channel)
    }

    /**
     * Same settings as createMannerModeChannel, registered under the manner-mode comment ID.
     */
    fun createMannerModeCommentChannel(
        channelName: String,
        channelDescription: String,
    ) {
        val channelId = getMannerModeCommentChannelId()
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN)
        channel.apply {
            description = channelDescription
            group = NOTIFICATION_CHANNEL_GROUP2_ID
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableLights(false)
            enableVibration(true)
            setShowBadge(false)
            lightColor = Color.GRAY
        }
        mNotiMgr.createNotificationChannel(channel)
    }

    /** 포그라운드 서비스 노티 생성. */
    fun createAppForegroundChannel(
        channelName: String,
        channelDescription: String,
    ) {
        val channelId = getAppForegroundChannel()
        // No group is set, so this channel is listed outside both registered groups.
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH,
        )
        channel.apply {
            description = channelDescription
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableLights(false)
            enableVibration(true)
            setShowBadge(false)
            setSound(null, null)
            lightColor = Color.GRAY
        }
        mNotiMgr.createNotificationChannel(channel)
    }

    /** 통화용 채널 생성. */
    fun createCallChannel(
        channelName: String,
    ) {
        // This literal must match the one checked in initNotificationChannel. Changing only one of
        // them would make initialization recreate or miss the call channel.
        val channelId = "KINOLINK_CHANNEL_ID"
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        channel.apply {
            setShowBadge(true)
            setSound(null, null)
            enableVibration(true)
            // Under the Android vibrationPattern API, entries alternate between off and on
            // durations in milliseconds, starting with an off period.
            val pattern = longArrayOf(
                1000,
                1000,
                0,
                0,
                0,
                0,
                1000,
                1000,
                0,
                0,
                0,
                0,
                2500,
                2500,
                0,
                0,
                0,
                0,
            )
            vibrationPattern = pattern
            enableLights(true)
            lightColor = Color.GRAY
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        mNotiMgr.createNotificationChannel(channel)
    }

    /** 기본채널 아이디. */
    fun getDefaultChannelId(): String {
        // Each getter reads the index again, so right after deleteNotificationChannel all seven
        // getters return the IDs for the next index.
        return String.format(Locale.ROOT, DEFAULT_NOTIFICATION_CHANNEL_ID, getChannelIndex())
    }

    /** 기본채널의 댓글 아이디. */
    fun getDefaultCommentChannelId(): String {
        return String.format(Locale.ROOT, COMMENT_NOTIFICATION_CHANNEL_ID, getChannelIndex())
    }

    /** 기본 채널의 서머리 아이디. */
    fun getCommentSummaryChannelId(): String {
        return String.format(Locale.ROOT, COMMENT_SUMMARY_NOTIFICATION_CHANNEL_ID, getChannelIndex())
    }

    /** 기본 채널의 로딩 아이디. */
    fun getLoadingChannelId(): String {
        return String.format(Locale.ROOT, PROGRESS_NOTIFICATION_CHANNEL_ID, getChannelIndex())
    }

    /** 기본 채널의 매너모드에 대한 아이디. */
    fun getMannerModeChannelId(): String {
        return String.format(Locale.ROOT, MANNER_MODE_NOTIFICATION_CHANNEL_ID, getChannelIndex())
    }

    fun getMannerModeCommentChannelId(): String {
        return String.format(Locale.ROOT, MANNER_MODE_COMMENT_NOTIFICATION_CHANNEL_ID, getChannelIndex())
    }

    /** 시스템 노출용. */
    fun getAppForegroundChannel(): String {
        return String.format(Locale.ROOT, APP_FOREGROUND_NOTIFICATION_CHANNEL_ID, getChannelIndex())
    }

    /** 저장된 채널 index 반환. 저장된 값이 없으면 처음 발견되는 기본 채널의 index 를 저장 후 반환. */
    fun getChannelIndex(): Int {
        // The scan runs only on API 26+ and only when nothing is stored, which is marked by the -1
        // default. For example, if "10_default_channel_1_7" exists, 7 is saved and returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && pref.getChannelIndex(-1) == -1) {
            var i = 0
            while (i < MAX_CHANNEL_INDEX) {
                // Only the default channel's ID is probed. The other channels are assumed to share
                // whatever index it has.
                if (mNotiMgr.getNotificationChannel(String.format(Locale.ROOT, DEFAULT_NOTIFICATION_CHANNEL_ID, i)) != null) {
                    pref.setChannelIndex(i)
                    return i
                }
                i++
            }
            // With no matching channel among 0..99, the index starts at 0. It is saved so that
            // later calls skip the scan.
            pref.setChannelIndex(0)
            return 0
        }
        // This is reached when an index is already stored, or on any API level below 26. Below 26
        // nothing is scanned or saved, and 0 is returned when the stored value is missing.
        return pref.getChannelIndex(0)
    }
}
