/*
 * Handles the conference close on the main dispatcher. It notifies the application, reports the
 * closed state, and then closes every shared channel.
 */
package com.draroria.sdk

import com.draroria.sdk.data.CloseType
import com.draroria.sdk.util.Logger
import kotlinx.coroutines.CoroutineScope

internal class CLiveConferenceOnCloseClosure(
    private val closeType: CloseType?,
    private val conference: CLiveConference
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Logger.d("CLiveConference", "onClose $closeType $scope")

        conference.conferenceCallback.onClose()

        conference.report()

        conference.apply {

            sharedChannels.values.forEach { sharedChannel ->
                Logger.d("CLiveConference", "close sharedChannel $sharedChannel")
                sharedChannel.close()
            }

            // Cleared after closing, so later reports and priority sorts find no shared channels.
            sharedChannels.clear()
        }
    }
}
