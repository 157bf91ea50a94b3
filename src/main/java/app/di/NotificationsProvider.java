package app.di;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/**
 * Provides the app's NotificationManagerCompat, for the notification channel manager, the API
 * error handler and the alarms.
 */
public final class NotificationsProvider {
    private NotificationsProvider() {
    }

    public static NotificationManagerCompat provideNotificationManager(Context context) {
        return NotificationManagerCompat.from(context);
    }
}
