/*
 * Sends the edited center model to the center repository under the current center number. On
 * success, a non-null returned model is stored in the center info repository, and a null body
 * stores nothing. On failure nothing is stored. Both paths close the progress indicator.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.CenterRepositoryImpl

/**
 * [기능 관리] 관리자 메뉴 설정 > 원 정보 업데이트
 *
 */
internal suspend fun AdminFeatureActivity.apiCenterUpdate() {
    (centerRepository as CenterRepositoryImpl).updateCenter(centerNo, mCenterModel)
        .onSuccess { onUpdateSucceeded(it as ApiSuccess<CenterModel?>) }
        .onFailure { onUpdateFailed(it) }
}

internal fun AdminFeatureActivity.onUpdateSucceeded(
    success: ApiSuccess<CenterModel?>,
) {
    success.body?.let {
        (centerInfoRepository as CenterInfoRepositoryImpl).set(it)
    }
    closeProgress()
}

internal fun AdminFeatureActivity.onUpdateFailed(
    failure: ApiFailure,
): Boolean {
    closeProgress()
    return false
}
