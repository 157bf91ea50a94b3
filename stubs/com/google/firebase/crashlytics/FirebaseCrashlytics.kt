// A stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), not the real
// library: no registry serves it. Reports are kept in memory and never sent anywhere.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    private val unsent = ArrayList<String>()
    private var collectionEnabled = false

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun log(message: String) {
        synchronized(unsent) { unsent.add(message) }
    }

    fun recordException(throwable: Throwable) {
        synchronized(unsent) { unsent.add(throwable.toString()) }
    }

    /** There is no server here: what was recorded is dropped. */
    fun sendUnsentReports() {
        synchronized(unsent) { unsent.clear() }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
