// Stand-in for Firebase Performance's FirebasePerfUrlConnection (not the real library, which no
// registry serves): it records no trace and hands the connection back unchanged.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
