// A stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), not the real
// library: no registry here serves it. Events and user properties are kept in memory and never
// sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    private val events = ArrayList<Pair<String, Bundle?>>()
    private val userProperties = HashMap<String, String?>()
    private var userId: String? = null

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(name to params) }
    }

    fun setUserProperty(name: String, value: String?) {
        synchronized(userProperties) { userProperties[name] = value }
    }

    fun setUserId(id: String?) {
        synchronized(userProperties) { userId = id }
    }

    /** Clears what was logged and set so far. */
    fun resetAnalyticsData() {
        synchronized(events) { events.clear() }
        synchronized(userProperties) {
            userProperties.clear()
            userId = null
        }
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
