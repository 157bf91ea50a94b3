/*
 * Checks whether a video URL is playable: a new ExoPlayer on the main thread prepares the item,
 * PlaybackResultListener emits one Boolean and closes the flow, and that close releases the
 * player.
 */
package com.talsaro.platform.media

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class ExoPlayerHelperImpl(
    private val context: Context
) : PlayabilityChecker {

    override fun isPossibleToPlayVideo(videoUrl: String): Flow<Boolean> {
        return callbackFlow {
            val player = ExoPlayer.Builder(context).build()
            val playbackResultListener = PlaybackResultListener(this)
            player.addListener(playbackResultListener)
            player.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
            player.prepare()

            // Suspends until the listener closes the channel or the collector cancels; returning
            // earlier would end the flow and release the player before any result arrived.
            awaitClose { releasePlayer(player, playbackResultListener) }
        }.flowOn(Dispatchers.Main)
    }

    private fun releasePlayer(player: ExoPlayer, listener: PlaybackResultListener) {
        player.removeListener(listener)
        player.release()
    }
}
