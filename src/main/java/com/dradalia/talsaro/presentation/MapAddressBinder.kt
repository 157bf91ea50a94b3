/*
 * Shows one search-address row: the view is inflated from the activity's layout inflater, and each
 * bound Bundle supplies the row's address text.
 */
package com.dradalia.talsaro.presentation

import adapter.BaseBindingAdapter
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.databinding.ItemSearchAddressBinding

class MapAddressBinder(private val activity: MyMapActivity) : BaseBindingAdapter<ItemSearchAddressBinding, Bundle?>() {
    override fun setupViewBinding(): ViewBinding {
        return ItemSearchAddressBinding.inflate(activity.layoutInflater)
    }

    override fun bindData(binding: ItemSearchAddressBinding, bundle: Bundle?, position: Int) {
        // Reads the "addr" key, so a null bundle or a missing key leaves the label empty.
        binding.lblAddress.text = bundle?.getString("addr")
    }
}
