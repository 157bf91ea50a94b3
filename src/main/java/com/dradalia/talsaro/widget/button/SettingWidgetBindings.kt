/*
 * Lets data-binding layouts set a SettingWidget's subtitle, including null, through a subTitle
 * attribute.
 */
package com.dradalia.talsaro.widget.button

import androidx.databinding.BindingAdapter

@BindingAdapter("subTitle")
fun setSubTitle(settingWidget: SettingWidget, value: CharSequence?) {
    settingWidget.setSubTitle(value)
}
