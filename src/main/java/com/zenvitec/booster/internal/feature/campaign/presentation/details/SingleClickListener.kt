package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.os.SystemClock
import android.view.View
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType

private const val SINGLE_CLICK_INTERVAL_MILLIS = 1000L

/**
 * Sets a click listener that ignores clicks coming within a second of the last one it handled, so
 * a double tap acts once; each handled click is tracked as userEventType when one is given.
 */
internal fun View.setSingleOnClickListener(userEventType: UserEventType? = null, listener: (View) -> Unit) {
    var lastClickedAt = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickedAt < SINGLE_CLICK_INTERVAL_MILLIS) return@setOnClickListener
        lastClickedAt = now
        userEventType?.let { UserEventTracker.track(it) }
        listener(view)
    }
}
