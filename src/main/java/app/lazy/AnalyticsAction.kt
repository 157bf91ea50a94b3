/*
 * Produces a value chosen by `actionId` when invoked: for most ids a fixed log message, for some
 * ids text built at call time, and for id 1 a preference read through a Hilt entry point. Several
 * ids share the same text, for example 16 and 23 both yield "startTimer".
 */
package app.lazy

import com.talsaro.tiara.TiaraWrapper
import app.di.AppComponent
import logging.LazyLogFacade
import dagger.hilt.android.EntryPointAccessors
import analytics.AppStatusMonitor
import analytics.GoogleAnalyticsTracker
import java.util.Properties

// Supplies a log message, or a looked-up value, selected by actionId.
class AnalyticsAction(val actionId: Int) : () -> Any? {
    override fun invoke(): Any? = when (actionId) {
        0 -> "[splash] showDefaultSplash"
        // The `!!` throws if the tracker's context has not been set before this id is invoked.
        1 -> EntryPointAccessors.fromApplication(GoogleAnalyticsTracker.appContext!!.applicationContext, AppComponent::class.java).getDebugPreference()
        2 -> TiaraWrapper.let {
            // Reports the property count, then a copy of the properties printed through
            // Properties' `toString`.
            val size = it.getGlobalCustomProperty().size
            "[SET_USER_PROPERTY] size:$size\n" + Properties().also { props ->
                props.putAll(it.getGlobalCustomProperty())
            }
        }
        3 -> "resetAnalyticsData"
        // The pair (3, 1) is passed through unchanged to pick which caller is described.
        4 -> "updateReportScreenTimeMillis >>> caller:" + LazyLogFacade.getCallerInfo(Pair(3, 1))
        5 -> "initialize()"
        6 -> "onResume(), isLifecycleAppPaused:" + AppStatusMonitor.isLifecycleAppPaused()
        7 -> "onPause()"
        8 -> "device does not support bluetooth"
        9 -> "connect"
        10 -> "disconnect"
        11 -> "clear"
        12 -> "bindingService"
        13 -> "[cb] STOPPED has higher precedence than DISCONNECTED"
        14 -> "[cb] disconnect is already called on STOPPED"
        15 -> "stopTimer"
        16 -> "startTimer"
        17 -> "run, time out is occurred"
        18 -> "[ServiceConnection] onServiceConnected"
        19 -> "[ServiceConnection] onNullBinding"
        20 -> "[ServiceConnection] onBindingDied"
        21 -> "[ServiceConnection] onServiceDisconnected"
        22 -> "onDetected"
        23 -> "startTimer"
        24 -> "createNotification"
        25 -> "stopTimer"
        26 -> "onDestroy"
        27 -> "onCreate"
        28 -> "bluetoothLeScanStop"
        else -> "bluetoothLeScanStop. NOT Scanning"
    }
}
