/*
 * A viewer client bound to one shared channel of a conference, with its own retry loop. connect()
 * joins the shared channel after init and starts a checker that waits for the COMPLETE state. A
 * timeout or one of the listed error codes triggers reconnect(), which closes, re-initialises, and
 * connects again while retryCount is positive. After that, the error goes to the conference. The
 * created channel registers with the conference, and channel events are forwarded there, so
 * occupancy is tracked on the conference side.
 */
package com.draroria.sdk

import com.draroria.sdk.data.Channel
import com.draroria.sdk.data.CloseType
import com.draroria.sdk.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class CLiveSharedChannel internal constructor(
        config: Config,
        private val requestedChannelId: String,
        internal val isSharedAudio: Boolean,
        private val conference: CLiveConference
) : RemonClient(RemonClientData.RemonType.RemonRoom), CoroutineScope {

    /**
     * Checker coroutines run on the IO dispatcher. Under the SupervisorJob, one failing child does
     * not cancel the others.
     */
    override val coroutineContext = SupervisorJob() + Dispatchers.IO
    /**
     * Each reconnect lowers this by one, and reaching COMPLETE resets it to 3. Example: three
     * timeouts in a row use all retries, and the fourth sends a 10101 connectionTimeout to the
     * conference.
     */
    var retryCount = 3

    var connectionJob: Job? = null

    var participant: CLiveParticipant? = null

    init {
        this.config = config.clone() as Config
        this.config.apply {
            isCaster = false
            isViewer = true
            setConference(true)
        }
        initRemon(this.config)

        // Only the listed codes are handled; any other error is ignored here.
        onError { e ->
            when (e.errorCode) {
                4203,
                4205,
                4241,
                4245,
                4341,
                4343 -> {

                    // A speaker event with an empty linked channel clears this channel's occupier
                    // on the conference and triggers the vacated-channel callback.
                    participant?.apply {
                        onChannelEvent("speaker", this@CLiveSharedChannel.channelId, "")
                    }

                    // Cancelling the checker first stops it from starting a second reconnect for
                    // the same failure.
                    connectionJob?.cancel()

                    val err = RemonException(RemonError.connectionTimeout, 10101, "connection error!")

                    if (retryCount > 0) {
                        reconnect()
                        Logger.i(TAG, "reconnect $retryCount")

                    } else {
                        Logger.d(TAG, "onError $err / ${e.errorCode}")
                        conference.onError(err)
                    }
                }
            }
        }
    }

    // condition : sdk initialized
    fun connect() {
        Logger.d(TAG, "connect $requestedChannelId $config")
        invokeAfterInit(this) {
            joinCast(requestedChannelId)
        }

        connectionChecker()
    }

    override fun onClose(type: CloseType?) {
        // The close arrives posted: once a reconnect has re-initialised the client (the state is
        // no longer CLOSE), the checker that its connect launched keeps running.
        if (remonState == RemonState.CLOSE) coroutineContext.cancelChildren()
        Logger.d(TAG, "onClose $type $this")
    }

    /**
     * A null channel id is only logged, so that channel never appears in the conference's
     * sharedChannels.
     */
    override fun onCreateChannel(channel: Channel?) {
        Logger.d(TAG, "onCreateChannel ${channel?.id}")
        val channelId = channel?.id
        if (channelId != null) {
            conference.registerSharedChannel(channelId, this)
        } else {
            Logger.w(TAG, "channelId is null : $channelId")
        }
    }

    /**
     * connect() starts a new checker, so each retry gets its own timeout window.
     */
    private fun reconnect() {
        if (retryCount > 0) {
            close()
            retryCount--
            initRemon(config)
            connect()
        }
    }

    override fun onChannelEvent(type: String, sharedCh: String, linkedCh: String) {
        conference.onChannelEvent(this, type, sharedCh, linkedCh)
    }

    /**
     * Polls every 100 ms for up to CONNECTION_TIME_OUT_MILLS (3000 ms), which is at most about 30
     * checks. Only a timeout leads to a retry or an error.
     */
    private fun connectionChecker() {
        connectionJob = launch {
            try {
                withTimeout(CONNECTION_TIME_OUT_MILLS) {
                    while (remonState != RemonState.COMPLETE) {
                        delay(100)
                    }
                    retryCount = 3
                }
            } catch (e: TimeoutCancellationException) {
                if (retryCount > 0) {
                    reconnect()
                } else {
                    conference.onError(RemonException(RemonError.connectionTimeout, 10101, "connection error!"))
                }
            }
        }
    }

    companion object {
        const val TAG = "CLiveSharedChannel"

        const val CONNECTION_TIME_OUT_MILLS = 1000L * 3 // 3 seconds
    }
}
