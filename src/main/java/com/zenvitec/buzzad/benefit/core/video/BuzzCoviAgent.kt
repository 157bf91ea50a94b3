package com.zenvitec.buzzad.benefit.core.video

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi

internal class BuzzCoviAgent {
    fun get(): BuzzCovi {
        return BuzzCovi()
    }

    /**
     * Checks whether the BuzzCovi class is present at runtime, so callers can avoid calling get()
     * when it is not.
     */
    fun isIntegrated(): Boolean {
        try {
            Class.forName(BuzzCovi::class.java.name)
            return true
        } catch (e: NoClassDefFoundError) {
            BuzzLog.d(TAG, "BuzzCovi is not integrated")
        } catch (e: ClassNotFoundException) {
            BuzzLog.d(TAG, "BuzzCovi is not integrated")
        }

        return false
    }

    companion object {
        private const val TAG = "BuzzCoviAgent"
    }
}
