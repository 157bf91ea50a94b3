package app.log

import android.widget.Toast

import com.zenvitec.booster.internal.library.logger.BuzzLog

import de.AdCache

import unnamed.PlayerViewRegistry

/**
 * Runnable that dispatches one message string to a Toast, a player release, an ad cache or a log
 * call, chosen by kind.
 */
class MessageRunnable
/**
 * 메시지를 처리하는 실행 가능한 작업을 나타내는 객체를 초기화합니다.
 * @param message 처리할 메시지입니다.
 * @param kind 무엇을 할 건지에 대한 식별 타입
 */
(
    /**
     * 처리할 메시지입니다.
     */
    private val message: String,
    /**
     * 무엇을 할 건지에 대한 식별 타입
     */
    private val kind: Int
) : Runnable {
    // Toast.show needs a Looper thread, so kind 0 must run on the main thread; the other kinds
    // only forward the string.
    override fun run() {
        // kind 값에 따라 메시지 처리 방식을 고릅니다.
        when (kind) {
            0 -> {
                Toast.makeText(
                    BuzzLog.b,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            1 -> {
                PlayerViewRegistry.releasePlayer(message)
            }

            2 -> {
                AdCache.handleMessage(message)
            }

            else -> {
                // Any kind other than 0, 1 or 2, including negatives, falls through to this log
                // call.
                com.zenvitec.lib.BuzzLog.c(message)
            }
        }
    }
}
