/*
 * Holds an ad creative's nullable width and height, matching the creativeSize { w h } selection.
 */
package ads.request

data class CreativeSize2(
  val w: Double?,
  val h: Double?
)
