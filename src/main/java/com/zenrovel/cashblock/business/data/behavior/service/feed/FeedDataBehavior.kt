/*
 * Holds the feed request objects for one BehaviorContext, each built on first access and reused
 * after that.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.feed.contract.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.feed.contract.RetrieveList

object FeedDataBehavior {

    internal class Feed(private val behaviorContext: BehaviorContext) {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still create a single
         * instance.
         */
        val postParticipate by lazy {
            PostParticipate(behaviorContext)
        }
        val retrieveList by lazy {
            RetrieveList(behaviorContext)
        }
    }
}
