/*
 * Base activity that registers a not-exported receiver for finish broadcasts while it is alive and
 * reports the end of its page session on finish. Subclasses supply the tag and the page that the
 * receiver and tracker compare against.
 */
package com.zenvitec.booster.internal.library.android

import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker

abstract class DestroyableAppCompatActivity : NotificationEntryActivity() {
    abstract val buzzBoosterActivityTag: BuzzBoosterActivityTag
    abstract val buzzBoosterPage: Page
    private var finishReceiver: ActivityFinishBroadcastReceiver? = null
    override fun finish() {
        super.finish()
        // Runs on every finish, including one triggered by the receiver.
        UserEventTracker.trackPageSessionEnd(buzzBoosterPage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        finishReceiver = ActivityFinishBroadcastReceiver(this).also {
            val intentFilter = IntentFilter().apply {
                addAction(ActivityFinishBroadcastReceiver.FINISH_ACTIVITY_ACTION)
            }

            ContextCompat.registerReceiver(this, it, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onDestroy() {
        finishReceiver?.let {
            unregisterReceiver(it)
            // Clearing the field makes a repeat call a no-op instead of unregistering twice, which
            // Android rejects.
            finishReceiver = null
        }
        super.onDestroy()
    }
}
