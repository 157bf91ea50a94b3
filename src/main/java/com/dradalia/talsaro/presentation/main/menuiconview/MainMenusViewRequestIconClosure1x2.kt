package com.dradalia.talsaro.presentation.main.menuiconview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import mainmenu.MainMenuItem

/**
 * MainMenusView 가 받은 메뉴 아이콘 목록을 메인 스레드로 넘겨 처리하는 collector.
 */
class MainMenusViewRequestIconClosure1x2(
    val view: MainMenusView
) : FlowCollector<List<MainMenuItem>> {
    override suspend fun emit(value: List<MainMenuItem>) {
        // The list is handed to the main dispatcher so the view is only touched on the UI thread;
        // emit suspends until that block finishes.
        withContext(Dispatchers.Main, MainMenusViewRequestIconClosure1x2x1(view, value))
    }
}
