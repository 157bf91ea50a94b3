/*
 * Runs the publisher initialization request. Publisher is set up with a context and block config
 * through InteractDataContract. It hands the publisher id, app key and AAID to a lazily created
 * PublisherDataBehavior.Publisher and returns that behavior's result to the caller through the
 * inherited sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.publisher

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.publisher.PublisherDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData

internal object PublisherInteractor {
    internal class Publisher(private val context: Context, private val blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {

        /**
         * Created from behaviorContext on the first call and kept for this instance.
         */
        private val behavior by lazy { PublisherDataBehavior.Publisher(behaviorContext) }

        fun retrieveInitialize(
            publisherID: String, publisherAppKey: String,
            publisherAAID: String,
            response: (InteractDataResult<PublisherData?>) -> Unit
        ) {
            this.behavior.retrieveInitializer(publisherID, publisherAppKey, publisherAAID) {
                sendResponse(it, response)
            }
        }
    }
}
