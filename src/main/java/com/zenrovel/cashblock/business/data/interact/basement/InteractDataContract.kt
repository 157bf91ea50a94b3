/*
 * Base for interaction classes: it turns BehaviorResult values from the behavior layer into
 * InteractDataResult values for callers, and it gives each behavior a BehaviorContext built from
 * the Context and IBlockConfig. The verifier it builds reads credentials from the config on every
 * access. It reports inspection, unauthorized, service-closed and forbidden states through a
 * shared InteractEventBus, and it routes the unauthorized and service-closed events through
 * clearBlockSession.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.basement.entity.BlockDataBehaviorVerifier

abstract class InteractDataContract(
    private val blockContext: Context,
    private val blockConfig: IBlockConfig,
) {
    /**
     * Created on first use from blockContext, so the bus is obtained only when a verifier action
     * needs it.
     */
    internal val interactEventBus: InteractEventBus by lazy { InteractEventBus.instance(blockContext) }

    val behaviorBlockServiceId: String = blockConfig.blockSessionType.value
    /**
     * Because this is a getter, each read builds a new BehaviorContext, and the verifier declared
     * below is already set by the time it is read after construction.
     */
    val behaviorContext get() = BehaviorContext(blockContext, blockConfig.appId, blockDataBehaviorVerifier)
    /**
     * Every property is a getter, so a token or secret that changes in blockConfig is seen on the
     * next request.
     */
    private val blockDataBehaviorVerifier: BlockDataBehaviorVerifier = object : BlockDataBehaviorVerifier {
        override val appId get() = blockConfig.appId
        override val appSecret get() = blockConfig.appSecret
        override val metaData get() = blockConfig.metaData
        override val sessionType get() = blockConfig.blockSessionType
        override val token get() = blockConfig.accessToken

        override fun actionInspection() {
            interactEventBus.postInspection()
        }

        // This event is posted from the callback passed to clearBlockSession, while inspection and
        // forbidden post directly and leave the session alone.
        override fun actionUnauthorized() {
            blockConfig.clearBlockSession { interactEventBus.postUnauthorized() }
        }

        override fun actionServiceClosed() {
            blockConfig.clearBlockSession { interactEventBus.postServiceClosed() }
        }

        override fun actionForbidden() {
            interactEventBus.postForbidden()
        }
    }

    fun <T> sendResponse(behaviorResult: BehaviorResult<out T>, responseResult: ((InteractDataResult<out T>) -> Unit)) {
        when (behaviorResult) {
            is BehaviorResult.Success -> {
                sendSuccess(behaviorResult).let {
                    responseResult.invoke(it)
                }
            }

            is BehaviorResult.Failure -> {
                // A failure carries no payload, so its type argument can serve as both T and R.
                sendFailure<T, T>(behaviorResult).let {
                    responseResult.invoke(it)
                }
            }
        }
    }

    fun <T> sendSuccess(success: BehaviorResult.Success<out T>): InteractDataResult.Success<T> {
        return InteractDataResult.postSuccess(success.contract)
    }

    /**
     * R is kept separate from T so that a failure of one payload type can be passed on as a
     * failure of another.
     */
    fun <T, R> sendFailure(failure: BehaviorResult.Failure<out R>): InteractDataResult.Failure<T> {
        return InteractDataResult.postFailure(failure.statusCode, failure.errorCode, failure.message)
    }

}
