/*
 * Exposes device, screen, locale and root-detection helpers that all rely on a stored application
 * context. init must run before any member that reads appContext, because reading an unset
 * lateinit property throws. Most screen and account values delegate to NavigationBarUtils with
 * that context. The locale-based members all derive from locale, which prefers the configuration's
 * first locale and otherwise uses the JVM default. isRooting tries su file paths, then a su
 * process, then the build tags, returning at the first positive.
 */
package util

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Locale
import logging.LazyLogFacade

object ScreenUtils {

    lateinit var appContext: Context
        private set

    private val simpleName: String = ScreenUtils::class.java.simpleName

    fun init(context: Context) {
        // Stores the application context instead of the given one, so a short-lived context passed
        // in is not kept.
        appContext = context.applicationContext
    }

    // Returns the current locale if any of the given locales shares its language.
    fun findLocale(defaultLocale: Locale = Locale.US, locales: List<Locale>): Locale {
        // Matching is by language only. With device locale ko_KR, locales [en, ko] return ko_KR
        // and [en, ja] return defaultLocale. Because defaultLocale comes first, callers pass
        // locales by name.
        val currentLocale = locale
        return if (locales.any { it.language == currentLocale.language }) currentLocale else defaultLocale
    }

    val accountEmail
        get() = NavigationBarUtils.getAccountEmail(appContext)

    val density: Float
        get() = NavigationBarUtils.getDensity(appContext)

    val deviceHeight: Int
        get() = NavigationBarUtils.getDeviceHeight(appContext)

    val deviceWidth: Int
        get() = NavigationBarUtils.getDeviceWidth(appContext)

    @JvmStatic
    val deviceLanguage: String
        get() = locale.language

    /**
     * An empty code returns "" directly. Otherwise the name is rendered in the default display
     * locale, so "ko" gives "Korean" under an English default.
     */
    fun getDisplayLanguage(language: String) = if (language.isEmpty()) "" else Locale(language).displayLanguage

    val hasSoftNavigationBar: Boolean
        get() = NavigationBarUtils.getHasSoftNavigationBar(appContext)

    val locale: Locale
        get() {
            // A null configuration or locale list falls through to Locale.getDefault().
            return appContext.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
        }

    val localeCountryCode
        get() = NavigationBarUtils.getLocaleCountryCode(appContext)

    val memoryInfoString: String
        get() {
            val runtime = Runtime.getRuntime()
            val freeMemory = runtime.freeMemory()
            val totalMemory = runtime.totalMemory()
            val maxMemory = runtime.maxMemory()
            // Values are bytes in free / total / max order, and total can grow toward max as the
            // heap expands.
            return "${freeMemory} / ${totalMemory} / ${maxMemory}"
        }

    /**
     * Uses the SIM's country ISO when it is present and non-empty. A missing telephony service, or
     * a null or empty ISO, falls back to localeCountryCode.
     */
    val myCountryCode
        get() = (appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.let { it.simCountryIso?.takeIf { iso -> iso.isNotEmpty() } ?: localeCountryCode } ?: localeCountryCode

    val navigationBarHeight: Int
        get() = NavigationBarUtils.getNavigationBarHeight(appContext)

    val screenHeight: Int
        get() = NavigationBarUtils.getScreenHeight(appContext)

    @JvmStatic
    val screenWidth: Int
        get() = NavigationBarUtils.getScreenWidth(appContext)

    val statusBarHeight: Int
        get() = NavigationBarUtils.getStatusBarHeight(appContext)

    val isDeviceRatio16_9: Boolean
        get() = deviceHeight * 9f / 16 == deviceWidth.toFloat()

    fun isEnablePictureInPictureMode(): Boolean = NavigationBarUtils.isEnablePictureInPictureMode(appContext)

    val isLocaleJapan: Boolean
        get() = (locale) == Locale.JAPAN

    val isLocaleKorean: Boolean
        get() = locale == Locale.KOREA

    // Looks for su binaries, a working su command, or a build signed with test keys.
    val isRooting: Boolean
        get() {
            val paths = arrayOf(
                "/system/xbin/su",
                "/system/bin/su",
                "/system/app/superuser.apk",
                "/data/data/eu.chainfire.supersu",
                "/data/data/com.noshufou.android.su",
                "/sbin/su",
                "/system/su",
                "/system/sbin/su",
                "/system/xbin/mu",
                "/system/bin/.ext/.su",
                "/system/usr/su-backup",
                "/system/app/su.apk",
                "/system/bin/.ext",
                "/system/xbin/.ext",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su")

            // The first existing path returns true immediately, skipping the process checks below.
            for (path in paths) {
                val file = File(path)
                val isExist = file.exists()
                if (isExist) {
                    LazyLogFacade.debug(simpleName) { "${file.path} exists" }
                    return true
                }
            }

            var isRootingDevice: Boolean
            try {
                // Launching su is the deciding step. If exec and the stream handling complete
                // without an exception, the device counts as rooted whatever the output says.
                val process = Runtime.getRuntime().exec("su")
                // Writing exit ends the su shell so that waitFor below can return.
                OutputStreamWriter(process.outputStream).use {
                    it.write("exit")
                    it.flush()
                }

                var log = ""
                // Error output is drained before standard output. Both are only logged, and their
                // content does not change the result.
                BufferedReader(InputStreamReader(process.errorStream)).use {
                    while (true) {
                        val line = it.readLine() ?: break
                        log += line
                    }
                }
                LazyLogFacade.debug(simpleName) { "process.errorStream: $log" }

                log = ""
                BufferedReader(InputStreamReader(process.inputStream)).use {
                    while (true) {
                        val line = it.readLine() ?: break
                        log += line
                    }
                }
                LazyLogFacade.debug(simpleName) { "process.inputStream: $log" }

                process.waitFor()
                log = ""
                // The which lookup has its own catch, so a failure there is only logged and never
                // clears isRootingDevice.
                try {
                    val processWhich = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                    BufferedReader(InputStreamReader(processWhich.inputStream)).use {
                        while (true) {
                            val line = it.readLine() ?: break
                            log += line
                        }
                    }
                    LazyLogFacade.debug(simpleName) { "process.input.. 2: $log" }
                    processWhich.waitFor()
                } catch (e: Exception) {
                    LazyLogFacade.debug(simpleName) { e.toString() }
                }

                isRootingDevice = true
            } catch (e: Exception) {
                // Any exception during the su attempt marks this check negative, leaving the build
                // tags to decide.
                isRootingDevice = false
                LazyLogFacade.debug(simpleName) { e.toString() }
            }

            LazyLogFacade.info(simpleName) { "Rooted Device!: $isRootingDevice" }

            return if (isRootingDevice) true else {
                val buildTags = Build.TAGS
                LazyLogFacade.debug(simpleName) { "Build.TAGS: $buildTags" }
                // This is reached only when both earlier checks fail. Here "test-keys" in
                // Build.TAGS alone yields true.
                buildTags.contains("test-keys")
            }
        }
}
