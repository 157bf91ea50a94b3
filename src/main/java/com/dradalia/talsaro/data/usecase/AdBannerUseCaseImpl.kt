/*
 * Loads an ad banner for a slot and hands the result to the caller's callbacks. Trial members and
 * instructors get a null banner at once, with no request. Other users get a request whose query
 * holds the slot's stored config id and, for the main banner, the user's nickname. A main-banner
 * failure with code 993 triggers an ad-block report, sent until a preference records one as
 * accepted.
 */
package com.dradalia.talsaro.data.usecase

import android.content.Context
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.SlackHelper
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.model.ad.v2.AdsModel
import com.talsaro.data.repository.AdConfigRepository
import com.talsaro.data.repository.BenefitRepository
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import board.cache.AppPreference
import ads.AdUrlQueryBuilder

class AdBannerUseCaseImpl(
    private val appContext: Context,
    private val adV2Repository: BenefitRepository,
    private val adDataStoreRepository: AdConfigRepository,
    val appPreference: AppPreference,
    private val adUrlQuery: AdUrlQueryBuilder,
    private val memberInfoRepository: UserSession,
    private val roleInfoRepository: UserRoleState
) : AdBannerUseCase {

    companion object {
        const val TAG = "AdBannerUseCaseImpl"
    }

    private fun sendAdBlockSlackMessage() {
        SlackHelper.sendSlackMessage(CrashlyticsKey.ERROR_USE_AD_BLOCK) { result ->
            // The flag is set only when the report was accepted (code 200).
            if (result.code == 200) {
                appPreference.setSendAdBlockSlackMessage(true)
            }
        }
    }

    override suspend fun getBanner(
        slot: SlotBanner,
        success: suspend (tag: String, data: BannerModel?) -> Unit,
        failed: suspend (tag: String, data: String?) -> Unit,
        onComplete: () -> Unit
    ) {
        // Returns before any query is built, so no network request is made for these roles.
        if (memberInfoRepository.isTrial() || roleInfoRepository.amIInstructor()) {
            withContext(Dispatchers.Main) {
                success(slot.tag, null)
            }
            return
        }

        val queryParams = HashMap<String, String>()
        // config_id is added only when a config set id is stored for the slot's set name.
        val config = adDataStoreRepository.getAdConfigSetId(slot.slotSetName)
        config?.let {
            queryParams["config_id"] = it.toString()
        }

        if (slot == SlotBanner.BANNER_MAIN) {
            val name = memberInfoRepository.getUserNickname()
            queryParams["display_name"] = name
        }
        adV2Repository.getBanner(slot.tag, adUrlQuery.addQueryParamsForActionReq(queryParams))
            .suspendOnSuccess{
                // Takes only the first ad, so a response with several ads yields one banner. The
                // item is null when the body is not an AdsModel or its list is empty.
                val item = (it.body as? AdsModel<*>)?.ads?.firstOrNull() as BannerModel?
                success(slot.tag, item)
            }.suspendOnFailure {
                // Code 993 on the main banner is reported as ad-block usage, once
                if (slot.tag == SlotBanner.BANNER_MAIN.tag) {
                    // The flag is set only after a 200 reply, so a rejected report is retried on
                    // the next 993 failure.
                    if(it.code == 993 && appPreference.isSendAdBlockSlackMessage() == false){
                        sendAdBlockSlackMessage()
                    }
                }
                failed(slot.tag, it.errorMessage)
                true
            }
        // Runs after the success or failure handler.
        onComplete()
    }
}
