package com.sendbird.calls.internal

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.CancelPushCommand
import com.sendbird.calls.internal.command.directcall.DialPushCommand
import com.sendbird.calls.internal.model.DirectCallSnapshot

/**
 * A direct call as the call manager drives it: the app's DirectCall plus the entry points for
 * server commands, dialing and ending all calls.
 */
internal abstract class DirectCallInternal : DirectCall {
    /**
     * The app's listener; cleared when the manager drops the call.
     */
    internal abstract var listener: DirectCallListener?

    /**
     * Called once when the call has ended (used to wait for every call at sign-out).
     */
    internal abstract var endListener: ((DirectCallInternal) -> Unit)?

    abstract fun onEvent(command: Command)

    abstract fun onSnapshotReceived(snapshot: DirectCallSnapshot?)

    abstract fun onAudioDeviceChanged(currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>)

    abstract fun onDialReceived(command: DialPushCommand)

    abstract fun onCancelReceivedWithoutCall(command: CancelPushCommand)

    /**
     * Dials as caller; onDialAck gets the call once the server has acknowledged it, or the error.
     */
    abstract fun dial(caller: User, params: DialParams, onDialAck: (DirectCall?, SendBirdException?) -> Unit)
}
