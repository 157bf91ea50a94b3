/*
 * Binding adapter that draws each app-link Bundle as a row: a title in capital words, a
 * description, an icon, and an action label whose text and background depend on whether a
 * versionCode key is present.
 */
package com.dradalia.talsaro.presentation.miscsub

import adapter.BaseBindingAdapter
import android.os.Bundle
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.AppLinkItemBinding
import strings.toCapWords

class AppLinkViewBinder(private val fragment: AppLinkFragment) :
    BaseBindingAdapter<AppLinkItemBinding, Bundle>() {
    override fun setupViewBinding(): AppLinkItemBinding {
        return AppLinkItemBinding.inflate(fragment.layoutInflater)
    }

    override fun bindData(binding: AppLinkItemBinding, item: Bundle?, position: Int) {
        // A null item leaves the recycled row as the previous binding set it.
        item?.let {
            binding.apply {
                lblTitle.text = it.getString("title").toCapWords()
                lblDesc.text = it.getString("desc")
                // The icon key must hold a drawable resource id, and Bundle.getInt returns 0 when
                // the key is missing.
                imgApp.setImageResource(it.getInt("icon"))
                if (it.containsKey("versionCode")) { // 설치되어 있음
                    lblAction.setText(StringResourceIds.installed)
                    lblAction.setBackgroundResource(DrawableResourceIds.btn_ins)
                } else {
                    lblAction.setText(StringResourceIds.download)
                    lblAction.setBackgroundResource(DrawableResourceIds.btn_down)
                }
            }
        }
    }
}
