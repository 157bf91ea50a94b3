package com.zenrovel.cashblock.business.data.behavior.basement

/**
 * A response parser: the executor builds one through its no-argument constructor and hands it the
 * response body.
 */
abstract class BehaviorFactory {
    abstract fun mapper(responseValue: String)
}
