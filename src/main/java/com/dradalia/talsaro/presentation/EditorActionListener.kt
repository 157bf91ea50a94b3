/*
 * Routes keyboard editor actions from two search screens, chosen by type. With type 0 the target
 * is taken as MyMapActivity, and only a search action marks the search as requested, refreshes the
 * search adapter and hides the keyboard. Returning false still lets the platform apply its default
 * handling.
 */
package com.dradalia.talsaro.presentation

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.databinding.JoinAdminFindBinding
import com.talsaro.common.ext.hideSoftInput
import com.dradalia.talsaro.presentation.core.BaseActivity2
import app.databinding.MyMapActivityBinding

/**
 * 지도 화면과 관리자 검색 화면의 검색창에서 에디터 액션을 처리하는 리스너.
 */
class EditorActionListener(val target: BaseActivity2<*>, val binding: ViewDataBinding, val type: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The casts throw ClassCastException if target or binding does not match type.
        when (type) {
            0 -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val _this = target as MyMapActivity
                    _this.isSearchRequested = true
                    _this.searchAdapter.notifyDataSetChanged()
                    ((binding as MyMapActivityBinding).edtSearch).hideSoftInput()
                }
                return false
            }

            else -> {
                (target as SearchAdminActivity).onClick((binding as JoinAdminFindBinding).btnSearch)
                return true
            }
        }
    }
}
