/*
 * Turns media3 playback errors into the preview screen's error handling. Each ExoPlaybackException
 * type leads to its own dialog resource and a logged report. The returned Pair always has 0 as its
 * first value, and its second value is the text that was worked out.
 */
package com.dradalia.talsaro.presentation

import android.util.Pair

import androidx.media3.common.ErrorMessageProvider
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException

import com.talsaro.common.logger.CrashlyticsKey
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import logging.LazyLogFacade

class PreviewMovieErrorMapper(private val activity: PreviewMovieActivity) :
    ErrorMessageProvider<PlaybackException> {

    /**
     * Shows a dialog and reports the error as a side effect; non-Exo exceptions get only the
     * generic text.
     */
    // Each error dialog closes the preview once confirmed: the media cannot be played.
    override fun getErrorMessage(e: PlaybackException): Pair<Int, String> {

        var errorString = activity.getString(R.string.error_generic)

        if (e is ExoPlaybackException) {

            // Each type shows one fixed dialog resource. The detailed decoder text only goes into
            // the renderer report and the returned string.
            when (e.type) {

                ExoPlaybackException.TYPE_RENDERER -> {

                    val cause = e.rendererException

                    // Only decoder initialization failures get a specific message. Any other
                    // renderer cause keeps the generic text. For example, if codecInfo is null and
                    // the cause is a DecoderQueryException, the text is error_querying_decoders.
                    // If codecInfo is present, its name goes into error_instantiating_decoder.
                    if (cause is DecoderInitializationException) {

                        val codecInfo = cause.codecInfo

                        errorString = if (codecInfo == null) {

                            if (cause.cause is DecoderQueryException) {

                                activity.getString(R.string.error_querying_decoders)
                            } else if (cause.secureDecoderRequired) {

                                activity.getString(R.string.error_no_secure_decoder, cause.mimeType)
                            } else {

                                activity.getString(R.string.error_no_decoder, cause.mimeType)
                            }
                        } else {

                            activity.getString(R.string.error_instantiating_decoder, codecInfo.name)
                        }
                    }

                    // rendererException can be read here because this branch only runs for
                    // TYPE_RENDERER.
                    LazyLogFacade.report(CrashlyticsKey.EXO_PLAYER_EXCEPTION,
                        "PreviewMovie:" + errorString,
                        e.rendererException.message)

                    ConfirmDialog.show(activity, R.string.error_type_renderer_preview_movie) { activity.finish() }
                }

                ExoPlaybackException.TYPE_SOURCE -> {

                    ConfirmDialog.show(activity, R.string.error_type_source_preview_movie) { activity.finish() }

                    // Source errors and other errors are reported after the dialog is queued, with
                    // fixed labels in place of errorString.
                    LazyLogFacade.report(CrashlyticsKey.EXO_PLAYER_EXCEPTION,
                        "PreviewMovie:SourceError",
                        e.message)
                }

                else -> {

                    ConfirmDialog.show(activity, R.string.error_type_etc_preview_movie) { activity.finish() }

                    LazyLogFacade.report(CrashlyticsKey.EXO_PLAYER_EXCEPTION,
                        "PreviewMovie:EtcError", e.message)
                }
            }
        }

        // For renderer errors this is the decoder text when one was found. For all other errors it
        // stays the generic string.
        return Pair.create(0, errorString)
    }
}
