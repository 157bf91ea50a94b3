/*
 * Adapts a Kotlin function to the ActivityResultCallback that registerForActivityResult needs and
 * passes each result through unchanged.
 */
package com.talsaro.common.ext

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ResultCallbackAdapter(
    private val callback: Function1<ActivityResult, Unit>,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        callback(result)
    }
}
