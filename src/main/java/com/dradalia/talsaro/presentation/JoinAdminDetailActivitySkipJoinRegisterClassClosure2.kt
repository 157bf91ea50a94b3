/*
 * Function object that ignores the successful response it receives and calls the activity's
 * apiGetInfo.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.network.retrofit.ApiSuccess

internal class JoinAdminDetailActivitySkipJoinRegisterClassClosure2(
    private val activity: JoinAdminDetailActivity
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend operator fun invoke(response: ApiSuccess<*>) {
        activity.apiGetInfo()
    }
}
