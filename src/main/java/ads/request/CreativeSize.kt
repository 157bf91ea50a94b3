/*
 * Holds an ad creative's width and height; either may be null.
 */
package ads.request

data class CreativeSize(
  val w: Double?,
  val h: Double?
)
