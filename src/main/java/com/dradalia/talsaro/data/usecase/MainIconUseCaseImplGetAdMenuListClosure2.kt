/*
 * Turns an icon list from an ad request into extra menu items and appends them to extraMenuList.
 * Entries that are not IconModel are dropped, and a payload that is not a List adds nothing. The
 * icons are sorted by creative order before mapping.
 */
package com.dradalia.talsaro.data.usecase

import extra.ExtraMenuItem
import com.talsaro.data.model.ad.v2.IconModel
import com.talsaro.domain.constants.MenuType
import menu.MenuItem2
import util.ScreenUtils

internal class MainIconUseCaseImplGetAdMenuListClosure2(
    private val extraMenuList: ArrayList<MenuItem2>,
) : suspend (String, Any?) -> Unit {

    override suspend fun invoke(slotTag: String, payload: Any?) {
        // The ad request hands over its icon list untyped.
        val iconList = (payload as? List<*>)?.filterIsInstance<IconModel>()?.let { ArrayList(it) }
        iconList?.run {
            // compareBy puts a null order before any number, so icons with no creative come first,
            // and icons with the same order keep the order they arrived in.
            sortWith(compareBy<IconModel> { it.creative?.order })
            val items = map {
                ExtraMenuItem(
                    adId = it.id,
                    crId = it.crId,
                    adImp = it.adImp,
                    adKind = it.adKind ?: "",
                    displayType = it.displayType ?: "",
                    leadFormMoreLink = it.leadFormMoreLink,
                    order = it.creative?.order
                ).apply {
                    // Outside a Korean locale, the label and badge use fixed text instead of the
                    // creative's names.
                    val isKorean = ScreenUtils.isLocaleKorean
                    menuType = MenuType.EXTRA_CUSTOM
                    main_menu_icon_link = it.creative?.link
                    icon_url = it.creative?.image?.bgToMatchesDevice
                    label = if (isKorean) it.creative?.iconName else "event"
                    main_menu_icon_link = it.creative?.link
                    slug = it.creative?.slug
                    badgeText = if (isKorean) it.creative?.badgeName else "AD"
                    badgeColor = it.creative?.badgeColor
                }
            }
            // The items are appended, so items from earlier calls stay ahead of them.
            extraMenuList.addAll(items)
        }
    }
}
