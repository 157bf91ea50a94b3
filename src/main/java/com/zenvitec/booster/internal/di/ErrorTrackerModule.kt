/*
 * Creates and tags the error tracker. It initialises SentryLight with whether the host app is
 * debuggable, then attaches SDK, app and device tags so that every reported error carries them.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

import com.zenvitec.booster.internal.library.sentrylight.SentryLight

import dagger.Module
import dagger.Provides

@Module
class ErrorTrackerModule {

    @Module
    companion object {
        @Suppress("DEPRECATION")
        @Provides
        @BuzzBoosterScope
        fun provideErrorTracker(context: Context): SentryLight {
            // Infix and binds tighter than !=, so this is true only when the FLAG_DEBUGGABLE bit
            // is set in the app's flags.
            val sentryLight = SentryLight.init(
                "https://SENTRY_PUBLIC_KEY@o0.ingest.sentry.io/0",
                0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
            )
            sentryLight.addTag("sdk.name", "BuzzBooster")
            sentryLight.addTag("sdk.version", "6.0.1")
            sentryLight.addTag("sdk.code", "60003")
            sentryLight.addTag("sdk.build_type", "release")
            sentryLight.addTag("app.application_id", context.packageName)
            // API 33 and later use the PackageInfoFlags overload, while older releases use the
            // deprecated int overload, which is why the suppression is needed; any lookup failure
            // is tagged as an empty string.
            sentryLight.addTag("app.version", try {
                if (Build.VERSION.SDK_INT >= 33) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    ).versionName
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                }
            } catch (e: Exception) {
                ""
            })
            sentryLight.addTag("device.manufacturer", Build.MANUFACTURER)
            sentryLight.addTag("device.model", Build.MODEL)
            sentryLight.addTag("device.os_version", Build.VERSION.SDK_INT.toString())

            return sentryLight
        }
    }
}
