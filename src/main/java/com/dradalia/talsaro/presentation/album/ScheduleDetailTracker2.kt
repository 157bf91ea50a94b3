/*
 * A zero-argument function whose result depends on index. Indexes 0 to 4 return the result of
 * another function's invoke. Index 5 logs a scheduleDetail cancel event for album, and any other
 * index logs a send event; both of these return Unit.
 */
package com.dradalia.talsaro.presentation.album

import analytics.GoogleAnalyticsTracker

class ScheduleDetailTracker2(private val index: Int): Function0<Any?>{
    override // kotlin.jvm.functions.Function0

    operator fun invoke(): Any? {
        return when (index) {
            0 -> `AlbumReadViewModel$apiContentList$2`.invoke()
            1 -> `AlbumReadViewModel$apiContentList$3`.invoke()
            2 -> `AlbumReadViewModel$apiContentList$4`.invoke()
            3 -> `AlbumReadViewModel$apiContentList$5`.invoke()
            4 -> `AlbumWriteActivity$onCreate$10`.invoke()
            5 -> {
                GoogleAnalyticsTracker.trackEvent("scheduleDetail", "cancel", "album")
                Unit
            }
            else -> {
                GoogleAnalyticsTracker.trackEvent("scheduleDetail", "send", "album")
                Unit
            }
        }
    }


}
