/*
 * Copies badge colour and text from a remote-config map onto menu items, keyed by menu type alias.
 */
package app.talsaro.facade

import menu.MenuItem2
import app.local.RemoteConfig

class MainIconBadgeUpdater(
    private val remoteConfigRepository: RemoteConfig,
) {
    /**
     * MenuItem2 에 뱃지 설정
     */
    fun updateBadgeMainIcon(menuList: List<MenuItem2>, language: String) {
        remoteConfigRepository.getMainIconBadgeMap()?.let {
            menuList.forEach { menuItem ->
                it[menuItem.menuType.alias]?.run {
                    menuItem.badgeColor = badgeColor
                    // Falls back to English text, then to an empty string, when the language has
                    // no entry.
                    menuItem.badgeText = badgeTextMap[language] ?: badgeTextMap["en"] ?: ""
                }
            }
        }
    }

    companion object
}
