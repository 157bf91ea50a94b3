/*
 * Loads a popup ad for impl's unit. If the stored never-show-again-today time counts as today or
 * later, it clears impl.isLoading and sends an INVALID metric with the hide-for-today code,
 * without making a request. Otherwise it asks adrop.api for ads and passes the nested requestAds
 * list and the error to impl.setReceivedAd.
 */
package io.adrop.ads.popupAd

import ads.request.Data
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import java.util.Calendar

internal class AdropPopupAdImplLoadClosure1x1(
    private val adrop: AdropInternal,
    private val impl: AdropPopupAdImpl
) : suspend () -> Unit {
    override suspend fun invoke() {
        // 당일 광고를 더이상 노출시키지 않음
        val neverShowAgainToday =
            adrop.core.preferences.getPopupAdNeverShowAgainToday(impl.unitId)
        val now = System.currentTimeMillis()

        // 저장된 시각이 오늘(또는 그 이후)이면 숨김 상태
        val hiddenAt = Calendar.getInstance().apply { timeInMillis = neverShowAgainToday }
        val today = Calendar.getInstance().apply { timeInMillis = now }

        // Year, month and day-of-year must each be at least today's; a stored 0 falls in 1970 and
        // fails on the year, so the request goes ahead.
        if (hiddenAt.get(Calendar.YEAR) >= today.get(Calendar.YEAR) &&
            hiddenAt.get(Calendar.MONTH) >= today.get(Calendar.MONTH) &&
            hiddenAt.get(Calendar.DAY_OF_YEAR) >= today.get(Calendar.DAY_OF_YEAR)
        ) {
            impl.isLoading = false

            impl.sendMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_AD_HIDE_FOR_TODAY)
            return
        }

        val either = adrop.api.requestAds(
            adUnitId = impl.unitId
        )

        val ads = (either.data?.data as Data?)?.requestAds
        val errorCode = either.error

        impl.setReceivedAd(
            ads,
            errorCode,
        )
    }
}
