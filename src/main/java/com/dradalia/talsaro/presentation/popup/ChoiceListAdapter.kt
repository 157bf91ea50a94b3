/*
 * Supplies the text rows of a multiple-choice dialog list and, as each row view is built, marks
 * that row as checked in the owning ListView when the matching flag in the builder's checkedItems
 * array is true.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.view.ContextThemeWrapper

internal class ChoiceListAdapter(resource: Int, objects: Array<CharSequence>, private val builder: DialogBuilder, private val listView: ListView, context: ContextThemeWrapper) : ArrayAdapter<CharSequence>(context, resource, android.R.id.text1, objects) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = super.getView(position, convertView, parent)
        if (builder.checkedItems != null) {
            // A position past the end of checkedItems counts as unchecked; for example, a
            // two-element array leaves the row at position 2 untouched.
            val checked = builder.checkedItems?.getOrNull(position)
                    ?: false
            if (checked)
                listView.setItemChecked(position, true)
        }
        return item
    }

}
