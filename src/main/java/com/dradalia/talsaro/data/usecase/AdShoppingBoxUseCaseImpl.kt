/*
 * Fetches a shopping-box ad for a slot and decides whether the shopping box may be shown.
 * getShoppingBox builds query parameters, asks the benefit repository for the slot's ads, hands
 * the first one to success or the error message to failed, and then calls done after either
 * outcome. isAllowedShoppingBox only reads state: the app type from the AppConfig singleton, plus
 * center, role and tab-menu settings from the injected repositories. The two methods share no
 * state and can be called in any order.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.ad.v2.AdsModel
import android.content.Context

import app.config.AppConfig

import ads.AdUrlQueryBuilder

import com.talsaro.ad.slot.SlotShoppingBox
import com.talsaro.data.model.ad.v2.shoppingbox.ShoppingBoxModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.BenefitRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.domain.usecase.ShoppingBoxUseCase

import java.util.HashMap

class AdShoppingBoxUseCaseImpl(
    private val appContext: Context,
    private val adV2Repository: BenefitRepository,
    private val adUrlQuery: AdUrlQueryBuilder,
    memberInfoRepository: UserSession,
    private val globalSettingRepository: AppConfigRepository,
    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState,
) : ShoppingBoxUseCase {

    override suspend fun getShoppingBox(
        box: SlotShoppingBox,
        success: suspend (tag: String, data: ShoppingBoxModel?) -> Unit,
        failed: suspend (tag: String, msg: String?) -> Unit,
        done: () -> Unit
    ) {
        val adTagId = box.tag

        val url = HashMap<String, String>()
        // The map starts empty, so the request carries only the parameters the builder adds.
        val newUrl = adUrlQuery.addQueryParamsForActionReq(url)
        adV2Repository.getShoppingBox(adTagId, newUrl)
            .suspendOnSuccess {
                // Only the first ad is passed on; an empty list, a null ads field or a body that
                // is not an AdsModel gives success a null model.
                success(box.tag, (it.body as? AdsModel<*>)?.ads?.firstOrNull() as ShoppingBoxModel?)
            }
            .suspendOnFailure {
                failed(box.tag, it.errorMessage)
                // Returning true marks the failure as handled once failed has been notified.
                true
            }
        // Runs after either the success or the failure callback has finished.
        done()
    }

    override fun isAllowedShoppingBox(): Boolean {
        // Requires app type 1, a Korea center, and a center that is a nursery or a kindergarten.
        val isAllowedCenter =
            (AppConfig.instance.appType) == 1
                    && centerInfoRepository.isKoreaCenter()
                    && (centerInfoRepository.isNurseryCenter() || centerInfoRepository.isCenterTypeKindergarten())

        val isAllowed =
            roleInfoRepository.amINursery() || roleInfoRepository.amIParent() || roleInfoRepository.amITeacher()

        val isEnabledBannerCenter = globalSettingRepository.isVisibleTabMenu("store")

        val isNotMemorial = !roleInfoRepository.isMemorial()
        val isUserApproved = roleInfoRepository.isUserApproved()

        // All five checks must hold; if any one is false, the shopping box is not allowed.
        return isAllowedCenter && isAllowed && isEnabledBannerCenter
                && isNotMemorial
                && isUserApproved
    }

}
