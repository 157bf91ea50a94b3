/*
 * Holds one ad's fields, all nullable except id; campaign times are typed Any?, so readers must
 * check their runtime type.
 */
package ads.request

data class RequestAd2(
    val id: String,
    val format: Int?,
    val creative: String?,
    val callToAction: String?,
    val destinationURL: String?,
    val creativeSize: CreativeSize2?,
    val campaignStartTime: Any?,
    val campaignEndTime: Any?,
    val splashCloseTime: Int?,
    val popupOptions: PopupOptions2?,
    val cpId: String?,
)
