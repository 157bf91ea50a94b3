/*
 * Decides whether data collection is enabled. A stored preference wins, then the manifest
 * meta-data, then a default of true. setEnabled stores an explicit value, or removes it to fall
 * back to the manifest. publishEnabledChange updates the flag and publishes a
 * DataCollectionChangedEvent only when the value actually changes. Flag access after construction
 * is synchronized on the instance.
 */
package datacollection;

import events.EventPublisher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import collectionevents.DataCollectionChangedEvent;

import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {
    /**
     * Serves as both the preference key and the manifest meta-data key.
     */
    public static final String DATA_COLLECTION_DEFAULT_ENABLED = "firebase_data_collection_default_enabled";

    public final Context appContext;
    public final SharedPreferences preferences;
    public final EventPublisher publisher;
    public boolean enabled;

    public DataCollectionConfig(Context context, String sharedPrefsName, EventPublisher publisher) {
        // Preferences live in device-protected storage where the platform offers it.
        Context deviceContext = ContextCompat.createDeviceProtectedStorageContext(context);
        appContext = deviceContext != null ? deviceContext : context;
        // The file name carries sharedPrefsName, so configs built with different names keep
        // independent settings.
        preferences = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + sharedPrefsName, Context.MODE_PRIVATE);
        this.publisher = publisher;

        // The getBoolean fallback of true is never used here, because contains has already
        // confirmed the key exists.
        enabled = preferences.contains(DATA_COLLECTION_DEFAULT_ENABLED)
                ? preferences.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true)
                : isDataCollectionDefaultInManifest();
    }

    /**
     * Returns the manifest boolean. It returns true when the package manager, application info,
     * meta-data or key is missing, or when the package lookup throws NameNotFoundException.
     */
    public final boolean isDataCollectionDefaultInManifest() {
        Context context = appContext;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info != null) {
                    BaseBundle bundle = info.metaData;
                    if (bundle != null && bundle.containsKey(DATA_COLLECTION_DEFAULT_ENABLED)) {
                        return bundle.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return true;
    }

    /**
     * Publishing only on a real change means two calls with the same value produce at most one
     * event.
     */
    public final synchronized void publishEnabledChange(boolean z) {
        if (this.enabled != z) {
            this.enabled = z;
            publisher.publish(new events.Event<>(DataCollectionChangedEvent.class, new DataCollectionChangedEvent(z)));
        }
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void setEnabled(Boolean bool) {
        // A null argument clears the override and recomputes from the manifest. An event goes out
        // only if that result differs from the current flag. apply() writes the preference
        // asynchronously.
        if (bool == null) {
            preferences.edit().remove(DATA_COLLECTION_DEFAULT_ENABLED).apply();
            publishEnabledChange(isDataCollectionDefaultInManifest());
        } else {
            boolean equals = Boolean.TRUE.equals(bool);
            preferences.edit().putBoolean(DATA_COLLECTION_DEFAULT_ENABLED, equals).apply();
            publishEnabledChange(equals);
        }
    }
}
