/*
 * Fetches the list of ranking messages. invoke sends a GET to roulette/ranking, the endpoint that
 * PostRankingMessage writes to with POST. It executes the request and maps the listener's outcome
 * into a BehaviorResult holding a list of RankingMessageData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRankingList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData

class RetrieveRankingList(
    private val behaviorContext: BehaviorContext
) {

    fun invoke(
        response: (result: BehaviorResult<List<RankingMessageData>>) -> Unit
    ) {
        // No params argument is given, so the executor's default for that parameter applies and no
        // app id or filter is added as a parameter here. The app id still reaches the executor
        // through its appId argument.
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            endpoint = "roulette/ranking",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            responseClass = ResRankingList::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResRankingList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResRankingList) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        ).execute()
    }
}
