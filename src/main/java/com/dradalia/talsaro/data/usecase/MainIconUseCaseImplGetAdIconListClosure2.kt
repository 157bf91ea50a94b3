/*
 * Handles a successful icon ad response by casting its body to an icon ad model and passing that
 * model's ads list to completed with the slot tag. A null body passes null, and a body of another
 * type makes the cast throw.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.ad.v2.AdsModel
import com.talsaro.data.model.ad.v2.IconModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class MainIconUseCaseImplGetAdIconListClosure2(
    private val completed: suspend (String, ArrayList<IconModel>?) -> Unit,
    private val slotTag: String,
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(result: ApiSuccess<*>) {
        completed(slotTag, (result.body as AdsModel<IconModel>?)?.ads)
    }
}
