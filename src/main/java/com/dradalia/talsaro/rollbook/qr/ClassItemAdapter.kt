/*
 * Binds class entries to rows that show the class name and one of four house images, inflating
 * each row through the owning activity's layout inflater.
 */
package com.dradalia.talsaro.rollbook.qr

import app.databinding.RollbookSelectClassBinding
import androidx.viewbinding.ViewBinding
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.DrawableResourceIds
import adapter.BaseBindingAdapter
import util.StringHelper

class ClassItemAdapter(internal val activity: QrRollBookSelectClassActivity) :
    BaseBindingAdapter<RollbookSelectClassBinding, ClassModel>() {

    override fun setupViewBinding(): ViewBinding {
        return RollbookSelectClassBinding.inflate(activity.layoutInflater)
    }

    /**
     * A blank name clears whatever text the recycled binding last held.
     */
    override fun bindData(binding: RollbookSelectClassBinding, item: ClassModel?, position: Int) {
        if (item != null) {
            if (StringHelper.isNotNull(item.name)) {
                binding.lblClassName.text = item.name
            } else {
                binding.lblClassName.text = ""
            }
            (binding.imgClass).setImageResource(houseImgIds[items.indexOf(item) % houseImgIds.size])
        }
    }

    companion object {
        private val houseImgIds = intArrayOf(
            DrawableResourceIds.img_house_sm_1,
            DrawableResourceIds.img_house_sm_2,
            DrawableResourceIds.img_house_sm_3,
            DrawableResourceIds.img_house_sm_4
        )
    }
}
