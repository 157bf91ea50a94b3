package ads.request

/**
 * One ad returned by the RequestAds query; every field except id may be null.
 */
data class RequestAd(
    val id: String,
    val format: Int?,
    val creative: String?,
    val callToAction: String?,
    val destinationURL: String?,
    val creativeSize: CreativeSize?,
    val campaignStartTime: Any?,
    val campaignEndTime: Any?,
    val splashCloseTime: Int?,
    val popupOptions: Options?,
    val cpId: String?,
)
