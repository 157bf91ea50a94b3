package com.zenvitec.buzzad.benefit.pop.restart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The pop module's receiver that BuzzBenefitInternal enables when a pop config is set and disables
 * otherwise. The pop module is not part of this app (see pop.BuildConfig), so the receiver is never
 * switched and starts nothing.
 */
class RestartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
