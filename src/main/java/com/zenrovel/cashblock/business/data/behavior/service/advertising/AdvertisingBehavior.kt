/*
 * Groups the advertising request objects into four holder classes: AdUnit, Banner, RewardCPC and
 * Ofw. Each holder takes one BehaviorContext and passes that same context to every request object
 * it builds. Each request object is created lazily on first access and then reused for the life of
 * its holder, so a holder is cheap to construct and requests that are never read are never built.
 * Callers create a holder, read one of its properties, and invoke the request object it returns.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.adunit.RetrieveAdsUnit
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner.PostDirectReward
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner.RetrieveDirectReward
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostClick
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostClose
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostConversion
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostImpression
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveAvailableReward
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveList
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveMain
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveTabs
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.PutComplete
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.RetrieveCampaign

/**
 * Holds no state of its own and serves only as a namespace for the nested holders. The holders are
 * plain classes, so each caller can make its own instance with its own context.
 */
internal object AdvertisingBehavior {
    class AdUnit(private val behaviorContext: BehaviorContext) {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first reads still produce a
         * single RetrieveAdsUnit per holder.
         */
        val retrieveAdsUnit by lazy { RetrieveAdsUnit(behaviorContext) }
    }

    class Banner(private val behaviorContext: BehaviorContext) {
        val retrieveDirectReward by lazy { RetrieveDirectReward(behaviorContext) }
        val postDirectReward by lazy { PostDirectReward(behaviorContext) }
    }

    class RewardCPC(private val behaviorContext: BehaviorContext) {
        val postParticipate by lazy { PostParticipate(behaviorContext) }
        val putComplete by lazy { PutComplete(behaviorContext) }
        val retrieveCampaign by lazy { RetrieveCampaign(behaviorContext) }
    }

    /**
     * The largest holder has eight request objects. They all share the one context passed in, and
     * none is built until its property is first read.
     */
    class Ofw(private val behaviorContext: BehaviorContext) {
        val postClick by lazy { PostClick(behaviorContext) }
        val postClose by lazy { PostClose(behaviorContext) }
        val postConversion by lazy { PostConversion(behaviorContext) }
        val postImpression by lazy { PostImpression(behaviorContext) }
        val retrieveAvailableReward by lazy { RetrieveAvailableReward(behaviorContext) }
        val retrieveList by lazy { RetrieveList(behaviorContext) }
        val retrieveTabs by lazy { RetrieveTabs(behaviorContext) }
        val retrieveMain by lazy { RetrieveMain(behaviorContext) }
    }
}
