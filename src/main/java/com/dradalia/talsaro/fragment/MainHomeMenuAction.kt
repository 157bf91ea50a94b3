/*
 * Handles a tap on a home menu entry. Once the fragment's menu callbacks allow the click, it
 * reports the event. When the entry has submenus, it lists them in a bottom sheet built on the
 * fragment's context.
 */
package com.dradalia.talsaro.fragment

import android.os.Bundle
import analytics.GoogleAnalyticsTracker
import com.talsaro.domain.constants.MenuType
import com.dradalia.talsaro.R
import com.dradalia.talsaro.autoattd.SheetDismissListener
import com.dradalia.talsaro.widget.BottomSheetBuilder
import com.dradalia.talsaro.widget.SelectableListAdapter
import menu.MenuItem2

class MainHomeMenuAction(private val fragment: MainHomeFragment) :
    (MenuType, ArrayList<MenuItem2>) -> Unit {
    override fun invoke(
        key: MenuType,
        eduInfoMenuList: ArrayList<MenuItem2>
    ) {
        fragment.apply {
            // assertDoClick may return null, and comparing with true treats null the same as a
            // refused click.
            if (menuCallbacks.assertDoClick(key) == true) {
                // logEvent 이벤트 레포트
                GoogleAnalyticsTracker.logEvent("홈_플러스소식", Bundle(), "click", "모션배너 타입 추가")

                // An empty submenu list still logs the event but shows nothing.
                if (eduInfoMenuList.isNotEmpty()) {
                    // 하위 메뉴가 있으면 바텀시트로 노출
                    val bottomSheetDialogBuilder = BottomSheetBuilder(requireContext())
                        .setTitle(R.string.consortium_details)
                        .setPeekHeightPercent(40)
                        .setSkipCollapsed(true)
                        .extendTotalContainerToViewport()
                    val selectableListAdapter = SelectableListAdapter(
                        MainHomeMenuViewFactory(fragment),
                        eduInfoMenuList.toTypedArray(),
                        null
                    )
                    // Dismissal goes through SheetDismissListener case 3, which receives the
                    // adapter, the fragment and the builder.
                    bottomSheetDialogBuilder.setContentView(
                        selectableListAdapter,
                        false,
                        SheetDismissListener(selectableListAdapter, fragment, bottomSheetDialogBuilder, 3)
                    ).show()
                }
            }
        }
    }
}
