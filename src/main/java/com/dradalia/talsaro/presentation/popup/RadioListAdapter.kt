/*
 * Backs a single-choice list for SelectItemDialog. Each row shows an item label, an optional
 * detail line and a radio image that is selected only for checkedItem. Rows are reused through
 * convertView, with their binding kept in the view tag. A click reports the row position to
 * onItemClickListener. The adapter never changes checkedItem itself, so the owner must update it
 * and redraw the list for the mark to move.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.databinding.ItemRadioBinding
class RadioListAdapter(
    private val host: SelectItemDialog,
    private val items: Array<String>,
    private val details: Array<String>?,
    var checkedItem: Int,
    val onItemClickListener: (item: Any?) -> Unit
) : BaseAdapter() {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemRadioBinding
        val view: View

        if (convertView == null) {
            binding = ItemRadioBinding.inflate(LayoutInflater.from(host.context))
            view = binding.root
            view.tag = binding

        } else {
            // A recycled row keeps its binding in the tag
            view = convertView
            binding = view.tag as ItemRadioBinding
        }

        val item: String = items[position]

        binding.lblName.text = item

        // Because details is fixed for the adapter's lifetime, every row takes the same branch. A
        // recycled row therefore never needs its detail label hidden again.
        if (details != null) {
            binding.lblDetail.visibility = View.VISIBLE
            binding.lblDetail.text = details[position]
        }

        binding.imgRadio.isSelected = (checkedItem == position)
        binding.layoutItem.tag = position

        binding.layoutItem.setOnClickListener {
            // The position is passed boxed as Any?; for example, tapping the third row passes 2.
            onItemClickListener.invoke(position)
        }

        return view
    }


}
