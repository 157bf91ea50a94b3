package com.dradalia.talsaro.presentation.report

import com.talsaro.data.network.retrofit.ApiFailure

internal class ReportReadViewModelApiContentListClosure3 : suspend (ApiFailure) -> Boolean {
  /**
   * Always reports the failure as handled, so no further error handling runs.
   */
  override suspend operator fun invoke(failure: ApiFailure): Boolean {
    return true
  }
}
