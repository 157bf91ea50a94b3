/*
 * Tells whether a playback error comes from falling behind the live window.
 */
package com.dradalia.talsaro.presentation

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.BehindLiveWindowException

fun PlaybackException.isBehindLiveWindow(): Boolean {

    // Only source-type Exo errors are checked, since sourceException is valid only for
    // TYPE_SOURCE.
    if (this !is ExoPlaybackException || this.type != ExoPlaybackException.TYPE_SOURCE) {

        return false
    }

    var cause: Throwable? = this.sourceException

    // Walks the whole cause chain, so a wrapped BehindLiveWindowException still counts.
    while (cause != null) {

        if (cause is BehindLiveWindowException) {

            return true
        }

        cause = cause.cause
    }

    return false
}
