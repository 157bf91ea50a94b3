/*
 * Adapts one stored callback to a two-argument function, and kind decides how the two arguments
 * are cast and passed on.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

/**
 * kind 가 0 이면 리사이즈 결과를 그대로 넘기고, 그 외에는 선택 변경을 [UpdateSelectItemIntent] 로 감싸 넘긴다.
 */
internal class MediaSelectCallbackAdapter(
    private val callback: Function<*>,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 0 passes both arguments straight through. Any other value, negatives included,
        // wraps them into an UpdateSelectItemIntent. A wrong argument type throws
        // ClassCastException when invoke runs, not when the adapter is built.
        when (kind) {
            0 -> (callback as Function2<ArrayList<ImageInfo>, HashMap<String, String>, Unit>)
                .invoke(p1 as ArrayList<ImageInfo>, p2 as HashMap<String, String>)

            else -> (callback as Function1<UpdateSelectItemIntent, Unit>)
                .invoke(UpdateSelectItemIntent(p1 as MediaItem, p2 as Boolean))
        }
        // Any result of the callback is dropped, so invoke always returns Unit.
        return Unit
    }
}
