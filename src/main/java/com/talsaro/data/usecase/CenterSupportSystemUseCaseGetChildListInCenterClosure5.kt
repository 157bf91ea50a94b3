package com.talsaro.data.usecase

import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class CenterSupportSystemUseCaseGetChildListInCenterClosure5(
    private val useCase: CenterSupportSystemUseCase,
    private val onSuccess: suspend (children: List<ChildModel>?) -> Unit
) : suspend (ApiSuccess<*>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(response: ApiSuccess<*>) {
        // Null and empty bodies both yield onSuccess(null), leaving talsaroChildren unchanged.
        val talsaroChildren =
            (response.body as List<ChildModel>?).takeIf { list -> !list.isNullOrEmpty() }
        if (talsaroChildren != null) {
            useCase.talsaroChildren = talsaroChildren
            // Callers receive clones, so changes to them do not alter the stored talsaroChildren.
            onSuccess(talsaroChildren.map { child -> child.clone() as ChildModel })
        } else onSuccess(null)
    }
}
