/*
 * Runs when the icon flow completes: on the main thread it reports success to onMenusLoaded and
 * requests a layout pass. It then waits 100 ms on the view's lifecycle and, only if the view is
 * still attached, stores the recycler view's measured height in viewHeight.
 */
package com.dradalia.talsaro.presentation.main.menuiconview

import com.talsaro.common.ext.delayOnLifecycle
import menu.MenuItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import logging.LazyLogFacade

// 아이콘 목록 수집 완료 시 호출
internal class ExtraMenusViewRequestIconClosure1x2(
    private val view: ExtraMenusView
) : suspend (FlowCollector<List<MenuItem2>>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<MenuItem2>>, err: Throwable?) {
        withContext(Dispatchers.Main) {
            // A null err means the flow finished normally, so onMenusLoaded gets true; any
            // exception gives false.
            val result = err == null
            view.onMenusLoaded(result)
            view.binding.root.requestLayout()
            view.delayOnLifecycle(100) {
                if (view.isAttachedToWindow) {
                    view.viewHeight = view.binding.extraRecyclerView.measuredHeight
                    LazyLogFacade.debug(ExtraMenusView.TAG) { "[extra icon] onCompletion, menusViewHeight:${view.viewHeight}" }
                }
            }
        }
    }
}
