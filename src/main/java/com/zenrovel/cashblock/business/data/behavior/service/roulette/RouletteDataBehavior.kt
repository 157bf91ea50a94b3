/*
 * Groups the roulette service calls behind one holder: a Roulette instance is built from a
 * BehaviorContext and exposes five contract objects, each of which wraps one request. Each
 * contract object is created the first time it is read and reused afterwards, and all of them
 * share the same context.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.PostRankingMessage
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.Retrieve
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.RetrieveList
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.RetrieveRankingList

internal object RouletteDataBehavior {

    /**
     * Holds no other state. Every property captures the same behaviorContext, so one instance is
     * bound to a single app id and verifier.
     */
    class Roulette(behaviorContext: BehaviorContext) {
        val postParticipate: PostParticipate by lazy { PostParticipate(behaviorContext = behaviorContext) }
        val retrieveList: RetrieveList by lazy { RetrieveList(behaviorContext = behaviorContext) }
        val retrieve: Retrieve by lazy { Retrieve(behaviorContext = behaviorContext) }
        val postRankingMessage: PostRankingMessage by lazy { PostRankingMessage(behaviorContext = behaviorContext) }
        val retrieveRankingList: RetrieveRankingList by lazy { RetrieveRankingList(behaviorContext = behaviorContext) }
    }
}
