/*
 * Wraps an ArrayAdapter of nullable char sequences so that each item's ID is its position and the
 * adapter reports those IDs as stable.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.widget.ArrayAdapter

class CharSequenceAdapter(context: Context, resource: Int, textViewResourceId: Int, objects: Array<out CharSequence?>) : ArrayAdapter<CharSequence?>(context, resource, textViewResourceId, objects) {

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
