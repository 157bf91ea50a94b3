/*
 * Once posted to the main looper, passes a load failure to every refresh listener of the view
 * model; code 0 and any other code, such as 1 after a failed refresh, both call onFailure with the
 * error.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzbenefit.BuzzAdError

internal class NativeAd2FailureRunnable(
    private val viewModel: NativeAd2ViewModel,
    private val adError: BuzzAdError,
    private val state: Int
) : Runnable {

    override fun run() {
        when(state) {
            ERROR_TYPE_ERROR -> {
                viewModel.refreshListeners.forEach {
                    it.onFailure(adError)
                }
            }
            else -> {
                viewModel.refreshListeners.forEach {
                    it.onFailure(adError)
                }
            }
        }

    }

    companion object {
        private const val ERROR_TYPE_ERROR = 0
    }
}
