// Stand-in for Firebase Performance's FirebasePerfOkHttpClient (not the real library, which no
// registry serves): it records no trace and just runs the call.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) {
        call.enqueue(callback)
    }
}
