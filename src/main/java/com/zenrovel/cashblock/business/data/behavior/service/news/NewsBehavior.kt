/*
 * Groups news data calls; News builds one RetrieveList from its BehaviorContext on first access,
 * then reuses it for that instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.news

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.news.contract.news.RetrieveList

object NewsBehavior {

    internal class News(private val behaviorContext: BehaviorContext) {

        val retrieveList: RetrieveList by lazy { RetrieveList(behaviorContext) }
    }
}
