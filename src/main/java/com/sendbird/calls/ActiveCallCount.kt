package com.sendbird.calls

/**
 * Always reports zero; nothing is counted or read here.
 */
internal class ActiveCallCount : () -> Int {
    override fun invoke(): Int {
        return 0
    }
}
