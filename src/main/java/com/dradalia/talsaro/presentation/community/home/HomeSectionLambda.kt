/*
 * Packs two unrelated callbacks into one Function1 class, and the constructor that is called picks
 * the mode. The first constructor sets mode 0 and stores an index and two Function0 values;
 * invoking it with a FocusManager passes all of them to popupItemContent and returns that result.
 * The second constructor sets mode 1 and stores a list, an index and a Function1; invoking it with
 * a LazyListScope adds one lazy item per list element, each drawn by a LazyRowItem built from the
 * same list, index and callback.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// mode 0: 상단 팝업 항목, mode 1: LazyRow 아이템 목록
internal class HomeSectionLambda : Function1<Any?, Any?> {
    /**
     * Set only by the constructor: 0 for the popup constructor and 1 for the list constructor.
     * Invoke reads it to decide how to cast p1, payload and callback.
     */
    @JvmField val mode: Int
    @JvmField val index: Int
    /**
     * Holds a Function0 in mode 0 and a List in mode 1, so the cast in invoke has to match the
     * mode.
     */
    @JvmField val payload: Any?
    @JvmField val callback: Function<*>

    constructor(index: Int, payload: Function0<*>, callback: Function0<*>) {
        mode = 0
        this.index = index
        this.payload = payload
        this.callback = callback
    }

    /**
     * p1 must be a FocusManager in mode 0 and a LazyListScope in mode 1; any other type throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val second = callback as Function0<*>
                return `CommunityHomeScreenKt$TopAppBarPopupContent$3$1$1$1`.popupItemContent(
                    index,
                    payload as Function0<*>,
                    second,
                    p1 as androidx.compose.ui.focus.FocusManager,
                )
            }

            else -> {
                val scope = p1 as LazyListScope
                val list = payload as List<*>
                // The item count is list.size, so an empty list adds no items. The key is null, so
                // Compose uses each item's position as its key.
                @Suppress("UNCHECKED_CAST")
                scope.items(
                    list.size,
                    null,
                    null,
                    composableLambdaInstance(
                        91873091,
                        true,
                        LazyRowItem(list, index, callback as Function1<*, *>),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                // The list branch produces no value of its own, so it returns Unit to satisfy the
                // Any? return type.
                return Unit
            }
        }
    }

    constructor(payload: List<*>, index: Int, callback: Function1<*, *>) {
        mode = 1
        this.payload = payload
        this.index = index
        this.callback = callback
    }
}
