/*
 * Collects each emitted icon list on the main thread. It hides the whole view for an empty list
 * and shows it otherwise, then passes the list to the adapter.
 */
package com.dradalia.talsaro.presentation.main.menuiconview

import android.view.View
import menu.MenuItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// 수집한 아이콘 목록을 메인 스레드에서 어댑터에 반영
class ExtraMenusViewRequestIconClosure1x3(
    private val view: ExtraMenusView
) : FlowCollector<List<MenuItem2>> {

    override suspend fun emit(value: List<MenuItem2>) {
        withContext(Dispatchers.Main) {
            // An empty list sets GONE, so the view takes no layout space.
            view.binding.root.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            view.extraMenuAdapter.updateExtraMenuList(value)
        }
    }
}
