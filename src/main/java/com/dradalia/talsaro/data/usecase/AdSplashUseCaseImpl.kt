/*
 * Fetches the splash banner ad through the repository and hands the result to the caller's
 * callbacks. Query parameters are added to a fresh empty map, the first ad of a successful
 * response goes to success, and a failure goes to failed with a null message. onComplete runs
 * last.
 */
package com.dradalia.talsaro.data.usecase

import ads.AdUrlQueryBuilder
import android.content.Context
import com.talsaro.ad.slot.SlotSplash
import com.talsaro.data.model.ad.v2.AdsModel
import com.talsaro.data.model.ad.v2.SplashModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AdV2RepositoryImpl
import com.talsaro.data.repository.BenefitRepository
import com.dradalia.talsaro.domain.usecase.AdSplashUseCase
import java.util.HashMap

class AdSplashUseCaseImpl(
    private val appContext: Context,
    private val adV2Repository: BenefitRepository,
    private val adUrlQuery: AdUrlQueryBuilder
) : AdSplashUseCase {
    override suspend fun invoke(
        splash: SlotSplash,
        success: suspend (tag: String, item: SplashModel?) -> Unit,
        failed: suspend (tag: String, message: String?) -> Unit,
        onComplete: () -> Unit
    ) {
        val TAG = SlotSplash.BANNER_SPLASH.tag
        (adV2Repository as AdV2RepositoryImpl).getSplash(
            TAG,
            adUrlQuery.addQueryParamsForActionReq(HashMap())
        ).suspendOnSuccess {
            // Null when the body is null, its ads list is null or that list is empty; the first
            // element must be a SplashModel for the cast to succeed.
            val ad: SplashModel? = (it.body as AdsModel<*>?)?.ads?.firstOrNull() as SplashModel?
            success(TAG, ad)
        }.suspendOnFailure {
            failed(TAG, null)
            true
        }
        // Runs after whichever handler applied, so it is reached on success and on failure alike.
        onComplete()
    }
}
