/*
 * Wraps the Tiara tracker in one process-wide object. initialize stores the service domain and
 * debug flag, applies the global Tiara settings, can create the tracker with a Kakao app key, and
 * starts the advertising-ID lookup. Every other method reaches the tracker through getTracker,
 * which looks it up by the stored domain and creates it on first use. initialize must run first,
 * because reading the lateinit svcDomain before it is set throws. The track methods chain optional
 * parts onto a Tiara builder and end with track().
 */
package com.talsaro.tiara

import android.app.Application

import com.kakao.tiara.TiaraSettings
import com.kakao.tiara.TiaraTracker
import com.kakao.tiara.TrackerSettings
import com.kakao.tiara.data.ContentList
import com.kakao.tiara.data.ViewImpContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TiaraWrapper {
    private lateinit var svcDomain: String
    private var debug: Boolean = false

    /**
     * Returns the tracker registered for svcDomain and creates one only if none exists. The key is
     * applied only at creation, so once a tracker exists, later keys have no effect, including the
     * null passed by every other method here.
     */
    internal fun getTracker(kakaoAppKey: String?): TiaraTracker {
        val tracker = TiaraTracker.get(svcDomain)
        return if (tracker == null) {
            val userExAccount = HashMap<String, String>()
            val userExAnonymous = HashMap<String, String>()

            TiaraTracker.newInstance(
                svcDomain,
                TrackerSettings.Builder()
                    .deployment(if (debug) "dev" else "production")
                    .batchSize(1)
                    .thirdProvideAgree(false)
                    .thirdAdAgree(false)
                    .userExAccount(userExAccount)
                    .userExAnonymous(userExAnonymous)
                    .disableAppLog() // 자동 수집 OFF
                    .apply {
                        if (kakaoAppKey != null) {
                            this.kakaoAppKey(kakaoAppKey)
                        }
                    }
                    .build()
            )
        } else {
            tracker
        }
    }

    /**
     * Like the other getters and setters below, this goes through getTracker(null). If initialize
     * did not create the tracker with an app key, the first such call creates it without one.
     */
    fun getGlobalCustomProperty(): Map<String, String> {
        return getTracker(null).globalCustomProps
    }

    fun getUserExAccount(): HashMap<String, String> {
        return getTracker(null).settings.userExAccount
    }

    fun getUserExAnonymous(): HashMap<String, String> {
        return getTracker(null).settings.userExAnonymous
    }

    fun initialize(
        application: Application,
        useKakaoAppKey: Boolean,
        debug: Boolean,
        enableDebugLogger: Boolean,
        svcDomain: String,
        cookieDomains: Array<String>,
        kakaoAppKey: String? = null
    ) {
        // These fields are stored before anything else because getTracker, called below, reads
        // both of them.
        this.svcDomain = svcDomain
        this.debug = debug
        if (enableDebugLogger) {
            TiaraTracker.enableDebugLogger()
        }

        val settings = TiaraSettings.Builder().apply {
            sessionTimeout(1800)
            syncTiaraUserToWebview(true)
            this.cookieDomains(cookieDomains)
            setCookieSyncAtInstanceEnabled(true)
        }.build()

        // The global settings are applied here, before the optional tracker creation and the ADID
        // lookup.
        TiaraTracker.initialize(application, settings)

        if (useKakaoAppKey) {
            getTracker(kakaoAppKey)
        }

        initAdid(application)
    }

    /**
     * Launches the lookup in a new scope on Dispatchers.IO, so initialize returns without waiting
     * for it.
     */
    private fun initAdid(application: Application) {
        // 광고 ID 조회는 IO 스레드에서 수행
        CoroutineScope(Dispatchers.IO).launch {
            // A failed lookup leaves the ADID unset, so initialization never fails or blocks on it.
            this.initAdid(application)
        }
    }

    fun setAppUserId(appUserId: String?) {
        getTracker(null).settings.setAppUserId(appUserId)
    }

    fun setCustomProperty(key: String, value: String?) {
        getTracker(null).putGlobalCustomProperty(key, value)
    }

    /**
     * Each run step either adds one optional part and returns the builder, or returns it
     * unchanged, so absent arguments send nothing. For example, with only clickBuilder given, the
     * event carries the page plus the click data.
     */
    fun trackEvent(
        actionName: String,
        page: String,
        section: String?,
        extraProperty: HashMap<String, String> = hashMapOf(),
        clickBuilder: ClickBuilder? = null,
        metaBuilder: MetaBuilder? = null,
        viewImpContentBuilder: ViewImpContentBuilder? = null
    ) {
        val builder = getTracker(null).trackEvent(actionName).page(page).run {
            if (extraProperty.isEmpty()) {
                this
            } else {
                customProps(extraProperty)
            }
        }.run {
            // Whitespace-only sections are dropped because trim removes every char up to a space.
            // So "  " becomes empty and is skipped, while " home " passes the check and is sent
            // untrimmed as " home ".
            if (section != null && section.trim { it <= ' ' }.isNotEmpty()) {
                this.section(section)
            } else {
                this
            }
        }.run {
            if (clickBuilder != null) {
                click(clickBuilder.build())
            } else {
                this
            }
        }.run {
            if (metaBuilder != null) {
                eventMeta(metaBuilder.build())
            } else {
                this
            }
        }.run {
            if (viewImpContentBuilder != null) {
                // The single content item is wrapped in a fresh ContentList because
                // viewImpContents takes a list.
                viewImpContents(ContentList<ViewImpContent>().also {
                    it.addContent(viewImpContentBuilder.build())
                })
            } else {
                this
            }
        }

        builder.track()
    }

    /**
     * Uses the same chain as trackEvent, limited to extra properties and section.
     */
    fun trackPage(
        actionName: String,
        page: String,
        section: String?,
        extraProperty: HashMap<String, String> = hashMapOf()
    ) {
        val builder = getTracker(null).trackPage(actionName).page(page).run {
            if (extraProperty.isEmpty()) {
                this
            } else {
                customProps(extraProperty)
            }
        }.run {
            if (section != null && section.trim { it <= ' ' }.isNotEmpty()) {
                this.section(section)
            } else {
                this
            }
        }

        builder.track()
    }

    fun trackUsage(
        actionName: String,
        page: String,
        section: String?,
        usageBuilder: UsageBuilder,
        extraProperty: HashMap<String, String> = hashMapOf()
    ) {
        // Usage is required here, so it is built and attached unconditionally before the optional
        // parts.
        val builder = getTracker(null).trackUsage(actionName).page(page)
            .usage(usageBuilder.build())
            .run {
                if (extraProperty.isEmpty()) {
                    this
                } else {
                    customProps(extraProperty)
                }
            }.run {
                if (section != null && section.trim { it <= ' ' }.isNotEmpty()) {
                    this.section(section)
                } else {
                    this
                }
            }

        builder.track()
    }

    /**
     * Mirrors trackEvent without the click part.
     */
    fun trackViewImp(
        actionName: String,
        page: String,
        section: String?,
        extraProperty: HashMap<String, String> = hashMapOf(),
        metaBuilder: MetaBuilder? = null,
        viewImpContentBuilder: ViewImpContentBuilder? = null
    ) {
        val builder = getTracker(null).trackViewImp(actionName).page(page).run {
            if (extraProperty.isEmpty()) {
                this
            } else {
                customProps(extraProperty)
            }
        }.run {
            if (section != null && section.trim { it <= ' ' }.isNotEmpty()) {
                this.section(section)
            } else {
                this
            }
        }.run {
            if (metaBuilder != null) {
                eventMeta(metaBuilder.build())
            } else {
                this
            }
        }.run {
            if (viewImpContentBuilder != null) {
                viewImpContents(ContentList<ViewImpContent>().also {
                    it.addContent(viewImpContentBuilder.build())
                })
            } else {
                this
            }
        }

        builder.track()
    }
}
