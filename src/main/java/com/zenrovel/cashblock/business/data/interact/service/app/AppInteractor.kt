/*
 * Exposes app-level event logging and settings retrieval as interactors that delegate to matching
 * data behaviors, each built lazily from the inherited behaviorContext.
 */
package com.zenrovel.cashblock.business.data.interact.service.app

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.app.AppDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.app.entity.SettingData

object AppInteractor {
    class App(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        /**
         * Lazy, so the behavior is built on first use, after the base contract has finished
         * constructing.
         */
        private val behavior by lazy { AppDataBehavior.App(behaviorContext) }
        fun postEventLog(eventKey: String, eventParam: HashMap<String, Any?>? = null) {
            behavior.postEventLog.invoke(eventKey, eventParam)
        }
    }

    class Settings(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        private val behavior by lazy { AppDataBehavior.Settings(behaviorContext) }
        fun retrieveSettings(
            keys: List<String>? = null,
            response: (InteractDataResult<SettingData?>) -> Unit
        ) {
            // The result goes through the inherited sendResponse together with the caller's
            // callback, and a null keys list is passed on unchanged.
            behavior.retrieveSetting.invoke(keys) { sendResponse(it, response) }
        }
    }
}
