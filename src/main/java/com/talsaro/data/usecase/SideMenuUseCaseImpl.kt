/*
 * Builds the side menu for the current app type and country, then pads it with dummy items so its
 * length is a multiple of three. AppConfig.appType picks the branch. In branches 1 to 3, country
 * checks run on allInfoUseCase, and Korea is tested before Japan. Items shared across branches
 * come from small factory functions, which read their badge preferences each time they are called.
 * Any other app type gets the three-item fallback, which is already a multiple of three and is
 * returned without padding.
 */
package com.talsaro.data.usecase

import app.config.AppConfig
import app.talsaro.facade.SideMenuProvider
import board.cache.AppPreference
import com.talsaro.data.repository.UserRoleState
import menu.MenuItem2
import com.talsaro.domain.constants.MenuType

class SideMenuUseCaseImpl(
    val appService: AppConfig,
    val appPreference: AppPreference,
    val allInfoUseCase: ChildUseCase,
    val roleInfoRepository: UserRoleState,
) : SideMenuProvider {

    // Pads the list with empty items so it fills whole rows of three
    private fun addPlaceholders(menuList: List<MenuItem2>): List<MenuItem2> =
        when (menuList.size % 3) {
            // A remainder of 1 needs two dummies and a remainder of 2 needs one, so a five-item
            // list becomes six. Each dummy is a DUMMY item with icon and label both set to -1.
            1 -> {
                val addList =
                    listOf(
                        MenuItem2(MenuType.DUMMY).apply {
                            icon = -1
                            setLabel(-1)
                        },
                        MenuItem2(MenuType.DUMMY).apply {
                            icon = -1
                            setLabel(-1)
                        },
                    )
                menuList + addList
            }

            2 -> {
                val addList =
                    listOf(
                        MenuItem2(MenuType.DUMMY).apply {
                            icon = -1
                            setLabel(-1)
                        },
                    )
                menuList + addList
            }

            else -> menuList
        }

    private fun appMenuItem() = MenuItem2(MenuType.APP)

    private fun guideMenuItem() = MenuItem2(MenuType.GUIDE)

    private fun logoutMenuItem() = MenuItem2(MenuType.LOGOUT)

    /**
     * Like recommendMenuItem, this reads its hide flag on every call, so each getSideMenuItems
     * call passes the negation of the current preference value.
     */
    private fun fenvaTroMenuItem() =
        MenuItem2(MenuType.CHANNEL_TALK, !appPreference.isHideBadgeAsk1on1Talk)

    private fun recommendMenuItem() =
        MenuItem2(MenuType.RECOMMEND, !appPreference.isHideBadgeMiscRecommend)

    /**
     * Only app types 1, 2 and 3 get country-specific lists. If isEqualCountryCode returns true for
     * both codes, the Korea list is used because it is tested first.
     */
    override fun getSideMenuItems(): List<MenuItem2> =
        when (appService.appType) {
            1 ->
                with(allInfoUseCase) {
                    // isEqualCountryCode is resolved on allInfoUseCase through with.
                    val isCountryKr = isEqualCountryCode("kr")
                    val isCountryJa = isEqualCountryCode("jp")
                    // Only app type 1 checks the parent role. A parent gets INVITE_FAMILY where
                    // other users get the recommend item.
                    val isParent = roleInfoRepository.amIParent()
                    val menuList =
                        when {
                            // Six items, so addPlaceholders returns the list unchanged.
                            isCountryKr ->
                                listOf(
                                    MenuItem2(MenuType.PARTNER),
                                    appMenuItem(),
                                    if (isParent) MenuItem2(MenuType.INVITE_FAMILY) else recommendMenuItem(),
                                    fenvaTroMenuItem(),
                                    guideMenuItem(),
                                    logoutMenuItem(),
                                )

                            // Five items, so addPlaceholders appends one dummy to make six. MANUAL
                            // receives the negation of isHideBadgeJapanManual.
                            isCountryJa ->
                                listOf(
                                    appMenuItem(),
                                    MenuItem2(MenuType.MANUAL, !appPreference.isHideBadgeJapanManual),
                                    MenuItem2(MenuType.INQUIRY),
                                    guideMenuItem(),
                                    logoutMenuItem(),
                                )

                            else -> listOf(appMenuItem(), recommendMenuItem(), logoutMenuItem())
                        }
                    addPlaceholders(menuList)
                }

            // App types 2 and 3 build identical lists; both country lists have five items and so
            // get one dummy each.
            2 ->
                with(allInfoUseCase) {
                    val isCountryKr = isEqualCountryCode("kr")
                    val isCountryJa = isEqualCountryCode("jp")
                    val menuList =
                        when {
                            isCountryKr ->
                                listOf(
                                    appMenuItem(),
                                    recommendMenuItem(),
                                    fenvaTroMenuItem(),
                                    guideMenuItem(),
                                    logoutMenuItem(),
                                )

                            isCountryJa ->
                                listOf(
                                    appMenuItem(),
                                    recommendMenuItem(),
                                    MenuItem2(MenuType.INQUIRY),
                                    guideMenuItem(),
                                    logoutMenuItem(),
                                )

                            else -> listOf(appMenuItem(), recommendMenuItem(), logoutMenuItem())
                        }
                    addPlaceholders(menuList)
                }

            // Same lists and padding as app type 2.
            3 ->
                with(allInfoUseCase) {
                    val isCountryKr = isEqualCountryCode("kr")
                    val isCountryJa = isEqualCountryCode("jp")
                    val menuList =
                        when {
                            isCountryKr ->
                                listOf(
                                    appMenuItem(),
                                    recommendMenuItem(),
                                    fenvaTroMenuItem(),
                                    guideMenuItem(),
                                    logoutMenuItem(),
                                )

                            isCountryJa ->
                                listOf(
                                    appMenuItem(),
                                    recommendMenuItem(),
                                    MenuItem2(MenuType.INQUIRY),
                                    guideMenuItem(),
                                    logoutMenuItem(),
                                )

                            else -> listOf(appMenuItem(), recommendMenuItem(), logoutMenuItem())
                        }
                    addPlaceholders(menuList)
                }

            else -> listOf(appMenuItem(), recommendMenuItem(), logoutMenuItem())
        }
}
