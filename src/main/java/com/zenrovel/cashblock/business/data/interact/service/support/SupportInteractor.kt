/*
 * Groups three interactors, Contact, Notice and Popups, that expose support requests as callback
 * APIs. Each class lazily builds its own SupportDataBehavior counterpart, and no state is shared
 * between the classes. Every method forwards its arguments by name and passes the behavior's
 * result to the inherited sendResponse, which here is called with response and resultData named
 * arguments.
 */
package com.zenrovel.cashblock.business.data.interact.service.support

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.support.SupportDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData
import com.zenrovel.cashblock.domain.model.support.entity.PopupNoticeData
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRewardData

internal object SupportInteractor {

    /**
     * The constructor parameters are not stored as properties; they only go to
     * InteractDataContract.
     */
    internal class Contact(
        blockContext: Context,
        blockConfig: IBlockConfig
    ) : InteractDataContract(blockContext, blockConfig) {
        /**
         * Built from behaviorContext on first use and kept for the life of this Contact instance.
         */
        private val behavior: SupportDataBehavior.Contact by lazy {
            SupportDataBehavior.Contact(behaviorContext)
        }

        /**
         * Only advertiseId and deviceAdid are required. For example, postContactReward(advertiseId
         * = "a", deviceAdid = "b") { } forwards those two values along with null for each of the
         * other eight fields.
         */
        fun postContactReward(
            contactId: String? = null,
            advertiseId: String,
            title: String? = null,
            contents: String? = null,
            state: Int? = null,
            resultMsgType: Int? = null,
            deviceId: String? = null,
            deviceAdid: String,
            phone: String? = null,
            userName: String? = null,
            response: (resultData: InteractDataResult<Unit>) -> Unit,
        ) = this.behavior.postContactReward.invoke(
            contactId = contactId,
            advertiseId = advertiseId,
            title = title,
            contents = contents,
            state = state,
            resultMsgType = resultMsgType,
            deviceId = deviceId,
            deviceAdid = deviceAdid,
            phone = phone,
            userName = userName,
        ) { data -> this.sendResponse(response = response, resultData = data) }

        /**
         * Calls the behavior's retrieveContactRequireMessage, so the method name and the behavior
         * member differ. The result is typed as RewardContactRequireMessageData.
         */
        fun retrieveContactRewardInfo(
            advertiseId: String,
            response: (resultData: InteractDataResult<RewardContactRequireMessageData>) -> Unit,
        ) = this.behavior.retrieveContactRequireMessage.invoke(
            advertiseId = advertiseId,
        ) { data -> this.sendResponse(response = response, resultData = data) }

        /**
         * Takes no arguments, so the behavior receives only the callback.
         */
        fun retrieveContactRewardList(
            response: (resultData: InteractDataResult<List<RewardContactRewardData>>) -> Unit,
        ) = this.behavior.retrieveContactRewardList.invoke { data ->
            this.sendResponse(response = response, resultData = data)
        }

    }

    /**
     * Has its own lazily built behavior, separate from the ones in Contact and Popups.
     */
    internal class Notice(
        blockContext: Context,
        blockConfig: IBlockConfig
    ) : InteractDataContract(blockContext, blockConfig) {

        /**
         * Created on the first notice request and reused after that.
         */
        private val behavior: SupportDataBehavior.Notice by lazy {
            SupportDataBehavior.Notice(behaviorContext)
        }

        /**
         * Forwards only noticeId, and a single NoticeData comes back through response.
         */
        fun retrieveNotice(
            noticeId: String,
            response: (resultData: InteractDataResult<NoticeData>) -> Unit,
        ) = this.behavior.retrieveNotice.invoke(
            noticeId = noticeId,
        ) { data -> this.sendResponse(response = response, resultData = data) }

        /**
         * The defaults are passed through unchanged, so calling retrieveNoticeList { } sends
         * offset 0 and limit 50 to the behavior.
         */
        fun retrieveNoticeList(
            offset: Int = 0,
            limit: Int = 50,
            response: (resultData: InteractDataResult<List<NoticeData>>) -> Unit,
        ) = this.behavior.retrieveNoticeList.invoke(
            offset = offset,
            limit = limit,
        ) { data -> this.sendResponse(response = response, resultData = data) }

    }

    /**
     * Has the same structure as Notice, with a single request that takes no arguments.
     */
    internal class Popups(
        blockContext: Context,
        blockConfig: IBlockConfig
    ) : InteractDataContract(blockContext, blockConfig) {

        /**
         * Built from behaviorContext on the first retrievePopups call.
         */
        private val behavior: SupportDataBehavior.Popups by lazy {
            SupportDataBehavior.Popups(behaviorContext)
        }

        /**
         * The popup list arrives only through response, by way of sendResponse.
         */
        fun retrievePopups(
            response: (resultData: InteractDataResult<List<PopupNoticeData>>) -> Unit,
        ) = this.behavior.retrievePopups.invoke { data ->
            this.sendResponse(response = response, resultData = data)
        }

    }
}
