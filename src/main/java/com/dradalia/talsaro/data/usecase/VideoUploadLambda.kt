package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.common.VideoInfo
import logging.LazyLogFacade

/**
 * Video upload status callback taking `(state, videoInfo, isSuccess, accessKey)`.
 *
 * [kind] 0 hands the status on to the captured callback; any other kind stores the access key
 * on the captured [VideoInfo] when the upload succeeded and logs it.
 */
internal class VideoUploadLambda(
    private val captured: Any,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Casts are unchecked against the declared types; wrong argument types throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> KageUseCaseUploadVideo1.notifyStatusUpdate(
            captured as Function4<Int, VideoInfo?, Boolean, String?, Unit>,
            p1 as Int,
            p2 as VideoInfo?,
            p3 as Boolean,
            p4 as String?,
        )
        else -> {
            // These casts only check the types; p1 is otherwise unused, and a null p2 throws even
            // though it is not read.
            p1 as Int
            p2 as VideoInfo
            val isSuccess = p3 as Boolean
            val accessToken = p4 as String?
            if (isSuccess) {
                // For any kind other than 0, captured must be a VideoInfo; a failed upload leaves
                // it unchanged.
                val videoInfo = captured as VideoInfo
                videoInfo.access_key = accessToken
                LazyLogFacade.debug(
                    "KageUploadImmediateManager",
                    TaggedFunction0(5, accessToken, videoInfo),
                )
            }
            // Both branches return Unit as the Function4 result.
            Unit
        }
    }
}
