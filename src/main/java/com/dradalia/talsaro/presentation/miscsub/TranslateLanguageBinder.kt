/*
 * Binds one translation language row, made of a country label and a language code label, for the
 * shared binding adapter base, which calls setupViewBinding to make each row and bindData to fill
 * it.
 */
package com.dradalia.talsaro.presentation.miscsub

import androidx.viewbinding.ViewBinding
import app.databinding.ItemCountryListTranslateBinding
import adapter.BaseBindingAdapter
import com.talsaro.data.model.translate.TranslateLanguage
import util.StringHelper

class TranslateLanguageBinder(
    private val fragment: TranslateSelectLangFragment
) : BaseBindingAdapter<ViewBinding, Any>() {

    override fun setupViewBinding(): ViewBinding = ItemCountryListTranslateBinding.inflate(fragment.layoutInflater)

    override fun bindData(binding: ViewBinding, item: Any?, position: Int) {
        // The casts require an ItemCountryListTranslateBinding and a TranslateLanguage or null.
        bindData(binding = binding as ItemCountryListTranslateBinding, item = item as TranslateLanguage?, index = position)
    }

    fun bindData(
        binding: ItemCountryListTranslateBinding,
        item: TranslateLanguage?,
        index: Int
    ) {

        // A null item leaves the labels as they were.
        if (item == null) return

        binding.apply {
            // Fields rejected by StringHelper.isNotNull show as an empty string.
            lblCountry.text = if (StringHelper.isNotNull(item.name)) item.name else ""
            lblLangCode.text = if (StringHelper.isNotNull(item.language)) item.language else ""
        }
    }
}
