/*
 * Groups the app-level calls behind two holders, App and Settings. Each holder is built from a
 * BehaviorContext and exposes one call object created on demand.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.app.contract.PostEventLog
import com.zenrovel.cashblock.business.data.behavior.service.app.contract.settings.RetrieveSetting

internal object AppDataBehavior {
    class App(private val behaviorContext: BehaviorContext) {
        /**
         * by lazy builds the call object on first access and reuses it after that; initialization
         * is synchronized by default.
         */
        val postEventLog by lazy { PostEventLog(this.behaviorContext) }
    }

    class Settings(private val behaviorContext: BehaviorContext) {
        val retrieveSetting by lazy { RetrieveSetting(this.behaviorContext) }
    }
}
