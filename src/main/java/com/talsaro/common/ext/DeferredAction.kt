/*
 * Packs two untyped values and a Long into a no-argument function whose behavior depends on kind.
 * Kind 0 debounces a callback, 1 formats a throttle log line, 2 opens the post-writing screen, and
 * any other kind formats an attendance log line. value1 and value2 are cast only when invoke runs,
 * so a mismatched kind and value pairing throws ClassCastException at that point.
 */
package com.talsaro.common.ext

import androidx.navigation.NavHostController
import com.talsaro.data.model.attendance.AttendanceStatus
import com.dradalia.talsaro.presentation.community.navigation.PostWrite
import community.CommunityProfileViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class DeferredAction(
    private val value1: Any?,
    private val value2: Any?,
    private val timeMillis: Long,
    private val kind: Int,
) : Function0<Any> {
    constructor(
        timeMillis: Long,
        scope: CoroutineScope,
        callback: Function0<Unit>
    ) : this(scope, callback, timeMillis, 0)

    constructor(
        navController: NavHostController,
        timeMillis: Long,
        viewModel: CommunityProfileViewModel
    ) : this(navController, viewModel, timeMillis, 2)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // ResultDispatcher kind 2 lets the function from debounce drive the no-argument
                // callback with one argument, which is then passed once as Unit.
                return debounce(timeMillis, value1 as CoroutineScope, ResultDispatcher(
                    value2 as Function0<Unit>, 2
                )).invoke(Unit)
            }

            1 -> {
                val map = value2 as HashMap<Any?, Long>
                // The map is read when invoke runs, not at construction. An absent key prints null
                // but counts as 0, and a key stored at 1000 with timeMillis 1300 gives "[key,
                // 1000] diff : 300".
                val first = map[value1]
                val timestamp = map[value1] ?: 0L
                return "[$value1, $first] diff : ${timeMillis - timestamp}"
            }

            2 -> {
                val argType = (value2 as CommunityProfileViewModel).viewState.categoryListString.value
                (value1 as NavHostController).navigate(PostWrite(timeMillis, null, argType))
                return Unit
            }

            else -> {
                val format = java.lang.String.format(
                    Locale.getDefault(),
                    "isAlreadyStoredAttendanceInfo, isStored:%s, originalStatus:%s, id:%d (%s)",
                    (value1 as Ref.BooleanRef).element.toString(), (value2 as AttendanceStatus).status, timeMillis, value2.name
                );
                return format
            }
        }
    }
}
