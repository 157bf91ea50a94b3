/*
 * Binds an empty-state pager item and sets its view model and page type once at construction. It
 * sizes the item to fill the screen height minus a fixed 224dp band.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmptyTargetBinding
import util.DisplayUtils
import util.ScreenUtils

class PagerItemViewHolder(
    itemView: View,
    val viewModel: BodyTemperatureRecordViewModel,
    val pageViewType: BodyTemperatureRecordViewModel.PagerItem.ViewType,
) : RecyclerView.ViewHolder(itemView) {
    val binding: EmptyTargetBinding = EmptyTargetBinding.bind(itemView)

    init {
        // The root view's params must be RecyclerView.LayoutParams, or the cast below throws. With
        // a 2000px screen at density 3, 224dp is 672px, which gives a height of 1328px.
        binding.also { b ->
            b.viewModel = viewModel
            b.pageViewType = pageViewType

            // The empty view fills the screen height minus 224dp.
            b.emptyTargetConstraintLayout.layoutParams
                .let { it as RecyclerView.LayoutParams }
                .also { params ->
                    params.height = ScreenUtils.screenHeight - DisplayUtils.convertDpToPx(
                        itemView.context,
                        224.0
                    )
                    // Assigning the params back requests a new layout, so the new height takes
                    // effect.
                    b.emptyTargetConstraintLayout.layoutParams = params
                }
        }
    }

    fun onBind() {

    }

    companion object
}
