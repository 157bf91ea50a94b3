/*
 * Handles a failed icon ad request by passing the slot tag with a null list to completed and then
 * returning true.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.ad.v2.IconModel
import com.talsaro.data.network.retrofit.ApiFailure

internal class MainIconUseCaseImplGetAdIconListClosure3(
    private val mainIconUseCaseImpl: MainIconUseCaseImpl,
    private val slotTag: String,
    private val completed: suspend (String, ArrayList<IconModel>?) -> Unit,
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(failure: ApiFailure): Boolean {
        completed(slotTag, null)
        return true
    }
}
