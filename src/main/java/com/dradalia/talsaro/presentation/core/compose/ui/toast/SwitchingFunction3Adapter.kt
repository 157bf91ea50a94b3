@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dradalia.talsaro.presentation.core.compose.ui.toast

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import callbacks.StringCallbackHolder
import coil3.compose.y_2
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.widget.comment.CommentAdapter
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.n_2
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.f_2

/** Several three-argument callbacks merged into one class; [kind] selects which one runs on [target]. */
class SwitchingFunction3Adapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every argument is cast to the type its branch expects, so a wrong kind or argument order
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each kind fixes its own meaning for target and for p1..p3; callers must build the
        // adapter with the matching pair.
        return when (kind) {
            0 -> {
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val placeable = measurable.measure(constraints)
                (target as MutableState<Int>).value = placeable.height
                measureScope.layout(placeable.width, placeable.height, placementBlock = y_2(placeable, 1))
            }

            1 -> {
                // p1 is ignored here; p2 is the remaining image list after a change.
                val imageList = p2 as ArrayList<*>
                val info = p3 as ImageInfo?
                val adapter = target as CommentAdapter
                // An empty list clears the image slot at index 1 and refreshes every row.
                if (imageList.size == 0) {
                    adapter.items[1] = null
                    adapter.notifyDataSetChanged()
                }
                if (info != null) {
                    adapter.onItemDeleted?.invoke(info)
                }
                Unit
            }

            // Forwards only p1 as a nullable Throwable; p2 and p3 are dropped.
            2 -> {
                (target as Function1<Any?, Any?>).invoke(p1 as Throwable?)
                Unit
            }

            3 -> kotlinx.coroutines.channels.c_2(target as BufferedChannel<*>, p1 as n_2, p3)

            4 -> kotlinx.coroutines.channels.b_2(1, target as MutexImpl, p2)

            5 -> {
                (target as f_2).release()
                Unit
            }

            else -> {
                (target as StringCallbackHolder).callback.invoke(p1 as String, p2 as String, p3 as String)
                Unit
            }
        }
    }
}
