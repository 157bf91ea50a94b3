/*
 * Groups data contracts for contact rewards, notices and popups into three holder classes, each
 * built around one BehaviorContext that it passes to every contract it creates. Each contract is
 * created through by lazy on first access and the same instance is returned afterwards, so nothing
 * is constructed until a property is read.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.PostContactReward
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.RetrieveContactRequireMessage
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.RetrieveContactRewardList
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice.RetrieveNotice
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice.RetrieveNoticeList
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.popup.RetrievePopups

internal object SupportDataBehavior {
    /**
     * A new Contact instance creates its own contracts; they are not shared with other instances,
     * even ones holding the same BehaviorContext.
     */
    class Contact(private val behaviorContext: BehaviorContext) {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
         * instance.
         */
        val retrieveContactRequireMessage: RetrieveContactRequireMessage by lazy {
            RetrieveContactRequireMessage(behaviorContext)
        }
        val retrieveContactRewardList: RetrieveContactRewardList by lazy {
            RetrieveContactRewardList(behaviorContext)
        }
        val postContactReward: PostContactReward by lazy {
            PostContactReward(behaviorContext)
        }
    }

    class Notice(private val behaviorContext: BehaviorContext) {
        val retrieveNoticeList: RetrieveNoticeList by lazy {
            RetrieveNoticeList(behaviorContext)
        }
        val retrieveNotice: RetrieveNotice by lazy {
            RetrieveNotice(behaviorContext)
        }
    }

    class Popups(private val behaviorContext: BehaviorContext) {
        val retrievePopups: RetrievePopups by lazy {
            RetrievePopups(behaviorContext)
        }
    }
}
