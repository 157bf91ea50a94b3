/*
 * Data-binding adapter that sets a view's selected state from the operating_selected attribute,
 * marking the option that matches the current setting.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays

import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object OperatingDaysBindingAdapters {

    // 현재 설정 값에 맞게 셀렉트가 되도록
    @JvmStatic
    @BindingAdapter("operating_selected")
    fun onSelectedSet(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
