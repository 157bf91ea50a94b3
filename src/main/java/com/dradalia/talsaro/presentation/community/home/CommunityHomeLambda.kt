/*
 * Acts as a no-argument callback whose behavior depends on kind. Kind 0 launches
 * CommunityHomeScreenCommunityHomeScreenClosure8x4x1x1 in the given CoroutineScope, passing it the
 * LazyListState and the ScrollTopState holder, and returns Unit. Any other kind returns a list of
 * strings. Each branch casts primary and secondary to a different type, so a mismatched kind fails
 * with ClassCastException.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.StringHelper

internal class CommunityHomeLambda(
    private val primary: Any,
    private val secondary: Any,
    private val valueState: MutableState<Any?>,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (primary as CoroutineScope).launch(block = CommunityHomeScreenCommunityHomeScreenClosure8x4x1x1(secondary as LazyListState, valueState as MutableState<ScrollTopState>))
                return Unit
            }

            else -> {
                val list = ArrayList<Any?>()
                list.add(primary as String?)
                // The list always starts with primary. Secondary is added only when
                // StringHelper.isNotNull accepts the state's current string, so the list has one
                // or two entries.
                if (StringHelper.isNotNull(valueState.value as String?)) {
                    list
                        .add(secondary as String?)
                }
                return list
            }
        }
    }
}
