/*
 * Base launcher whose launch call logs an ad intro view to BenefitBI before subclasses do the
 * actual launching. Subclasses report outcomes through LauncherEventListener: another app opened,
 * landing succeeded, or landing failed with a Status.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import com.zenvitec.buzzad.benefit.BenefitBI
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal

internal abstract class LauncherInternal {
    enum class Status {
        PageLoadFailed,
        LandingConditionNotSatisfied,
    }

    interface LauncherEventListener {
        fun onOtherAppLaunched(
            launcher: LauncherInternal,
            launchInfo: LaunchInfo,
        )

        fun onLandingSucceeded(
            launcher: LauncherInternal,
            launchInfo: LaunchInfo,
        )

        fun onLandingFailed(
            launcher: LauncherInternal,
            launchInfo: LaunchInfo,
            status: Status,
        )
    }

    /**
     * The listener and javascriptInterfaces are unused here and exist for overriding launchers;
     * subclasses should call super to keep the tracking event.
     */
    open fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: LauncherEventListener? = null,
        javascriptInterfaces: List<Class<out BuzzAdJavascriptInterfaceInternal>>? = null,
    ) {
        // Tracking needs both a BI session id and an ad; otherwise nothing is logged.
        if (launchInfo.biSession?.biSessionId != null && launchInfo.ad != null) {
            if (launchInfo.ad!!.isActionTypeForClient()) {
                // Null reward, revenue type or id are still put into the map as null values.
                val introMap =
                    mutableMapOf<String, Any?>(
                        "session_id" to launchInfo.biSession?.biSessionId,
                        "reward_amount" to launchInfo.ad?.reward,
                        "revenue_type" to launchInfo.ad?.revenueType,
                        "lineitem_id" to launchInfo.ad?.id,
                    )
                BenefitBI.trackEvent(
                    unitId = launchInfo.unitId,
                    eventType = "ad_funnel",
                    eventName = "ad_intro_view",
                    customMetaData = introMap,
                )
            }
        }
    }
}
