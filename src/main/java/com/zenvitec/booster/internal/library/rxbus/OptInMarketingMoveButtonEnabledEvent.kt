package com.zenvitec.booster.internal.library.rxbus

import com.zenvitec.lib.rxbus.RxEvent

/**
 * Published when the app enables or disables the opt-in marketing campaign's move button.
 */
internal data class OptInMarketingMoveButtonEnabledEvent(val enabled: Boolean) : RxEvent()
