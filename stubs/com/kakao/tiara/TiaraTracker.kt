// A stand-in for the Kakao Tiara analytics SDK's tracker, not the real library: no registry here
// serves it. Trackers are kept per service domain; tracked logs are kept in memory and never sent.
package com.kakao.tiara

import android.app.Application
import com.kakao.tiara.data.Click
import com.kakao.tiara.data.ContentList
import com.kakao.tiara.data.Meta
import com.kakao.tiara.data.Usage
import com.kakao.tiara.data.ViewImpContent

class TiaraTracker private constructor(val svcDomain: String, val settings: TrackerSettings) {

    private val globalProps = LinkedHashMap<String, String>()
    private val logs = ArrayList<LogBuilder>()

    val globalCustomProps: Map<String, String>
        get() = synchronized(globalProps) { HashMap(globalProps) }

    /** A null value removes the property. */
    fun putGlobalCustomProperty(key: String, value: String?) {
        synchronized(globalProps) { if (value == null) globalProps.remove(key) else globalProps[key] = value }
    }

    fun trackEvent(actionName: String) = LogBuilder(this, "Event", actionName)

    fun trackPage(actionName: String) = LogBuilder(this, "Pageview", actionName)

    fun trackUsage(actionName: String) = LogBuilder(this, "Usage", actionName)

    fun trackViewImp(actionName: String) = LogBuilder(this, "ViewImp", actionName)

    /** The logs tracked so far, oldest first. */
    fun trackedLogs(): List<LogBuilder> = synchronized(logs) { ArrayList(logs) }

    /** One log being built; track() records it with the tracker. */
    class LogBuilder internal constructor(
        private val tracker: TiaraTracker,
        val kind: String,
        val actionName: String,
    ) {
        var page: String? = null; private set
        var section: String? = null; private set
        var customProps: Map<String, String>? = null; private set
        var click: Click? = null; private set
        var eventMeta: Meta? = null; private set
        var viewImpContents: List<ViewImpContent>? = null; private set
        var usage: Usage? = null; private set

        fun page(page: String) = apply { this.page = page }

        fun section(section: String) = apply { this.section = section }

        fun customProps(props: Map<String, String>) = apply { customProps = HashMap(props) }

        fun click(click: Click) = apply { this.click = click }

        fun eventMeta(meta: Meta) = apply { eventMeta = meta }

        fun viewImpContents(contents: ContentList<ViewImpContent>) = apply { viewImpContents = contents.contents }

        fun usage(usage: Usage) = apply { this.usage = usage }

        fun track() {
            synchronized(tracker.logs) { tracker.logs.add(this) }
        }
    }

    companion object {
        private val trackers = HashMap<String, TiaraTracker>()

        var settings: TiaraSettings? = null
            private set
        var debugLogger = false
            private set

        @JvmStatic
        fun initialize(application: Application, settings: TiaraSettings) {
            this.settings = settings
        }

        @JvmStatic
        fun enableDebugLogger() {
            debugLogger = true
        }

        @JvmStatic
        fun get(svcDomain: String): TiaraTracker? = synchronized(trackers) { trackers[svcDomain] }

        /** Registers a tracker for the domain, replacing any earlier one. */
        @JvmStatic
        fun newInstance(svcDomain: String, settings: TrackerSettings): TiaraTracker =
            TiaraTracker(svcDomain, settings).also { synchronized(trackers) { trackers[svcDomain] = it } }
    }
}
