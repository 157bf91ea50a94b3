/*
 * Fills a spinner wheel with text rows by configuring fields of AbstractWheelTextAdapter itself.
 * init sets the text color and size, the context, the row layout and the inflater. getItem lets
 * the base class build or reuse a row view, then overwrites that row's lbl1 text with the entry at
 * the same index.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.ViewIds
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter

/**
 * Wheel rows come from activity.charLengthItems, so the count and texts follow that list.
 */
class AdminFeatureWheelAdapter(
    val activity: AdminFeatureActivity,
    context: Context
) : AbstractWheelTextAdapter() {
    init {
        val layoutResourceId = LayoutResourceIds.item_limit_char
        textColor = TEXT_COLOR
        textSize = TEXT_SIZE
        this.context = context
        itemResourceId = layoutResourceId
        // The text id is cleared here, and then setItemTextResource below points it at lbl1, the
        // same view that getItem looks up and fills.
        itemTextResourceId = 0
        // The inflater comes from the context's layout inflater service and is cast to a nullable
        // type, so a missing service leaves it null instead of throwing at this cast.
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        setItemTextResource(ViewIds.lbl1)
    }

    override fun getItem(index: Int, cachedView: View?, parent: ViewGroup?): View {
        var view = super.getItem(index, cachedView, parent)
        val lblName = view.findViewById<TextView>(ViewIds.lbl1)
        // The index must lie within charLengthItems; getItemsCount bounds it to that size.
        lblName.setText(activity.charLengthItems.get(index))
        return view
    }

    override fun getItemsCount(): Int = activity.charLengthItems.size
    companion object {
        private const val TEXT_COLOR = -0xefeff0
        private const val TEXT_SIZE = 24
    }

}
