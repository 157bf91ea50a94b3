/*
 * Lets one Function1 object act for EditableMediaListView in three different ways, chosen by the
 * action code fixed at construction; invoke's argument means a count, a position or an index
 * depending on that code.
 */
package com.dradalia.talsaro.presentation.widget

import android.view.View
import com.dradalia.talsaro.ResourceIds2
import util.StringHelper

// action 0 updates the item count, 1 scrolls the preview, anything else removes the item
class EditableMediaListCallback(
    private val listView: EditableMediaListView,
    private val action: Int
) :
    Function1<Int, Any> {
    override fun invoke(value: Int): Any {
        when (action) {
            0 -> {
                listView.binding.lblShowAll.visibility =
                    if (value > 0) View.VISIBLE else View.GONE
                // For example, with value 3 and previewCount 10 the label reads "3/10", and only
                // the first character is coloured: highlight when the count is above zero, n500 at
                // zero.
                listView.binding.lblItemCount.text = StringHelper.makeSpannableString(
                    listView.binding.getRoot().context,
                    value.toString() + "/" + listView.previewCount,
                    0,
                    value.toString().length,
                    if (value > 0) ResourceIds2.color_highlight else ResourceIds2.n500
                )
            }

            1 -> {
                listView.binding.previewList.scrollToPosition(value)
            }

            else -> return EditableMediaListView.Companion.removeFileAt(
                listView,
                value
            )
        }
        // The count and scroll actions return Unit, while removal returns whatever removeFileAt
        // returns.
        return Unit
    }
}
