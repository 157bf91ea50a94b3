/*
 * A suspend block that counts an ad open for url through the holder's use case. The cast throws
 * ClassCastException when that use case is not an AdReportUseCaseImpl.
 */
package com.dradalia.talsaro.widget.recyclerview

import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import kotlinx.coroutines.CoroutineScope

internal class BannerAdFitBizBoardViewHolderOnAdClickClosure2x1(
    private val viewHolder: BannerAdFitBizBoardViewHolder,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewHolder.adReportUseCase as AdReportUseCaseImpl).getOpen(url)    // 광고 open 카운트 // 조회결과 리턴값은 무시한다.
    }
}
