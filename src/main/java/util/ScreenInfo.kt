package util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.InputFilter
import app.device.DeviceInfo
import com.talsaro.common.ext.DigitsOnlyFilter
import java.util.Locale

/**
 * The screen, device and network facts the older screens read in one place. The display values
 * come from ScreenUtils, so ScreenUtils.init must have run (MyApp does it at start).
 */
object ScreenInfo {

    val mScreenWidth: Int
        get() = ScreenUtils.screenWidth

    val mScreenHeight: Int
        get() = ScreenUtils.screenHeight

    val screenHeight: Int
        get() = ScreenUtils.screenHeight

    @JvmStatic
    val density: Float
        get() = ScreenUtils.density

    val navigationBarHeight: Int
        get() = ScreenUtils.navigationBarHeight

    val hasSoftNavigationBar: Boolean
        get() = ScreenUtils.hasSoftNavigationBar

    @JvmStatic
    fun getStatusBarHeight(): Int = ScreenUtils.statusBarHeight

    @JvmStatic
    fun getLocale(): Locale = ScreenUtils.locale

    @JvmStatic
    fun getMyCountryCode(): String = ScreenUtils.myCountryCode

    @JvmStatic
    fun isDeviceRatio16_9(): Boolean = ScreenUtils.isDeviceRatio16_9

    @JvmStatic
    fun getNumCores(): Int = DeviceInfo.numCores

    @JvmStatic
    fun getDeviceUUID(context: Context): String = DeviceInfo.getDeviceId(context)

    @JvmStatic
    fun isAvailableLocationServices(context: Context): Boolean = DeviceInfo.isAvailableLocationServices(context)

    @JvmStatic
    fun isNetworkAvailable(): Boolean = NetworkChecker.isNetworkAvailable(ScreenUtils.appContext)

    @JvmStatic
    fun getConnectionType(): Int = NetworkChecker.getConnectionType(ScreenUtils.appContext)

    @JvmStatic
    fun isInstalledApp(packageName: String): Boolean = AppPackageHelper.isInstalledApp(ScreenUtils.appContext, packageName)

    /** Keeps only the digits of typed text (phone number fields). */
    val filterNumOnly: InputFilter = DigitsOnlyFilter()

    /** Vibrates once for the given milliseconds; nothing happens on a device without a vibrator. */
    @JvmStatic
    fun vibrate(context: Context, millis: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis)
        }
    }
}
