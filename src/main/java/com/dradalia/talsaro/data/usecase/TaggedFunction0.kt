/*
 * Runs one of several two-argument actions chosen by kind, casting p1 and p2 to the types that
 * kind needs. Some kinds hand off to helpers in other use cases and some build log message
 * strings. Kind 6 runs a callback and then signals that sending is available. A wrong argument
 * type for a kind makes the cast throw.
 */
package com.dradalia.talsaro.data.usecase

import androidx.work.WorkInfo
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.domain.datasource.DataResult
import com.sendbird.calls.DirectCall
import app.error.KageError
import java.util.concurrent.atomic.AtomicReference
import app.url.UrlBuilder

class TaggedFunction0(
    val kind: Int,
    val p1: Any?,
    val p2: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> KageUseCaseDeleteKage1.runDeleteSuccess(
                p1 as () -> Unit, p2 as FileBase,
            )
            1 -> KageUseCaseUploadImage2.buildImageStatusMessage(
                p1 as AtomicReference<Boolean?>, p2 as ImageInfo,
            )
            // isSuccess is true only when p2 is null.
            2 -> "finish, videoList:${(p1 as ArrayList<*>).size}, isSuccess:${(p2 as KageError?) == null}"
            3 -> SendBirdInitializeUseCaseImplInitSendBirdCall1OnRinging3.processRinging(
                p1 as SendBirdInitializeUseCaseImpl, p2 as DirectCall,
            )
            4 -> {
                val impl = p1 as String
                val target = p2 as AtomicReference<*>
                // The key and the value come from two separate reads of the same reference.
                val key = (target.get() as DataResult).resultKey
                val result = (target.get() as DataResult).value
                "[BenefitAlarmUseCase] updateBenefitAlarmAddAndRemove - ${impl}, $key, $result"
            }
            5 -> "video url : ${UrlBuilder.getVideoUrl(p1 as String, "video_high.mp4")}, thumbnail url : ${(p2 as VideoInfo).thumbnailUrl}"
            // p1 runs before emitAvailableSend, and the branch returns Unit.
            6 -> {
                (p1 as () -> Unit)()
                (p2 as KageUploadImmediateUseCase).emitAvailableSend()
                Unit
            }
            else -> {
                // Every kind outside 0 to 6 ends here and builds a message from the work state and
                // the download progress value.
                val workInfo = p1 as WorkInfo
                val teacherFontUseCaseImpl = p2 as TeacherFontUseCaseImpl
                "WORK STATE:${workInfo.state}, status/progress:${teacherFontUseCaseImpl.getDownloadProgress().value}%"
            }
        }
    }
}
