/*
 * Wraps a read failure as a suspend callback that passes only its code to onReadFail and returns
 * that result.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.ApiFailure

internal class ReadViewPagerBaseViewModelApiScheduleReadClosure3(
    private val viewModel: ReadViewPagerBaseViewModel,
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(c: ApiFailure): Boolean {
        return viewModel.onReadFail(c.code)
    }
}
