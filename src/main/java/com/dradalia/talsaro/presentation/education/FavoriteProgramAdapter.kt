/*
 * Renders saved favorite programs as one-line rows, inflating each row with the activity's layout
 * inflater.
 */
package com.dradalia.talsaro.presentation.education

import androidx.viewbinding.ViewBinding
import app.databinding.ProgFavoriteItemBinding
import com.talsaro.data.model.afterschool.FavoriteProgramModel
import adapter.BaseBindingAdapter

class FavoriteProgramAdapter(private val activity: ASProgramFavoriteListActivity) :
    BaseBindingAdapter<ProgFavoriteItemBinding, FavoriteProgramModel>() {
    override fun setupViewBinding(): ViewBinding {
        return ProgFavoriteItemBinding.inflate(activity.layoutInflater)
    }

    override fun bindData(binding: ProgFavoriteItemBinding, data: FavoriteProgramModel?, position: Int) {
        // A null item prints "null" in every slot, giving "[null] null null".
        binding.lblName.text = "[${data?.course_name}] ${data?.vendor_name} ${data?.name}"
    }
}
