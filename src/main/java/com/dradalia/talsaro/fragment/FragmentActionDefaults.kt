/*
 * Extension functions that let any FragmentCallbacks be called with default arguments by casting
 * it to MainHomeHostCallbacks and forwarding every argument unchanged. The receiver must really be
 * a MainHomeHostCallbacks, or the cast throws ClassCastException.
 */
package com.dradalia.talsaro.fragment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** 기본 인자를 채워 [MainHomeHostCallbacks]에 위임하는 [FragmentCallbacks] 확장. */
fun FragmentCallbacks.reportGaEvent(category: String, action: String, label: String, value: Long = -1) {
    (this as MainHomeHostCallbacks).reportGaEvent(category, action, label, value)
}

fun FragmentCallbacks.showToast(messageId: Int, extra: Int? = null) {
    (this as MainHomeHostCallbacks).showToast(messageId, extra)
}

/**
 * Every parameter is optional, so a call with none forwards three nulls; how those combine is left
 * to the host.
 */
fun FragmentCallbacks.startActivity(
    activityClass: Class<*>? = null,
    intent: Intent? = null,
    launcher: ActivityResultLauncher<Intent>? = null,
) {
    (this as MainHomeHostCallbacks).startActivity(activityClass, intent, launcher)
}

fun FragmentCallbacks.showToast(message: String, extra: Int? = null) {
    (this as MainHomeHostCallbacks).showToast(message, extra)
}
