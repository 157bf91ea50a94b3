/*
 * Shows search results for SearchAdminActivity as rows of ItemSearchAdminAddressBinding, inflated
 * with the activity's layout inflater. The generic bindData casts the binding and the item and
 * delegates to the typed overload, so every item given to this adapter must be a SearchModel or
 * null.
 */
package com.dradalia.talsaro.presentation

import android.view.View
import app.databinding.ItemSearchAdminAddressBinding
import com.talsaro.data.model.join.SearchModel
import com.dradalia.talsaro.ResourceIds2
import androidx.viewbinding.ViewBinding
import adapter.BaseBindingAdapter

class SearchCenterAdapter(private val activity: SearchAdminActivity) :
    BaseBindingAdapter<ViewBinding, Any>() {

    fun bindData(binding: ItemSearchAdminAddressBinding, item: SearchModel?, position: Int) {
        // A null item leaves the row's views unchanged.
        item?.let { model ->
            binding.run {
                model.run {
                    lblCenterName.text = name
                    lblPhoneNumber.text = phone
                    lblAddress.text = fullAddress
                }

                // Only is_joined == true marks a center as joined; false and null both get the
                // selectable style. Both branches set the same six properties, so a binding shown
                // earlier in the other state is fully overwritten.
                if (model.is_joined == true) {
                    lblCenterName.setTextColor(
                        activity.getCompatColor(ResourceIds2.joinDisableColor)
                    )
                    imgAlreadyKids.visibility = View.VISIBLE
                    imgGoDetailCenter.visibility = View.GONE
                    // For a joined center the name is disabled, and imgAlreadyKids is shown in
                    // place of imgGoDetailCenter.
                    lblCenterName.isEnabled = false
                    lblAddress.setTextColor(
                        activity.getCompatColor(ResourceIds2.common_text_color_sub)
                    )

                    lblPhoneNumber.setTextColor(
                        activity.getCompatColor(ResourceIds2.common_text_color_sub)
                    )
                } else {
                    lblCenterName.setTextColor(
                        activity.getCompatColor(ResourceIds2.color_highlight2)
                    )
                    imgAlreadyKids.visibility = View.GONE
                    imgGoDetailCenter.visibility = View.VISIBLE
                    lblCenterName.isEnabled = true
                    lblAddress.setTextColor(
                        activity.getCompatColor(ResourceIds2.text_normal)
                    )
                    lblPhoneNumber.setTextColor(
                        activity.getCompatColor(ResourceIds2.text_normal)
                    )
                }
            }
        }
    }

    override fun setupViewBinding() = ItemSearchAdminAddressBinding.inflate(
        activity.layoutInflater
    )

    override fun bindData(binding: ViewBinding, item: Any?, position: Int) {
        bindData(
            binding = binding as ItemSearchAdminAddressBinding,
            item = item as SearchModel?,
            position = position,
        )
    }

}
