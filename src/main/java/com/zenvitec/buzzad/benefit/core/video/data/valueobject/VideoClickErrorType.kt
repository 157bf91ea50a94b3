/*
 * Maps numeric server error codes to known error types.
 */
package com.zenvitec.buzzad.benefit.core.video.data.valueobject

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal enum class VideoClickErrorType(val code: Int) {
    ALREADY_PARTICIPATED(9020),
    UNKNOWN(-100);

    companion object {
        private const val TAG = "VideoClickErrorType"

        fun fromCode(code: Int?): VideoClickErrorType {
            // A null code, or one matching no entry, falls through, is logged and yields UNKNOWN;
            // for example, 9020 gives ALREADY_PARTICIPATED.
            entries.forEach { if (code == it.code) return it }

            BuzzLog.e(TAG, "Unknown Server Error Code: $code")
            return UNKNOWN
        }
    }
}
