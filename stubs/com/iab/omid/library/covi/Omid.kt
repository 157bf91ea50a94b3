// Stand-in for the IAB Open Measurement SDK's Covi build (com.iab.omid.library.covi; not the real
// library, which no registry serves): activation only notes that it happened; nothing is measured.
package com.iab.omid.library.covi

import android.content.Context

object Omid {
    @Volatile
    private var active = false

    @JvmStatic
    fun activate(context: Context) {
        active = true
    }

    @JvmStatic
    fun isActive(): Boolean = active
}
