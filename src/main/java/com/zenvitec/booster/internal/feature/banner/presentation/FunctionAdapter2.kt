/*
 * Wraps a Kotlin lambda as an RxJava Function; kind 0 routes apply through
 * ConfigToBannersFunction.mapFunction, while other kinds call the lambda directly.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import io.reactivex.functions.Function

internal class FunctionAdapter2<T : Any?, R : Any?>(
    private val function: (T) -> R,
    private val kind: Int,
) : Function<T, R> {
    override fun apply(t: T): R = when (kind) {
        0 -> BannerViewModel.ConfigToBannersFunction.mapFunction(function, t) as R
        else -> function.invoke(t)
    }
}
