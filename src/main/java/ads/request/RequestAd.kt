/*
 * Models one ad from the requestAd field, with properties in the same order as the RequestAdQuery
 * document selection.
 */
package ads.request

/**
 * Only id is non-nullable; profile, extra and creativeSize hold the nested sub-selections.
 */
data class RequestAd(
  val id: String,
  val creative: String?,
  val action: Int?,
  val format: Int?,
  val icon: String?,
  val cover: String?,
  val advertiser: String?,
  val advertiserURL: String?,
  val body: String?,
  val headline: String?,
  val callToAction: String?,
  val destinationURL: String?,
  val accountTag: String?,
  val creativeTag: String?,
  val profile: Profile?,
  val extra: List<Extra?>?,
  val asset: String?,
  val splashCloseTime: Int?,
  val creativeSize: CreativeSize?
)
