/*
 * Groups publisher data calls, with Publisher holding the BehaviorContext its contracts share.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.publisher.contract.RetrieveInitializer

object PublisherDataBehavior {

    internal class Publisher(private val behaviorContext: BehaviorContext) {

        /**
         * Built on first access and then reused for this Publisher.
         */
        val retrieveInitializer: RetrieveInitializer by lazy { RetrieveInitializer(behaviorContext = behaviorContext) }

    }
}
