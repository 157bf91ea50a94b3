/*
 * Lazily builds the onMenuSelected debug log line from a masked user id, the parent flag, the menu
 * key and the tab conditions.
 */
package com.talsaro.data.usecase

import app.tablist.DefaultTabListModel
import util.StringHelper

internal class MenuSelectedLogSupplier(
    private val userId: Long,
    private val mainMenuUseCase: MainMenuUseCaseImpl,
    private val menuKey: String,
    private val tabModel: DefaultTabListModel?,
) : () -> Any {
    override fun invoke(): Any = buildString {
        var tmpUserId = userId.toString()
        // Masks the same way as MenuLogSupplier, with the id length minus one.
        tmpUserId = StringHelper.toMasking(tmpUserId, tmpUserId.length - 1)!!
        append("onMenuSelected - ")
        append("userId: $tmpUserId, ")
        append("isParent: ${mainMenuUseCase.roleInfoRepository.amIParent()}, ")
        append("menu: $menuKey,")
        append("\nlistTestCase: ${tabModel?.conditions}")
    }
}
