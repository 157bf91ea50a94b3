/*
 * Static helpers around Android platform calls used by the call activity and ring service. Most of
 * them forward their arguments to a single framework method or constructor. Every receiver helper
 * registers with RECEIVER_NOT_EXPORTED, so only this app's broadcasts reach the receiver. The
 * others build notification channels, picture-in-picture parameters, remote actions, vibration
 * effects and audio focus settings, or start a foreground service.
 */
package com.dradalia.talsaro.datacall;

import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.media.AudioFocusRequest;
import android.os.VibrationEffect;

import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity;
import com.dradalia.talsaro.datacall.service.RingService;


public abstract class PlatformApi {
    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Only this app's broadcasts reach the receiver.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void enterPictureInPicture(ConnectingActivity connectingActivity, PictureInPictureParams pictureInPictureParams) {
        connectingActivity.enterPictureInPictureMode(pictureInPictureParams);
    }

    public static void registerServiceReceiver(RingService ringService, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Registers on the service's own context, so the registration belongs to the service
        // rather than to an activity.
        ringService.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel createChatNotificationChannel() {
        // Uses the same fixed string as both channel id and display name. High importance lets
        // notifications on this channel make sound and appear as heads-up.
        return new NotificationChannel("ChannelIO", "ChannelIO", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createNotificationChannel(int importance, String id, String name) {
        // Takes importance first and reorders the arguments for the constructor, which expects id,
        // name, then importance.
        return new NotificationChannel(id, name, importance);
    }

    public static PictureInPictureParams.Builder newPictureInPictureBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static RemoteAction createRemoteAction(Icon icon, PendingIntent pendingIntent) {
        // Title and content description are fixed strings, so every action built here shows the
        // same text; only the icon and the intent differ.
        return new RemoteAction(icon, "REMOTE_ACTION_TITLE", "REMOTE_ACTION_CONTENT_DESCRIPTION", pendingIntent);
    }

    public static AudioFocusRequest.Builder enableWillPauseWhenDucked(AudioFocusRequest.Builder builder) {
        // With this set, the app is expected to pause playback itself rather than have the system
        // lower its volume when another app takes focus with ducking.
        return builder.setWillPauseWhenDucked(true);
    }

    public static VibrationEffect createVibrationEffect(long[] timings, int[] amplitudes) {
        // Repeat index 0 loops the whole waveform from its first step until the vibration is
        // cancelled.
        return VibrationEffect.createWaveform(timings, amplitudes, 0);
    }

    public static void doNothing() {
    }

    public static void dismissKeyguard(KeyguardManager keyguardManager, ConnectingActivity connectingActivity) {
        // No callback is passed, so the caller is not told whether dismissal succeeded or was
        // cancelled.
        keyguardManager.requestDismissKeyguard(connectingActivity, null);
    }

    public static void registerBroadcastReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        // The started service must call startForeground soon after it starts, or the system stops
        // it with an error.
        context.startForegroundService(intent);
    }

    public static void registerNotExportedKeyReceiver(Context context, BroadcastReceiver keyguardReceiver, IntentFilter intentFilter) {
        context.registerReceiver(keyguardReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
