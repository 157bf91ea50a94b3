/*
 * Adapts an UploadTask2 to a Consumer, so UploadService can have the task write its extras into an
 * Intent.
 */
package com.dradalia.talsaro.upload

import android.content.Intent
import java.util.function.Consumer

class IntentWriter(
    private val task: UploadTask2
) : Consumer<Intent> {
    override fun accept(intent: Intent) {
        task.writeToIntent(intent)
    }

}
