/*
 * Provides the news list to callers. News forwards the request to a lazily created
 * NewsBehavior.News and passes its result through the inherited sendResponse to the caller's
 * callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.news

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.news.NewsBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.news.entity.NewsMainData

internal object NewsInteractor {
    internal class News(
        blockContext: Context,
        val blockConfig: IBlockConfig,
    ) : InteractDataContract(blockContext, blockConfig) {
        private val behavior by lazy { NewsBehavior.News(behaviorContext) }

        fun retrieveList(
            limit: Int = 50,
            adid: String,
            androidId: String,
            lastID: String? = null,
            response: (InteractDataResult<List<NewsMainData>?>) -> Unit,
        ) {
            // The behavior takes lastID second, before adid and androidId, so the arguments are
            // reordered here. With the defaults, limit is 50 and lastID goes through as null.
            behavior.retrieveList(limit, lastID, adid, androidId) {
                sendResponse(it, response)
            }
        }
    }
}
