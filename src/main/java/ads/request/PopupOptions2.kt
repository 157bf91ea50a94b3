/*
 * Nullable popup display settings mirroring the popupOptions selection in the RequestAds query
 * document.
 */
package ads.request

data class PopupOptions2(
  val type: Int?,
  val closeButtonPosition: Int?,
  val useHideForToday: Boolean?,
  val useHideThisAdForToday: Boolean?,
  val useDimTapToClose: Boolean?,
  val backgroundDimOpacity: Int?
)
