/*
 * Handles a failed content-list call by casting the response to ApiFailure and returning true,
 * with no other effect.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiFailure

internal class ReportReadViewModelApiContentListClosure3 : suspend (ApiResponse2) -> Boolean {
  override suspend operator fun invoke(result: ApiResponse2): Boolean {
    val failure = result as ApiFailure
    return true
  }
}
