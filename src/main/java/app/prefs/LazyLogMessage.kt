/*
 * Reads userId.element only at invoke time, so the text shows the shared reference's latest value;
 * messageType 0 picks the empty-id text, any other value the userId text.
 */
package app.prefs

import text.StringFormatter
import kotlin.jvm.internal.Ref

// getKey 로그 메시지를 필요할 때 생성
class LazyLogMessage(private val userId: Ref.LongRef, private val messageType: Int) : () -> Any {

    override fun invoke(): Any {
        return when (messageType) {
            0 -> "getKey, memberInfoRepository.getMyId(" + userId.element +
                ") is empty. retry getSelectedRoleRecent()."
            else -> StringFormatter.appendLong(userId.element, "getKey, getSelectedRoleRecent().userId:")
        }
    }
}
