/*
 * Base activity that, when started with the notification-entry extra set to true, loads the stored
 * user from LocalUserDataSource and passes it to BuzzBooster.setUser before the subclass
 * continues. Subclasses get this behaviour by extending it and calling super.onCreate.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import javax.inject.Inject

/**
 * 공개하지 않는 API입니다.
 *
 * [Activity] that handles Notification action stuff
 */
abstract class NotificationEntryActivity : AppCompatActivity() {

    @Inject
    lateinit var localUserDataSource: LocalUserDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit localUserDataSource is assigned
        // before anything reads it; reading it earlier would throw
        // UninitializedPropertyAccessException.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            // getBoolean returns false when the key is absent, so launches without the extra skip
            // the user restore.
            val isNotificationEntry = it.getBoolean(IS_NOTIFICATION_ENTRY)
            if (isNotificationEntry) {
                BuzzBooster.setUser(localUserDataSource.getUser())
            }
        }

    }

    companion object {
        /**
         * 공개하지 않는 API입니다.
         */
        const val IS_NOTIFICATION_ENTRY = "isBuzzBoosterNotificationEntry"
    }

}
