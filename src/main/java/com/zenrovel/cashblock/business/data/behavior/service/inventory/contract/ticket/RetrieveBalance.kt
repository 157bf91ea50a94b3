/*
 * Fetches the ticket balance with a GET to inventory/item/ticket/count, authorized with the
 * BLOCK_BEARER token type. Invoking the object builds a BehaviorExecutor from the shared
 * BehaviorContext and runs it. The outcome comes back through the caller's callback: a failure is
 * wrapped with BehaviorResult.postFailure, and a success has its parsed ResBalance unwrapped into
 * TicketBalanceData and wrapped with postSuccess.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket.ResBalance
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveBalance(private val behaviorContext: BehaviorContext) {
    operator fun invoke(response: (BehaviorResult<TicketBalanceData>) -> Unit) {
        // A new executor is built on every invoke, so no request state carries over between calls.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endpoint = "inventory/item/ticket/count",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            responseClass = ResBalance::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResBalance> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResBalance) {
                    response.invoke(BehaviorResult.postSuccess(success.getResult()))
                }
            }
        ).execute()
    }
}
