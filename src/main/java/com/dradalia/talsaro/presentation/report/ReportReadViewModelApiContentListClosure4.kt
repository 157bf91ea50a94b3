/*
 * Casts a content-list response to ApiSuccess, reads its body as ReportListResponse and passes it
 * to onSuccessLoadedContentList.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.report.ReportListResponse
import com.talsaro.data.network.retrofit.ApiSuccess

internal class ReportReadViewModelApiContentListClosure4(val vm: ReportReadViewModel) :
  suspend (ApiResponse2) -> Unit {
  override suspend operator fun invoke(result: ApiResponse2) {
    val success = result as ApiSuccess<*>
    // A null body does nothing; a non-null body of any other type throws here.
    val result: ReportListResponse? = success.body as ReportListResponse?
    if (result != null) {
      vm.onSuccessLoadedContentList(result)
    }
  }
}
