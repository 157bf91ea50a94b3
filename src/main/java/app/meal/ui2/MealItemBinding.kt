/*
 * Shows one meal image cell in a RecyclerView. onBind walks the model's mealMap in iteration order
 * and uses only the entry whose index equals the adapter position. It loads that entry's image
 * with Glide, shows the empty placeholder when there is none, and labels the cell by its meal
 * state. The click listener gets the same model and position, so the click and the display pick
 * the same entry.
 */
package app.meal.ui2

import androidx.recyclerview.widget.RecyclerView
import app.binding.setVisibleIf
import app.databinding.MealImageBinding
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.model.meal.MealState
import com.dradalia.talsaro.R

class MealItemBinding(val mealImageView: MealImageBinding, val onImageClick: ((images: ArrayList<ImageInfo>, position: Int) -> Unit)?) :
    RecyclerView.ViewHolder(mealImageView.root) {
    fun onBind(mealModel: MealModel, position: Int) {
        with(mealImageView) {
            // Set again on every bind so a recycled holder never keeps the previous row's model or
            // position.
            ivMeal.setOnClickListener(ItemClickListener(mealModel, this@MealItemBinding, position))
            // Clears the recycled image first. An entry with no image keeps this blank, and a slow
            // load never shows an old picture.
            this.ivMeal.setImageResource(android.R.color.transparent)
            var i = 0
            mealModel.mealMap.forEach { (state, meal) ->
                if (i == position) {
                    ivEmptyMeal.setVisibleIf(meal?.imageInfo == null)
                    meal?.imageInfo?.let { imageInfo ->
                        val image = if (mealModel.mealMap.size == 1) {
                            imageInfo.imageUrl
                        } else {
                            imageInfo.thumbnailUrl
                        }
                        GlideHelper.with(root.context).safeGlide { glide ->
                            glide.load(image).into(this@MealItemBinding.mealImageView.ivMeal)
                        }
                    }
                    // A null state leaves tvMeal with whatever text the holder showed before.
                    state?.let {
                        when (it) {
                            MealState.MORNING -> this.tvMeal.text = root.context.getString(R.string.morning)
                            MealState.MORNING_SNACK -> this.tvMeal.text = root.context.getString(R.string.nosh_am)
                            MealState.LUNCH -> this.tvMeal.text = root.context.getString(R.string.lunch)
                            MealState.AFTERNOON_SNACK -> this.tvMeal.text = root.context.getString(R.string.nosh_pm)
                            MealState.DINNER -> this.tvMeal.text = root.context.getString(R.string.dinner)
                        }
                    }
                }
                // Counts every entry, matched or not, so i stays equal to the entry's index.
                i++
            }
        }
    }
}
