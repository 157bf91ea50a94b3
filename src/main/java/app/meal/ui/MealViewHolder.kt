/*
 * Binds one MealModel into a meal card: a header with the edit button and the date, a nested image
 * grid, and a title and description pair for each meal state. Every section view is hidden at the
 * start of onBind. A section is shown again only if its state is a key in mealMap and its text is
 * non-empty, so a recycled holder never keeps sections from the previous model. The nested grid
 * uses the MealListAdapter from app.meal.ui2, which shadows the one in this package. Its column
 * count depends on how many entries mealMap holds.
 */
package app.meal.ui

import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AutoLinkBindingAdapter
import app.databinding.MealDailyBinding
import app.meal.ui2.MealListAdapter
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.model.meal.MealState
import com.dradalia.talsaro.R
import com.dradalia.talsaro.meal.mealListAdapter.GRIDSPEC
import com.dradalia.talsaro.presentation.album.AlbumGridSpacingDecoration
import util.DisplayUtils
import util.ScreenUtils

    class MealViewHolder(
        val binding: MealDailyBinding,
        private val onEditClick: ((MealModel) -> Unit)? = null, // 수정버튼이 있는 경우 해당 버튼 클릭 시 동작
        private val onImageClick: ((ArrayList<ImageInfo>, Int) -> Unit)? = null,
        private val showEdit: Boolean = false
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Lists all ten section views so that onBind can hide every one of them before showing the
         * sections present in the current model.
         */
        val textViews: List<View> = listOf(
            binding.tvTitleBreakfast,
            binding.tvTitleMorningSnak,
            binding.tvTitleLunch,
            binding.tvTitleAfternoonSnak,
            binding.tvTitleDinner,
            binding.tvDescriptionBreakfast,
            binding.tvDescriptionMorningSnak,
            binding.tvDescriptionLunch,
            binding.tvDescriptionAfternoonSnak,
            binding.tvDescriptionDinner
        )

        fun onBind(mealModel: MealModel) {
            binding.apply {

                layoutHeader.tvEdit.visibility = if (showEdit) View.VISIBLE else View.GONE
                // The listener captures this bind's model, so a recycled row reports the item it
                // currently shows.
                layoutHeader.tvEdit.setOnClickListener { onEditClick?.invoke(mealModel) }
                val dateString = mealModel.dateMenu?.let {
                    DateStringFormatter.getDateString(itemView.context, it, "yyyy-MM-dd")
                }
                layoutHeader.tvDate.text = dateString



                // Resetting is required because holders are reused; without it, a section from an
                // earlier model would stay visible.
                textViews.forEach {
                    it.visibility = View.GONE
                }

                // Adds the same model once per mealMap entry, so the list size equals the number
                // of meal states. For example, three states give three entries.
                val images = ArrayList<MealModel>().apply {
                    for (i in 0 until mealModel.mealMap.size) {
                        add(mealModel)
                    }
                }

                recyclerviewImage.apply {
                    // The size picks the grid: 0 or 1 gives SINGLE, 2 or 4 give DUAL, and 3, 5 or
                    // more give TRIPLE.
                    val gridSpec = when (images.size) {
                        0, 1 -> GRIDSPEC.SINGLE
                        2, 4 -> GRIDSPEC.DUAL
                        else -> GRIDSPEC.TRIPLE
                    }
                    // On screens wider than meal_base_max_width, specs with one or two spans are
                    // narrowed to a percentage of the screen. For example, a 1200 px screen at 50
                    // percent gives 600 px, and integer division drops any remainder.
                    if (ScreenUtils.screenWidth > ViewUtils.getDimensions(R.dimen.meal_base_max_width)) { // 피드 최대 영역
                        if (gridSpec.spanSize in 1..2) {
                            layoutParams.width = (ScreenUtils.screenWidth * gridSpec.layoutWidthPercent) / 100
                        }
                    }
                    layoutManager = GridLayoutManager(itemView.context, gridSpec.spanSize)
                    adapter = MealListAdapter().apply {
                        spec = gridSpec
                        // itemDecorationCount resolves to the outer RecyclerView, so spacing is
                        // added only once even though onBind creates a new adapter on every bind.
                        if (itemDecorationCount == 0) addItemDecoration(AlbumGridSpacingDecoration(gridSpec.spanSize, DisplayUtils.dp2px(3)))
                        // The label is needed because the nested adapter has its own onImageClick
                        // property, which would otherwise shadow the holder's callback.
                        onImageClick = this@MealViewHolder.onImageClick
                        submitList(images)
                    }
                }

                // Only the keys matter here. The displayed text comes from the matching model
                // field, not from the map value.
                mealModel.mealMap.forEach { (state, _) ->
                    when (state) {
                        MealState.MORNING -> {
                            tvTitleBreakfast.bindSection(tvDescriptionBreakfast, mealModel.morning)
                        }

                        MealState.MORNING_SNACK -> {
                            tvTitleMorningSnak.bindSection(tvDescriptionMorningSnak, mealModel.morningSnack)
                        }

                        MealState.LUNCH -> {
                            tvTitleLunch.bindSection(tvDescriptionLunch, mealModel.lunch)
                        }

                        MealState.AFTERNOON_SNACK -> {
                            tvTitleAfternoonSnak.bindSection(
                                tvDescriptionAfternoonSnak,
                                mealModel.afternoonSnack
                            )
                        }

                        MealState.DINNER -> {
                            tvTitleDinner.bindSection(tvDescriptionDinner, mealModel.dinner)
                        }

                        // A null key shows nothing.
                        null -> {}
                    }
                }
            }
        }

        /**
         * Shows the title and the description only when content is non-empty. Otherwise both stay
         * hidden from the reset in onBind.
         */
        private fun TextView.bindSection(target: TextView, content: String?) {
            if (!content.isNullOrEmpty()) {
                this.visibility = View.VISIBLE
                target.visibility = View.VISIBLE
                target.text = content
                // with brings AutoLinkBindingAdapter's extension into scope, so web URLs and phone
                // numbers in the text become links.
                with(AutoLinkBindingAdapter) {
                    target.setAutoLinkMaskOnContent(Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
                }

            }
        }
    }
