/*
 * Handles a click in several different lists and bottom sheets with one listener class, choosing
 * the behaviour by kind. The three fields hold untyped objects such as adapters, activities,
 * dialogs, callbacks or JSON, and each branch casts them to the types it expects. The two
 * constructors assign the same fields but take their arguments in different orders, so callers
 * must match the order to the constructor they use. A wrong type for the chosen kind fails at the
 * cast when an item is clicked.
 */
package com.dradalia.talsaro.autoattd

import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import app.bridge.JsCallback
import app.json.getFunction
import app.json.getKey
import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherActivity
import com.dradalia.talsaro.datacall.call.teacher.SelectTeacher
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity
import com.dradalia.talsaro.fragment.MainHomeFragment
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.popup.SelectableKidAdapter
import com.dradalia.talsaro.rollbook.qr.MemberListAdapter
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceActivity
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.widget.BottomSheetBuilder
import com.dradalia.talsaro.widget.BottomSheetDialogView
import com.dradalia.talsaro.widget.ObjectListAdapter
import com.dradalia.talsaro.widget.SelectableListAdapter
import menu.MenuItem2
import org.json.JSONObject

class SheetDismissListener : AdapterView.OnItemClickListener {
    /**
     * Kinds 0 to 5 have their own branches, and any other value takes the web-callback branch.
     */
    @JvmField
    val kind: Int
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?
    @JvmField
    val extra: Any?

    constructor(
        primary: SelectableListAdapter?,
        secondary: Any?,
        extra: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    /**
     * Here secondary comes first and kind comes before extra, and primary may be any object rather
     * than only a list adapter.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
        this.extra = extra
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                // The clicked position is ignored: the adapter's current selection goes to the
                // callback stored in secondary, and then the dialog in extra is closed.
                val selectedItem: Any = (primary as SelectableListAdapter).getSelectedItem()
                (secondary as (Any) -> Unit)(selectedItem)
                (extra as ClassChoiceDialog).dialog.dismiss()
            }
            1 -> {
                // Kinds 1 and 2 act only when something is selected, and they do not close any
                // sheet. They differ only in the activity type and the SelectTeacher class used to
                // read isEmergency.
                if ((primary as SelectableListAdapter).getSelectedItem() != null) {
                    (secondary as CallListTeacherActivity).viewModel
                        .onClickRepresentTeacher(primary.getSelectedItem()!! as DeviceModel, (extra as SelectTeacher).isEmergency)
                }
            }
            2 -> {
                if ((primary as SelectableListAdapter).getSelectedItem() != null) {
                    (secondary as RecentHistoryListActivity).viewModel
                        .onClickRepresentTeacher(primary.getSelectedItem()!! as DeviceModel, (extra as com.dradalia.talsaro.datacall.recenthistory.SelectTeacher).isEmergency)
                }
            }
            3 -> {
                // The clicked row is read by position, and the sheet closes only when that row
                // holds a menu item.
                val selectedItem = (primary as SelectableListAdapter).getItem(position) as MenuItem2?
                if (selectedItem != null) {
                    (secondary as MainHomeFragment).handleMenuClick(selectedItem)
                    (extra as BottomSheetBuilder).bottomSheetDialog.dismiss()
                }
            }
            4 -> {
                val memberListAdapter: SelectableKidAdapter = (secondary as MemberListAdapter)
                // The position is shifted down by one before it reaches the adapter, so position 3
                // toggles adapter item 2.
                memberListAdapter.onClick(position - 1)
                val isCheckedAll: Boolean = memberListAdapter.isCheckedAll

                // The select-all icon shows the new all-checked state in both its selected state
                // and its tag.
                val ivCheck = primary as ImageView
                ivCheck.isSelected = isCheckedAll
                ivCheck.tag = isCheckedAll

                (extra as TextView).text = AcademyTextUtil.changeTextChildToMember(
                    StringResourceIds.x_kids_of_all_selected, memberListAdapter.getSelectedCount())
            }
            5 -> {
                val allowed = secondary as Array<String>
                // Positions outside the array, such as -1 or allowed.size, are ignored.
                if (position < allowed.size && position >= 0) {
                    val key = allowed[position]
                    if ("_UNSELECT" == key) {
                        (primary as RollbookAttendanceActivity).apply {
                            // Clearing the tag makes the label lookup below return null.
                            viewModel.allowAbsentButtonTag = null
                            updateAllowAbsentLabel(viewModel.allowAbsentButtonTag?.takeIf { fakeAttendMap.containsKey(it) }?.let { fakeAttendMap.getLabel(it) })
                            (extra as BottomSheetDialogView).dismiss() // sheet
                            updateChangedFlag()
                        }
                    }
                    else {
                        (primary as RollbookAttendanceActivity).apply {
                            viewModel.allowAbsentButtonTag = key
                            // A label is passed only when fakeAttendMap knows the key, and
                            // otherwise the label is null.
                            updateAllowAbsentLabel(viewModel.allowAbsentButtonTag?.takeIf { fakeAttendMap.containsKey(it) }?.let { fakeAttendMap.getLabel(it) })

                            (extra as BottomSheetDialogView).dismiss() // sheet
                            updateChangedFlag()
                        }
                    }
                }
            }
            else -> {
                // A negative position is sent as 'cancel'. Otherwise the item's JSON key is
                // quoted, so key abc becomes 'abc'.
                val s = if (position < 0) "'cancel'"
                    else "'" + ((secondary as ObjectListAdapter).getItem(position) as JSONObject).getKey() + "'"

                // The function taken from extra and the quoted value are wrapped in a JsCallback,
                // which is run through the bridge held in primary.
                val runnable = JsCallback((extra as JSONObject).getFunction(), s)
                (primary as KWebViewBridge).runJavascriptCallback(runnable)
            }
        }
    }
}
