package com.dradalia.talsaro.datacall

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import androidx.annotation.RequiresApi
import com.dradalia.talsaro.R
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity
import com.sendbird.calls.AudioDevice

/**
 * The picture-in-picture actions of the call screen: the audio output button, whose icon shows the
 * current device and whose tap asks [OutputModeChangeReceiver] for the next one (earpiece to
 * bluetooth if any, else speaker, bluetooth to speaker, speaker back to the phone route, a wired
 * headset stays), and the hang-up button, which sends [ConnectingActivity.ACTION_CLOSE].
 */
class RemoteActionFactory(private val activity: ConnectingActivity) {

    @RequiresApi(Build.VERSION_CODES.O)
    fun getRemoteActions(currentAudio: AudioDevice?): List<RemoteAction> {
        val viewModel = activity.viewModel
        val nextAudio = when (currentAudio) {
            AudioDevice.WIRED_HEADSET -> AudioDevice.WIRED_HEADSET
            AudioDevice.EARPIECE -> if (viewModel.hasBluetoothDevice()) AudioDevice.BLUETOOTH else AudioDevice.SPEAKERPHONE
            AudioDevice.BLUETOOTH -> AudioDevice.SPEAKERPHONE
            else -> viewModel.getPhoneAudio()
        }
        val iconResId = when (currentAudio) {
            AudioDevice.SPEAKERPHONE -> R.drawable.ic_baseline_volume_up_24
            AudioDevice.EARPIECE -> R.drawable.ic_baseline_phone_iphone_24
            AudioDevice.BLUETOOTH -> R.drawable.ic_baseline_call_24
            AudioDevice.WIRED_HEADSET -> R.drawable.ic_headset_24dp
            else -> R.drawable.ic_baseline_volume_down_24
        }
        val outputIntent = Intent(OutputModeChangeReceiver.ACTION_CHANGE_OUTPUT_MODE)
            .setPackage(activity.packageName)
            .putExtra("OUTPUT_MODE", nextAudio.ordinal)
        val outputAction = PlatformApi.createRemoteAction(
            Icon.createWithResource(activity, iconResId),
            PendingIntent.getBroadcast(activity, 0, outputIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        val closeIntent = Intent(activity, ConnectingActivity::class.java).setAction(ConnectingActivity.ACTION_CLOSE)
        val closeAction = PlatformApi.createRemoteAction(
            Icon.createWithResource(activity, R.drawable.vic_call_end_white),
            PendingIntent.getActivity(activity, 1, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        return listOf(outputAction, closeAction)
    }
}
