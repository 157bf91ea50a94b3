/*
 * Requests greeting contents for the role-info repository's center number. When the response has a
 * body, it is fired to the view model as a GreetingContents event; a null body or a failure fires
 * nothing.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.talsaro.data.model.datacall.GreetingResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess

internal suspend fun fetchGreetingContents(vm: ConnectingViewModel) {
    val centerNo = vm.roleInfoRepository.centerNo
    vm.kinolinkRepository
        .getGreetingContents(centerNo)
        .onSuccess { response -> response.body?.let { body -> vm.fireEvent(GreetingContents(body as GreetingResponse)) } }
        .onFailure { false }
}
