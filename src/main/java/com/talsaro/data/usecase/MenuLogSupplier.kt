/*
 * Builds a debug log message about the main-menu state only when it is invoked, so the text is not
 * assembled unless the logger asks for it. Kind 0 labels it onMenuCreated and any other kind
 * labels it getStartMenuLabel. Both branches otherwise append the same fields.
 */
package com.talsaro.data.usecase

import app.tablist.DefaultTabListModel
import util.StringHelper

internal class MenuLogSupplier(
    private val isStartedAppLauncher: Boolean,
    private val userId: Long,
    private val mainMenuUseCase: MainMenuUseCaseImpl,
    private val tabModel: DefaultTabListModel?,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = buildString {
        when (kind) {
            0 -> {
                var tmpUserId = userId.toString()
                // The id is passed to toMasking with its length minus one as the second argument,
                // e.g. 5 for "123456".
                tmpUserId = StringHelper.toMasking(tmpUserId, tmpUserId.length - 1)!!
                append("onMenuCreated - ")
                append("isStartedAppLauncher: $isStartedAppLauncher, ")
                append("userId: $tmpUserId, ")
                append("isParent: ${mainMenuUseCase.roleInfoRepository.amIParent()},")
                // The conditions print as null when no tab model was given.
                append("\nlistTestCase: ${tabModel?.conditions}")
            }

            else -> {
                var tmpUserId = userId.toString()
                tmpUserId = StringHelper.toMasking(tmpUserId, tmpUserId.length - 1)!!
                append("getStartMenuLabel - ")
                append("isStartedAppLauncher: $isStartedAppLauncher, ")
                append("userId: $tmpUserId, ")
                append("isParent: ${mainMenuUseCase.roleInfoRepository.amIParent()},")
                append("\nlistTestCase: ${tabModel?.conditions}")
            }
        }
    }
}
