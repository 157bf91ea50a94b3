/*
 * Records a tapped list row as the choice in the shared PopupBuilder2 state and empties the custom
 * field, so only one source of input stays active.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View
import android.widget.AdapterView
import com.talsaro.common.ext.hideSoftInput
import app.databinding.DialogRadioListBinding

internal class CustomItemClickListener(
    private val binding: DialogRadioListBinding,
    private val state: PopupBuilder2
): AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        state.selectedIndex = position
        state.adapter?.notifyDataSetChanged()

        // 목록 항목을 선택하면 커스텀 입력을 비우고 키보드를 숨긴다.
        binding.edtCustom.apply {
            clearFocus()
            // Setting empty text leaves the new index alone, because CustomEmailWatcher only
            // resets it on non-empty text.
            setText("")
            hideSoftInput()
        }
    }
}
