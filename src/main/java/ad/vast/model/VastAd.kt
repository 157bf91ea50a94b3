/*
 * Holds one VAST ad as mutable fields. Every field starts as an empty string, zero or placeholder
 * object, so nothing is null before parsing fills it in. The creative is seeded with six
 * tracking-event keys. initTrackingEventsSendCount resets the trackers under those keys. toString
 * prints every field only when adError holds "E000"; otherwise it prints just the error.
 */
package ad.vast.model

class VastAd {
    var adId: String = ""
    var adSystem: String = ""
    var adTitle: String = ""
    var description: String = ""
    /**
     * Each of the six event keys maps to its own empty mutable list, so trackers can be appended
     * to a key without creating it first.
     */
    var creative: Creative2 =
        Creative2(
            creativeId = 0, duration = 0,
            trackEvents = mutableMapOf(
                "imp" to mutableListOf(),
                "start" to mutableListOf(),
                "qtr1" to mutableListOf(),
                "qtr2" to mutableListOf(),
                "qtr3" to mutableListOf(),
                "qtr4" to mutableListOf()
            ),
            videoClicks = VideoClicks(clickThrough = "", clickTracking = mutableListOf()),
            mediaFile = MediaFile(type = "", delivery = "", width = 0, height = 0, url = "")
        )


    var nativeItem =
        NativeItem("", "", "", "", "", "", "", "", "", "", "", "")

    var playTypeAtpUrl: String = ""
    var playTypeCtpUrl: String = ""
    var viewableRate = 100
    var videoAspectRatio :String = "16:9"

    var verification = Verification2(
        "",
        "",
        "",
        "",
        ""
    )
    var adError = VastAdError("", "")
    var vendor = Vendor("", "", "")


    // 트래킹 이벤트별 전송 횟수 초기화
    fun initTrackingEventsSendCount() {
        // Only sendCount on existing trackers is set to zero; keys and list contents stay as they
        // are.
        creative.trackEvents.forEach { entry ->
            val eventName = entry.key
            entry.value.forEach { tracking ->
                tracking.sendCount = 0
            }
        }
    }

    override fun toString(): String {
        // Any other code, including the initial empty string, gives the error-only form. Even the
        // full form leaves out verification and vendor.
        if (adError.errorCode == "E000") {
            return """
            VastAd {
                adId = $adId
                adSystem = $adSystem
                adTitle = $adTitle
                description = $description
                creative = $creative
                nativeItem = $nativeItem
                playTypeAtpUrl = $playTypeAtpUrl
                playTypeCtpUrl = $playTypeCtpUrl
                viewableRate = $viewableRate
                videoAspectRatio = $videoAspectRatio
                errorCode = ${adError.errorCode}
                errorMessage = ${adError.errorMessage}
            }
            """.trimIndent()
        } else {
            return """
            VastAd {
                errorCode = ${adError.errorCode}
                errorMessage = ${adError.errorMessage}
            }
            """.trimIndent()
        }
    }
}
