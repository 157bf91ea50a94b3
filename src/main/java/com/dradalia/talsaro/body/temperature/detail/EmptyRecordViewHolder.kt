/*
 * View holder for the empty-record row; building it binds the view and sets the root layout's
 * height.
 */
package com.dradalia.talsaro.body.temperature.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmptyRecordBinding
import util.DisplayUtils
import util.ScreenUtils

class EmptyRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = EmptyRecordBinding.bind(itemView).apply {
        // The empty view fills the screen minus 194dp
        with((this.emptyRecordConstraintLayout.layoutParams as RecyclerView.LayoutParams)) {
            // The height is computed once, in pixels. For example, a 2000px screen at 3x density
            // gives 2000 - 582 = 1418px.
            height = ScreenUtils.screenHeight - DisplayUtils.convertDpToPx(itemView.context, 194.0)
            // Assigning the params back makes the view take the new height.
            this@apply.emptyRecordConstraintLayout.layoutParams = this
        }
    }

    companion object
}
