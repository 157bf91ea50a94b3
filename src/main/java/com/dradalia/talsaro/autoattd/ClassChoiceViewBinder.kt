/*
 * Renders one row of the class choice list and tells the adapter when two class models count as
 * the same item. A row is inflated only when no view is passed in, and its three child views are
 * stored as tags keyed by their own ids, so a recycled row reuses them without looking them up
 * again.
 */
package com.dradalia.talsaro.autoattd

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.widget.ItemViewHelper

class ClassChoiceViewBinder(private val owner: ClassChoiceDialog) : ItemViewHelper<ClassModel> {
    override fun getView(
        view: View?,
        group: ViewGroup?,
        isSelected: Boolean,
        model: ClassModel?
    ): View {
        var vi = view
        if (vi == null) {
            vi =
                LayoutInflater.from(owner.context).inflate(R.layout.item_choose_dialog_list, null)
            vi.setTag(R.id.layout_item, vi.findViewById(R.id.layout_item))
            vi.setTag(R.id.lbl_name, vi.findViewById(R.id.lbl_name))
            vi.setTag(R.id.image_radio, vi.findViewById(R.id.image_radio))
        }

        val viLayoutItem = vi.getTag(R.id.layout_item) as View
        val viText = vi.getTag(R.id.lbl_name) as TextView
        val viImage = vi.getTag(R.id.image_radio) as ImageView

        if (model != null) {
            viText.text =
                if (model.id < 0)
                    owner.context.getString(R.string.absent_notification_class_filter_all)
                else
                    model.name
            if (isSelected) {
                viImage.setImageResource(R.drawable.vic_radio_button_checked_kidsnotered)
                viText.setTypeface(null, Typeface.BOLD)
                viLayoutItem.isActivated = true
            } else {
                viImage.setImageResource(R.drawable.vic_radio_button_unchecked_gray10)
                viText.setTypeface(null, Typeface.NORMAL)
                viLayoutItem.isActivated = false
            }

        }
        return vi;
    }

    /**
     * A null target is compared as id -1, and a null src never matches because null never equals a
     * Long; for example src id 3 against a null target gives 3 == -1, false.
     */
    override fun isEquals(src: ClassModel?, target: ClassModel?): Boolean =
        src?.id == (target?.id ?: -1L)
}
