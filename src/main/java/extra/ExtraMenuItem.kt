package extra

import menu.MenuItem2

/**
 * A main-menu icon that comes from an icon ad: besides the menu item's label, image, badge and
 * link it keeps the ad's ids, impression URL (cleared once the impression is reported), kind,
 * display type, lead-form link and the creative's order.
 */
class ExtraMenuItem(
    val adId: Long = 0,
    val crId: Long? = null,
    var adImp: String? = null,
    val adKind: String = "",
    val displayType: String = "",
    val leadFormMoreLink: String = "",
    val order: String? = null,
) : MenuItem2() {

    var slug: String? = null

    var adRnd: String = ""
}
