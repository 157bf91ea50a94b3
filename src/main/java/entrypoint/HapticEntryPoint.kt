package entrypoint

import app.local.RemoteConfig
import com.talsaro.platform.service.NotificationChannelManager
import haptic.HapticService

/**
 * Accessors for the haptic service, the notification channels and the remote config, for callers
 * that cannot receive them by injection (the application, web bridges, broadcast closures).
 */
interface HapticEntryPoint {

    val hapticService: HapticService

    fun getNotificationChannelUtil(): NotificationChannelManager

    fun getRemoteConfigRepository(): RemoteConfig
}
