/*
 * Builds one row of a class picker showing the class name, with the check mark and the selected
 * state shown only for the selected class. A fresh binding is inflated on every call, and the
 * passed-in view is ignored. Two classes match when their ids are equal, and a null or blank name
 * shows as empty text.
 */
package recenthistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.setVisibleIf
import app.databinding.ItemChooseDatacallClasslistBinding
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.widget.ItemViewHelper

object ClassItemRenderer : ItemViewHelper<ClassModel> {

    override fun getView(view: View?, parent: ViewGroup?, selected: Boolean, item: ClassModel?): View {
        val binding = ItemChooseDatacallClasslistBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        binding.tvClassName.text =
            item?.name.let { if (it.isNullOrBlank()) "" else it }
        binding.tvClassName.isSelected = selected
        binding.ivCheck.setVisibleIf(selected)
        return binding.root
    }

    override fun isEquals(model: ClassModel?, other: ClassModel?) = model?.id == other?.id
}
