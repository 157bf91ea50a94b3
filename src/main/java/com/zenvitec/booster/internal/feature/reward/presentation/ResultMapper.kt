/*
 * Adapts a Kotlin function to an RxJava Function, mapping each input according to kind.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ResultMapper<T, R>(
    private val function: kotlin.Function1<T, R>,
    private val kind: Int,
) : Function<T, R> {

    override fun apply(t: T): R {
        return when (kind) {
            // Kind 0 delegates to RewardsLoadMapper.mapPair with the function and the input.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (MyRewardsViewModel.RewardsLoadMapper.mapPair(
                        function as kotlin.Function1<T, *>,
                        t
                ) as R)
            }
            // Kind 1, like any other nonzero kind, calls the function directly; a result that is
            // not a SingleSource makes the cast throw.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (function(t) as SingleSource as R)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (function(t) as SingleSource as R)
            }
        }
    }
}
