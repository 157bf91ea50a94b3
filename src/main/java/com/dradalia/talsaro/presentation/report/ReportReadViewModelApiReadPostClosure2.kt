package com.dradalia.talsaro.presentation.report

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.BoardModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class ReportReadViewModelApiReadPostClosure2(val vm: ReportReadViewModel) :
  suspend (ApiResponse2) -> Unit {
  override suspend operator fun invoke(result: ApiResponse2) {
    val success = result as ApiSuccess<*>
    // A null body fails the cast here, before onBoardLoaded runs.
    vm.onBoardLoaded(success.body as BoardModel)
  }
}
