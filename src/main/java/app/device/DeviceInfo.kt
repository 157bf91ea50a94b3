/*
 * Gathers device facts: a stable lowercase device ID, the CPU core count, the http.agent user
 * agent, whether location providers are on, and a context forced to the Korean locale. The device
 * ID is ANDROID_ID turned into a name-based UUID. When ANDROID_ID equals
 * HARDWARE_ANDROID_DEVICE_ID, it falls back to an ID stored per device model in UserPrefStore. On
 * first use it creates and saves that ID from the advertising ID or a random UUID.
 */
package app.device

import app.di.AppComponent
import app.prefs.UserPrefStore
import android.content.Context
import android.content.res.Configuration
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import com.talsaro.data.gms.GmsManager
import logging.LazyLogFacade
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.UUID
import kotlin.jvm.JvmField

object DeviceInfo {
    private val TAG = javaClass.simpleName

    /**
     * 기기 고유 아이디를 리턴한다.
     */
    @JvmField
    var mDeviceId = ""

    /**
     * Returns device ID.
     */
    fun getDeviceId(context: Context): String {
        var deviceId: String? = null

        val hardwareAndroidDeviceId: String = Settings.Secure.getString(
            context.getContentResolver(), Settings.Secure.ANDROID_ID
        )
        if (HARDWARE_ANDROID_DEVICE_ID != hardwareAndroidDeviceId) {
            // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always yields the same
            // UUID string.
            deviceId = UUID.nameUUIDFromBytes(
                hardwareAndroidDeviceId.toByteArray(
                    StandardCharsets.UTF_8
                )
            ).toString()
            deviceId = deviceId.lowercase(Locale.ROOT)
        }

        if (deviceId == null) {
            // Fallback IDs are keyed by Build.MODEL, so a later call on the same model reads the
            // saved value instead of making a new one.
            val appPreference = EntryPointAccessors.fromApplication(
                context.getApplicationContext(),
                AppComponent::class.java
            ).getAppPreference() as UserPrefStore
            val deviceModel: String = Build.MODEL
            deviceId = appPreference.getAlternativeDeviceId(deviceModel)
            if (deviceId == null) {
                val advertisingId = GmsManager.googleAdId
                // An advertising ID equal to this constant is rejected and replaced by a random
                // UUID below.
                if (advertisingId != "00000000-0000-0000-0000-000000000000") {
                    deviceId = advertisingId
                } else {
                    deviceId = null
                }

                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString()
                }
                deviceId = deviceId.lowercase(Locale.ROOT)
                // Saving here keeps the advertising-derived or random ID the same across later
                // calls.
                appPreference.setAlternativeDeviceId(deviceModel, deviceId)
            }
        }

        LazyLogFacade.v(TAG) { "deviceId: $deviceId" }
        return deviceId
    }

    val numCores: Int
        /**
         * 단말기의 CPU 코어 개수를 가져온다.
         * @return 코어 개수
         */
        get() {
            val cores: Int
            try {
                val dir = File("")
                // Any exception, including a null listing reaching the !! operator, makes the
                // getter return 1.
                val files = dir.listFiles(CpuCoreFileFilter())
                cores = files!!.size
            } catch (ex: Exception) {
                return 1
            }
            return cores
        }

    fun getUserAgent(): String {
        val userAgent: String = System.getProperty("http.agent")
        return userAgent
    }

    fun isAvailableLocationServices(context: Context): Boolean {
        val service = context.getSystemService(Context.LOCATION_SERVICE)
        val locationManager = service as? LocationManager
        // False when the service is not a LocationManager; true if either the GPS or the network
        // provider is enabled.
        return (locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)))
    }

    fun updateResources(context: Context?): Context? {
        var context: Context? = context
        val locale = Locale.KOREA

        if (context == null) {
            return context
        }

        // Copies the configuration so the original context's resources stay unchanged.
        val configuration = Configuration(context.getResources().getConfiguration())
        configuration.setLocale(locale)
        val localizedContext: Context? = context.createConfigurationContext(configuration)

        // Falls back to the original context if no localized one could be created
        if (localizedContext != null) {
            context = localizedContext
        }

        return context
    }

    private const val HARDWARE_ANDROID_DEVICE_ID = "9774d56d682e549c"
}
