/*
 * Wraps an ActivityResult callback and hands each result to it unchanged.
 */
package com.talsaro.common.ext

import androidx.activity.result.ActivityResult

class ResultForwarder(
    private val callback: Function1<ActivityResult, Unit>,
    private val kind: Int,
) : Function1<ActivityResult, Unit> {
    override fun invoke(p1: ActivityResult) {
        callback(p1)
    }
}
