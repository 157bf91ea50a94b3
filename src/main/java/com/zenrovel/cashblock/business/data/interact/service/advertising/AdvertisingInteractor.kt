/*
 * Forwards advertising requests for ad units, banner direct rewards, reward CPC campaigns and an
 * offer wall to the matching AdvertisingBehavior types, grouped here by kind. Each interactor
 * class builds its behavior from behaviorContext on first use and hands every behavior result to
 * sendResponse together with the caller's callback, so callers get results as InteractDataResult
 * values. The Ofw interactor also adds behaviorBlockServiceId to six of its eight calls; postClose
 * and retrieveTabs send no service id.
 */
package com.zenrovel.cashblock.business.data.interact.service.advertising

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.AdvertisingBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitData
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCParticipateData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwImpressionItemData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwListData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwMainData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwTabData

/**
 * Serves only as a namespace; the object holds no state, and each nested interactor is built on
 * its own with a context and block config.
 */
internal object AdvertisingInteractor {

    class ADUnit internal constructor(
        blockContext: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(blockContext, blockConfig) {

        /**
         * By Kotlin lazy semantics, the behavior is created on the first retrieveADUnit call and
         * then reused for the life of this interactor, so behaviorContext must be ready by that
         * first call.
         */
        private val behavior by lazy { AdvertisingBehavior.AdUnit(behaviorContext) }

        fun retrieveADUnit(
            placementId: String,
            response: (InteractDataResult<AdsUnitData>) -> Unit,
        ) {
            // The placement id goes through unchanged; the callback only sees the result after
            // sendResponse has handled it.
            behavior.retrieveAdsUnit(placementId) { sendResponse(it, response) }
        }

    }

    class Banner internal constructor(
        blockContext: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(blockContext, blockConfig) {

        private val behavior by lazy { AdvertisingBehavior.Banner(behaviorContext) }

        fun postDirectReward(
            response: (InteractDataResult<Unit>) -> Unit
        ) {
            // Takes no input besides the callback, so whatever identifies the reward must come
            // from the behavior built on behaviorContext.
            behavior.postDirectReward { sendResponse(it, response) }
        }

        fun retrieveDirectReward(
            response: (InteractDataResult<BannerDirectRewardData>) -> Unit
        ) {
            behavior.retrieveDirectReward { sendResponse(it, response) }
        }

    }

    class RewardCPC internal constructor(
        blockContext: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(blockContext, blockConfig) {

        private val behavior by lazy { AdvertisingBehavior.RewardCPC(behaviorContext) }

        fun postRewardParticipate(
            deviceAdid: String,
            cpcId: String,
            response: (InteractDataResult<RewardCPCParticipateData>) -> Unit,
        ) {
            // Arguments keep the order device id first, then campaign id, so swapping the two
            // strings at a call site would not be caught by the types.
            behavior.postParticipate(
                deviceAdid,
                cpcId
            ) { sendResponse(it, response) }
        }

        fun putRewardComplete(
            clickId: String,
            response: (InteractDataResult<Unit>) -> Unit
        ) {
            // Takes the click id as its only input, with no device id, unlike the participate and
            // campaign calls in this class.
            behavior.putComplete(clickId) { sendResponse(it, response) }
        }

        fun retrieveRewardCampaign(
            deviceAdid: String,
            response: (InteractDataResult<RewardCPCCampaignData>) -> Unit
        ) {
            behavior.retrieveCampaign(deviceAdid) { sendResponse(it, response) }
        }

    }

    class Ofw internal constructor(
        blockContext: Context,
        blockConfig: IBlockConfig,
    ) : InteractDataContract(blockContext, blockConfig) {

        /**
         * Built lazily like the other behaviors and shared by all eight offer wall calls of this
         * instance.
         */
        private val behavior by lazy { AdvertisingBehavior.Ofw(behaviorContext) }

        /**
         * The optional device fields default to null and are passed on as they are. Because
         * response comes last, callers can leave out any of them and still pass the callback as a
         * trailing lambda.
         */
        fun postClick(
            deviceAdid: String,
            advertiseId: String,
            impressionId: String,
            deviceId: String? = null,
            deviceModel: String? = null,
            deviceNetwork: String? = null,
            deviceOS: String? = null,
            deviceCarrier: String? = null,
            response: (InteractDataResult<OfwClickData>) -> Unit,
        ) {
            // behaviorBlockServiceId is put before the caller's arguments, and the rest follow in
            // declaration order.
            behavior.postClick(
                behaviorBlockServiceId,
                deviceAdid,
                advertiseId,
                impressionId,
                deviceId,
                deviceModel,
                deviceNetwork,
                deviceOS,
                deviceCarrier
            ) { sendResponse(it, response) }
        }

        fun postClose(
            advertiseId: String,
            response: (InteractDataResult<Unit>) -> Unit
        ) {
            // Only the advertise id is sent here, with no service id.
            behavior.postClose(advertiseId) { sendResponse(it, response) }
        }

        fun postConversion(
            deviceAdid: String,
            advertiseId: String,
            clickId: String,
            deviceId: String? = null,
            deviceNetwork: String? = null,
            response: (InteractDataResult<Unit>) -> Unit,
        ) {
            // Sends the service id first, then the device ad id, advertise id and click id,
            // followed by the two optional device fields, which may be null.
            behavior.postConversion(
                behaviorBlockServiceId,
                deviceAdid,
                advertiseId,
                clickId,
                deviceId,
                deviceNetwork
            ) { sendResponse(it, response) }
        }

        fun postImpression(
            advertiseId: String,
            response: (InteractDataResult<OfwImpressionItemData>) -> Unit,
        ) {
            behavior.postImpression(
                behaviorBlockServiceId,
                advertiseId
            ) { sendResponse(it, response) }
        }

        fun retrieveAvailableReward(
            deviceAdid: String,
            response: (InteractDataResult<OfwAvailableRewardData>) -> Unit,
        ) {
            behavior.retrieveAvailableReward(
                behaviorBlockServiceId,
                deviceAdid,
            ) { sendResponse(it, response) }
        }

        fun retrieveList(
            tabId: String? = null,
            response: (InteractDataResult<OfwListData>) -> Unit,
        ) {
            // A null tabId (the default) is forwarded as null, along with the service id.
            behavior.retrieveList(behaviorBlockServiceId, tabId) {
                sendResponse(it, response)
            }
        }

        fun retrieveMain(response: (InteractDataResult<List<OfwMainData>>) -> Unit) {
            behavior.retrieveMain(behaviorBlockServiceId) {
                sendResponse(it, response)
            }
        }

        fun retrieveTabs(response: (InteractDataResult<List<OfwTabData>>) -> Unit) {
            // The only call in this class besides postClose that sends neither the service id nor
            // any caller input.
            behavior.retrieveTabs() {
                sendResponse(it, response)
            }
        }

    }

}
