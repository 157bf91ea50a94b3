/*
 * Exposes roulette requests as callback APIs. Five methods each forward their arguments by name to
 * a lazily created RouletteDataBehavior.Roulette, then route the behavior's result through the
 * inherited sendResponse to the caller's callback. No method depends on another having been called
 * first. The behavior instance is the only state they share.
 */
package com.zenrovel.cashblock.business.data.interact.service.roulette

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.roulette.RouletteDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData

internal object RouletteInteractor {

    internal class Roulette(
        private val context: Context,
        private val blockConfig: IBlockConfig
    ) : InteractDataContract(context, blockConfig) {

        /**
         * Created on the first call to any of the five methods from the inherited behaviorContext,
         * then reused for all later calls on this instance.
         */
        private val behavior: RouletteDataBehavior.Roulette by lazy {
            RouletteDataBehavior.Roulette(behaviorContext)
        }

        /**
         * Forwards only rouletteId, and the participation result comes back typed as
         * RouletteParticipateData.
         */
        fun postParticipate(
            rouletteId: String,
            response: (resultData: InteractDataResult<RouletteParticipateData>) -> Unit,
        ) = behavior.postParticipate.invoke(
            rouletteId = rouletteId,
        ) { this.sendResponse(behaviorResult = it, responseResult = response) }

        /**
         * The callback's type is InteractDataResult<Unit>, so it carries no payload beyond what
         * that wrapper itself holds.
         */
        fun postRankingMessage(
            participateId: String,
            message: String,
            response: (resultData: InteractDataResult<Unit>) -> Unit,
        ) = behavior.postRankingMessage.invoke(
            participateId = participateId,
            message = message,
        ) { this.sendResponse(behaviorResult = it, responseResult = response) }

        fun retrieve(
            rouletteId: String,
            response: (resultData: InteractDataResult<RouletteData>) -> Unit,
        ) = behavior.retrieve.invoke(
            rouletteId = rouletteId,
        ) { this.sendResponse(behaviorResult = it, responseResult = response) }

        /**
         * Takes no arguments, so the behavior receives only the callback that wraps sendResponse.
         */
        fun retrieveList(
            response: (resultData: InteractDataResult<List<RouletteData>>) -> Unit,
        ) = behavior.retrieveList.invoke { this.sendResponse(behaviorResult = it, responseResult = response) }

        /**
         * Same as retrieveList, but the result is typed as a list of RankingMessageData.
         */
        fun retrieveRankingList(
            response: (resultData: InteractDataResult<List<RankingMessageData>>) -> Unit,
        ) = behavior.retrieveRankingList.invoke { this.sendResponse(behaviorResult = it, responseResult = response) }


    }
}
