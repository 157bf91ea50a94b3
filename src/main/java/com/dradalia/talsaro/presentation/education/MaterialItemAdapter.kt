/*
 * Binds a material entry to a list row. Title and content are set when present, and the file,
 * photo and video counts are shown as badges that are hidden when there is nothing to count. A
 * null model leaves the row untouched.
 */
package com.dradalia.talsaro.presentation.education

import android.view.View

import adapter.BaseBindingAdapter
import com.talsaro.data.model.afterschool.MaterialModel
import app.databinding.ItemAsMaterialBinding
import util.StringHelper

import java.util.Locale

class MaterialItemAdapter(val activity: ASMaterialListActivity) : BaseBindingAdapter<ItemAsMaterialBinding, MaterialModel>() {

    override fun setupViewBinding(): ItemAsMaterialBinding {
        val itemBinding = ItemAsMaterialBinding.inflate(activity.layoutInflater)
        return itemBinding
    }

    override fun bindData(binding: ItemAsMaterialBinding, model: MaterialModel?, position: Int) {

        model?.let { m ->

            if (StringHelper.isNotNull(m.title)) {
                binding.lblName.text = m.title
            }

            if (StringHelper.isNotNull(m.content)) {
                binding.lblContent.text = m.content
            }

            if (!m.files.isNullOrEmpty()) {
                // The !! holds because isNullOrEmpty returned false; with three files the label
                // reads 3 in the default locale's digits.
                binding.lblCountFile.text = String.format(Locale.getDefault(), "%d", m.files!!.size)
                binding.lblCountFile.visibility = View.VISIBLE
            } else {
                binding.lblCountFile.visibility = View.GONE
            }
            if (!m.images.isNullOrEmpty()) {
                binding.lblCountPhoto.text = String.format(Locale.getDefault(), "%d", m.images!!.size)
                binding.lblCountPhoto.visibility = View.VISIBLE
            } else {
                binding.lblCountPhoto.visibility = View.GONE
            }
            if (m.video != null) {
                // There is only one video field, so the badge shows 1 or is hidden.
                binding.lblCountVideo.text = String.format(Locale.getDefault(), "%d", 1)
                binding.lblCountVideo.visibility = View.VISIBLE
            } else {
                binding.lblCountVideo.visibility = View.GONE
            }
        }


    }


}
