/*
 * Reports every ApiFailure as handled by always returning true.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure

class OnFailureHandler : (ApiFailure) -> Boolean {
    override fun invoke(failure: ApiFailure): Boolean {
        return true
    }
}
