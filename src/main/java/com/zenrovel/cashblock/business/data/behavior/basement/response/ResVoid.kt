/*
 * Response type for calls with no body: mapper ignores the text and result is always Unit.
 */
package com.zenrovel.cashblock.business.data.behavior.basement.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory

internal class ResVoid : BehaviorFactory() {
    val result: Unit = Unit
    override fun mapper(responseValue: String) {}
}
