/*
 * Adapts a list of MealModel to MealItemBinding holders, using the shared diff callback to update
 * changed items. The cell's shape is fixed when a holder is created. spec sets the container's
 * aspect ratio and, for TRIPLE, the size of the empty icon. spec and onImageClick are read only at
 * that moment, so changes affect only holders created later.
 */
package app.meal.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.MealImageBinding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.meal.MealModel
import com.dradalia.talsaro.meal.mealListAdapter.GRIDSPEC
import kotlin.math.roundToInt

class MealListAdapter : ListAdapter<MealModel, MealItemBinding>(MealListAdapter.diffUtil) {
    var spec = GRIDSPEC.SINGLE
    var onImageClick: ((images: ArrayList<ImageInfo>, position: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: MealItemBinding, position: Int) {
        val item = getItem(position)
        // The adapter position is also the holder's index into that item's own mealMap.
        holder.onBind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealItemBinding {
        val binding = MealImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        with(binding) {
            val emptyLayoutParams = ivEmptyMeal.layoutParams
            // Only TRIPLE resizes the placeholder, to a square whose side is spec.emptyIconWidth
            // turned into pixels and rounded.
            if (spec == GRIDSPEC.TRIPLE) {
                val size =
                    ViewUtils.getDimensions(spec.emptyIconWidth).roundToInt()
                emptyLayoutParams.width = size
                emptyLayoutParams.height = size
            }
            val layoutParams = layoutImageContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = spec.ratio
            // Assigning the params back makes the view request a new layout with the new ratio.
            layoutImageContainer.layoutParams = layoutParams
            return MealItemBinding(binding, onImageClick)
        }
    }

    companion object {
        /**
         * Reuses the diff callback of the class in app.meal.ui, so both adapters judge item
         * changes in the same way.
         */
        val diffUtil: DiffUtil.ItemCallback<MealModel> = app.meal.ui.MealListAdapter.diffUtil
    }
}
