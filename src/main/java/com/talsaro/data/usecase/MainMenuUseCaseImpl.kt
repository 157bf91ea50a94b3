/*
 * Decides which main tab opens at start and whether the tab the user picks is remembered. A user
 * qualifies when canShowMainMenu holds and the remote tab model has a condition whose targetIds
 * contain the last digit of a positive myId. Only then is a tab id from 0 to 5 mapped to a menu
 * key and a label. onMenuCreated reports the choice through a callback, and getStartMenuLabel
 * returns it after checking it against the configured menus. onMenuSelected and onLogoutClear
 * write or clear lastSelectedMainTab, which tab id 0 and both start paths read back.
 */
package com.talsaro.data.usecase

import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import app.config.AppConfig
import logging.LazyLogFacade
import app.tablist.DefaultTabListModel
import board.cache.AppPreference
import app.local.RemoteConfig

/**
 * 메인 화면 시작 탭 결정 및 마지막 선택 탭 저장 구현.
 *
 * Remote Config 의 mainDefaultTabModel 조건(myId 끝자리)에 맞는 사용자에게만 시작 탭을 적용한다.
 */
class MainMenuUseCaseImpl(
    private val appPreference: AppPreference,
    private val appService: AppConfig,
    private val allInfoUseCase: ChildUseCase,
    internal val roleInfoRepository: UserRoleState,
    private val memberInfoRepository: UserSession,
    private val globalSettingRepository: AppConfigRepository,
    private val remoteConfig: RemoteConfig,
) : MenuUseCase {

    /**
     * All four checks must hold: appType 1, country code "kr", a parent role and a non-trial
     * member. Every start-tab and tab-saving decision here goes through this gate.
     */
    fun canShowMainMenu(): Boolean {
        return appService.appType == 1 &&
                allInfoUseCase.isEqualCountryCode("kr") &&
                roleInfoRepository.amIParent() &&
                !memberInfoRepository.isTrial()
    }

    override fun onMenuCreated(
        isReceivedQueryParameter: Boolean,
        changeMenu: (tabId: String, gaLabel: String, gaEventName: String) -> Unit,
    ) {
        val myId = memberInfoRepository.myId
        val mainDefaultTabModel =
            remoteConfig.getMainDefaultTabModel()
        LazyLogFacade.v(
            TAG
        ) {
            "OnStartMenuCreated | isReceivedQueryParameter: $isReceivedQueryParameter, " +
                    "myId: $myId, mainDefaultTabModel: $mainDefaultTabModel"
        }

        // 조건에 맞는 탭모델이 없을 수 있음 → null 체크.
        val matchingTabCondition =
            findMatchingCondition(myId, mainDefaultTabModel)

        // Both gates must pass and the tab id must be 0 to 5; otherwise control falls through to
        // the "null" callback at the end.
        if (canShowMainMenu() && matchingTabCondition != null) {
            if (matchingTabCondition.tabId in 0..5) {
                val label = tabIdToLabel(matchingTabCondition.tabId)
                val menu = resolveMenuKey(matchingTabCondition.tabId)

                // When isUserWaiting is true, the query-parameter branch is skipped and the
                // default menu is sent.
                val isAdminSign = roleInfoRepository.isUserWaiting()

                if (!isAdminSign && isReceivedQueryParameter) {
                    // lastSelectedMainTab 이 비어 있으면 기본 메뉴, 아니면 서버 Tab 사용.
                    LazyLogFacade.v(TAG) { "AppsFragmentAdmin >> onStartMenuCreated() --- tab in tab" }
                    // An empty saved tab sends "home"; otherwise it sends the key from
                    // resolveMenuKey. For example, tab id 3 with a saved tab sends "store", label
                    // "테스트2" and "스토어".
                    changeMenu(
                        when (appPreference.lastSelectedMainTab.length) {
                            0 -> DEFAULT_MENU
                            else -> menu
                        },
                        tabIdToLabel(matchingTabCondition.tabId),
                        getGaLabel(menu)
                    )
                    return
                }

                // 그 외 — 기본 메뉴(home) 사용.
                changeMenu(
                    /* menu = */ DEFAULT_MENU,
                    /* label = */ label,
                    /* gaLabel= */ getGaLabel(menu)
                )
                return
            }
        }

        LazyLogFacade.v(TAG) { "AppsFragmentAdmin >> onStartMenuCreated() --- no tab in tab" }
        // If any gate fails, the callback gets the literal string "null" for all three arguments,
        // not a Kotlin null.
        changeMenu(
            /* menu = */ "null",
            /* label = */ "null",
            /* gaLabel= */ "null"
        )
    }

    override fun getStartMenuLabel(isReceivedQueryParameter: Boolean): String {
        val myId = memberInfoRepository.myId
        val mainDefaultTabModel =
            remoteConfig.getMainDefaultTabModel()
        LazyLogFacade.v(TAG) {
            "getStartMenuLabel | isReceivedQueryParameter: $isReceivedQueryParameter, " +
                    "myId: $myId, mainDefaultTabModel: $mainDefaultTabModel"
        }

        val tabCondition = findMatchingCondition(myId, mainDefaultTabModel)
        val canShowByTabCondition =
            isReceivedQueryParameter && canShowMainMenu() && tabCondition != null

        // Unlike onMenuCreated, this path needs isReceivedQueryParameter up front, so without it
        // the result is always "home".
        return if (canShowByTabCondition && tabCondition?.tabId in 0..5 && !roleInfoRepository.isUserWaiting()) {
            val menu = resolveMenuKey(tabCondition?.tabId)
            val lastSelectedTab =
                if (appPreference.lastSelectedMainTab.isEmpty()) DEFAULT_MENU else menu
            // The chosen key is kept only if a configured menu has the same menu value, otherwise
            // "home". For example, tab id 5 with a saved tab gives "erp", and it is returned only
            // if getMenus lists "erp".
            val menuList = globalSettingRepository.getMenus()
            val label =
                menuList.firstOrNull { it.menu == lastSelectedTab }?.menu
            LazyLogFacade.v(TAG) {
                "OnStartMenuCreated >> targetId: $menu | existingTab: $lastSelectedTab | tabLabel: $label"
            }
            label ?: DEFAULT_MENU
        } else {
            LazyLogFacade.v(TAG) { "OnStartMenuCreate >> false!!" }
            DEFAULT_MENU
        }
    }

    override fun onLogoutClear() {
        // Emptying the saved tab makes the next start fall back to "home", and tab id 0 resolves
        // to an empty key.
        appPreference.lastSelectedMainTab = ""
    }

    /**
     * Tab id 0 reuses the saved tab, which may be empty; null or ids outside 0..5 give an empty
     * string.
     */
    fun resolveMenuKey(tabId: Int?): String {
        val menu = when (tabId) {
            0 -> appPreference.lastSelectedMainTab
            1 -> "home"
            2 -> "benefit"
            3 -> "store"
            4 -> "pod"
            5 -> "erp"
            else -> ""
        }
        LazyLogFacade.v(TAG) { "_getMenuString -> (${tabId}) : $menu" }
        return menu
    }

    override fun onMenuSelected(menuLabel: String) {
        val myId = memberInfoRepository.myId
        val remoteConfigModel =
            remoteConfig.getMainDefaultTabModel()
        LazyLogFacade.v(TAG) {
            "_setLastSelectedTab } shouldLastSelectedTabUseWithSavedValue : " +
                    "${canShowMainMenu()}, ${findMatchingCondition(myId, remoteConfigModel)}"
        }

        // The tab is saved only for qualifying users; for everyone else each selection clears any
        // saved tab.
        if (canShowMainMenu() && findMatchingCondition(myId, remoteConfigModel) != null) {
            appPreference.lastSelectedMainTab = menuLabel
        } else {
            LazyLogFacade.v(TAG) { "AppsFragmentAdmin >> _setLastSelectedTab() --- clearLastSelectedTab" }
            appPreference.lastSelectedMainTab = ""
        }
    }

    /**
     * Any unknown key, including the empty one resolveMenuKey can return, maps to the string
     * "null".
     */
    override fun getGaLabel(menu: String): String = when (menu) {
        "benefit" -> "혜택"
        "erp" -> "전자문서"
        "pod" -> "포토몰"
        "home" -> "홈"
        "store" -> "스토어"
        else -> "null"
    }

    companion object {
        private val TAG = MainMenuUseCaseImpl::class.java.simpleName

        private const val DEFAULT_MENU = "home"

        /**
         * Tab ids 1 to 5 all share one label; null or out-of-range ids give "null".
         */
        private fun tabIdToLabel(tabId: Int?): String = when (tabId) {
            0 -> "테스트1"
            in 1..5 -> "테스트2"
            else -> "null"
        }

        /** myId 끝자리 매칭되는 첫 조건 lookup. */
        private fun findMatchingCondition(
            myId: Long,
            mainDefaultTabModel: DefaultTabListModel?,
        ) = mainDefaultTabModel
            ?.conditions
            ?.find {
                // A condition with no targetIds never matches, and myId 0 or below matches
                // nothing. For example, myId 1234 looks for 4 in targetIds, and the first
                // condition that matches wins.
                val targetIds = it.targetIds
                !targetIds.isNullOrEmpty() &&
                        (if (myId <= 0) false else targetIds.contains(myId % 10))
            }
    }
}
