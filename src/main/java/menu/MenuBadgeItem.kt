package menu

import badge.MainIconBadge
import kotlinx.serialization.Serializable

/**
 * One entry of the main-menu badge list in remote config: the menu's alias, the badge colour and
 * its text by language code.
 */
@Serializable
data class MenuBadgeItem(
    val menuAlias: String? = null,
    val badgeColor: String? = null,
    val badgeTextMap: Map<String, String> = emptyMap(),
) {
    fun asDomainModel() = MainIconBadge(badgeColor, badgeTextMap)
}
