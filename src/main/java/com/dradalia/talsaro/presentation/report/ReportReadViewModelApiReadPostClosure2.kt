package com.dradalia.talsaro.presentation.report

import com.talsaro.data.model.BoardModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class ReportReadViewModelApiReadPostClosure2(val vm: ReportReadViewModel) :
  suspend (ApiSuccess<*>) -> Unit {
  override suspend operator fun invoke(success: ApiSuccess<*>) {
    // The body is passed even when null, so onBoardLoaded must accept null.
    vm.onBoardLoaded(success.body as BoardModel?)
  }
}
