/*
 * Holds a Gson-parsed title, content and list of button extras, plus device and emergency fields
 * without @Expose. Each Extra maps its type string to a ButtonType, which closeDayValue and
 * hasCloseDayType use to find the close_day entry and its display period.
 */
package com.talsaro.data.model.datacall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.device.DeviceModel

data class CheckInfo(
  @Expose @SerializedName("title") var title: String?,
  @Expose @SerializedName("content") var content: String?,
  @Expose @SerializedName("extra") var listExtra: ArrayList<Extra?>?,
  var deviceModel: DeviceModel?,
  var isEmergency: Boolean? = false,
) {

  /**
   * Returns null for a null list or an out-of-range position.
   */
  fun getExtra(position: Int): Extra? {
    return listExtra?.getOrNull(position)
  }

  // Throws if the list holds no CLOSE_DAY entry
  val closeDayValue: Int
    get() = listExtra?.first { it?.getButtonType() == Extra.ButtonType.CLOSE_DAY }?.displayPeriod ?: 0
  /**
   * Check this before reading closeDayValue; a null list gives false.
   */
  val hasCloseDayType: Boolean
    get() = listExtra?.any { it?.getButtonType() == Extra.ButtonType.CLOSE_DAY } ?: false

  data class Extra(
    @Expose @SerializedName("type") var type: String?,
    @Expose @SerializedName("button_text") var buttonText: String?,
    @Expose @SerializedName("display_period") var displayPeriod: Int?,
    @Expose @SerializedName("link") var link: String?,
  ) {

    /**
     * A null or unmatched type string gives UNKNOWN.
     */
    fun getButtonType(): ButtonType {
      return when (type) {
        "close" -> ButtonType.CLOSE
        "close_day" -> ButtonType.CLOSE_DAY
        "link" -> ButtonType.LINK
        "confirm" -> ButtonType.CONFIRM
        else -> ButtonType.UNKNOWN
      }
    }

    enum class ButtonType {
      CLOSE, CLOSE_DAY, LINK, CONFIRM, UNKNOWN;
    }
  }

  enum class CheckType(val type: String) {
    MAIN("main"), CALL("call")
  }
}
