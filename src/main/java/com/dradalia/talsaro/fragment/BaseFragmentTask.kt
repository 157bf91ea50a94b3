/*
 * Runs a fragment action picked by an integer: 0 logs a lifecycle message and calls onReady,
 * returning Unit; any other value returns an onResume log string.
 */
package com.dradalia.talsaro.fragment

import logging.LazyLogFacade

class BaseFragmentTask(
    private val fragment: BaseFragment,
    private val action: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (action) {
            0 -> {
                LazyLogFacade.v(fragment.TAG, LifecycleLogMessage(7))
                fragment.onReady()
                Unit
            }

            // onResume 로그 메시지
            else -> "onResume [${fragment.getScreenName()}]"
        }
    }

}
