/*
 * Handles reward box requests: opening a box, loading one box and loading a box list. RewardBox
 * sends each of these to a lazily created RewardBoxDataBehavior.RewardBox, and each result goes
 * back to the caller through the inherited sendResponse. The three calls are independent. Nothing
 * here makes one come before another or keeps state between them beyond the shared behavior.
 */
package com.zenrovel.cashblock.business.data.interact.service.rewardbox

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.RewardBoxDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData

internal object RewardBoxInteractor {
    internal class RewardBox(private val context: Context, private val blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {

        private val behavior by lazy { RewardBoxDataBehavior.RewardBox(behaviorContext) }

        /**
         * Opens the box for the given user. The result carries a RewardBoxReward or null.
         */
        fun postOpen(
            userId: String,
            boxId: String,
            response: (InteractDataResult<RewardBoxReward?>) -> Unit
        ) {
            this.behavior.postOpen(userId, boxId) {
                sendResponse(it, response)
            }
        }

        fun retrieveBox(
            boxId: String,
            response: (InteractDataResult<RewardBoxViewData?>) -> Unit
        ) {
            this.behavior.retrieveBox(boxId) {
                sendResponse(it, response)
            }
        }

        /**
         * boxList defaults to null and is passed to the behavior unchanged.
         */
        fun retrieveBoxList(
            boxList: List<String>? = null,
            response: (InteractDataResult<List<RewardBoxListData>?>) -> Unit
        ) {
            this.behavior.retrieveBoxList(boxList) {
                sendResponse(it, response)
            }
        }
    }
}
