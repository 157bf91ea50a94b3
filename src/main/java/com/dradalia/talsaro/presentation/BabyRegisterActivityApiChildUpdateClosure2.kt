/*
 * Handles a successful child update. A non-null ChildModel body is stored under activity.childId,
 * and apiGetInfo then runs whether or not a body was present.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.network.retrofit.ApiSuccess

// Stores the updated child and reloads the user info.
internal class BabyRegisterActivityApiChildUpdateClosure2(
    private val activity: BabyRegisterActivity
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<*>) {

        (response.body as ChildModel?)?.let {
            activity.childListRepository.set(activity.childId, it)
        }

        activity.apiGetInfo()
    }
}
