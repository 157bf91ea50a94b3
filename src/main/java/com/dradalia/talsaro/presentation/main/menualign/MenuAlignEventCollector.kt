/*
 * Receives StableConstants events for MenuAlignActivity; on MenuAlignDefaultModule.INSTANCE it
 * saves the adapter's current menu order through the activity's view model, then closes the
 * activity.
 */
package com.dradalia.talsaro.presentation.main.menualign

import com.dradalia.talsaro.presentation.core.StableConstants
import kotlinx.coroutines.flow.FlowCollector

class MenuAlignEventCollector(
    private val activity: MenuAlignActivity
) : FlowCollector<StableConstants> {

    override suspend fun emit(value: StableConstants) {
        // Any other value matches no branch and is ignored.
        when (value) {
            MenuAlignDefaultModule.INSTANCE -> {
                // 변경된 메뉴 순서 저장
                activity.viewModel.saveEditedMenuOrder(activity.menuAdapter.getAlignedMenuList())
                // MenuAlignActivity 종료
                activity.finish()
            }
        }
    }
}
