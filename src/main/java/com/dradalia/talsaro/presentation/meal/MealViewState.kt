/*
 * Precomputes display state for one meal entry as StateFlows, all filled once in init from the
 * meal model and a read-only flag. The date line is parsed from dateMenu and gets a today suffix
 * when it matches the current day. The description joins whichever of the morning snack, lunch and
 * afternoon snack texts exist, one per line, and each image slot gets its URL and option. A null
 * model leaves the defaults: invisible snack rows, an empty description and null URLs.
 */
package com.dradalia.talsaro.presentation.meal

import android.view.View
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.meal.MealModel
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.flow.MutableStateFlow
import util.DateHelper
import util.StringHelper

class MealViewState(
    val mealModel: MealModel?,
    readOnly: Boolean
) {
    val mealDate = MutableStateFlow<String>("")
    val btnEditVisible = MutableStateFlow(false)
    val contentVisible = MutableStateFlow(true)

    /**
     * Only the two snack rows have visibility flags. INVISIBLE keeps their layout space when a
     * snack is absent.
     */
    val breakfastVisible = MutableStateFlow(View.INVISIBLE)
    val dinnerVisible = MutableStateFlow(View.INVISIBLE)

    val breakfastUrl = MutableStateFlow<String?>(null)
    val launchUrl = MutableStateFlow<String?>(null)
    val dinnerUrl = MutableStateFlow<String?>(null)

    // Image option: 5 when the meal has an image, otherwise 0
    val breakfastImageOption = MutableStateFlow(0)
    val launchImageOption = MutableStateFlow(0)
    val dinnerImageOption = MutableStateFlow(0)


    val description = MutableStateFlow<String>("")

    /**
     * These item states are built in property initializers, which run before init, straight from
     * the image URLs.
     */
    val breakfast = MealItemState(ViewUtils.getString(StringResourceIds.nosh_am), mealModel?.morningSnackImg?.imageUrl)
    val launch = MealItemState(ViewUtils.getString(StringResourceIds.lunch), mealModel?.lunchImg?.imageUrl)
    val dinner = MealItemState(ViewUtils.getString(StringResourceIds.nosh_pm), mealModel?.afternoonSnackImg?.imageUrl)


    init {
        btnEditVisible.value = !readOnly

        val date = DateHelper.parse(mealModel?.dateMenu, "yyyy-MM-dd")
        val shortYMDE = DateHelper.format(date, ViewUtils.getString(StringResourceIds.date_short_yMdE))
        val isToday = DateHelper.isToday(mealModel?.dateMenu, "yyyy-MM-dd")

        // For example, a dateMenu equal to today gives the short formatted date, a space and the
        // today string.
        mealDate.value = if (isToday) shortYMDE + " ${ViewUtils.getString(StringResourceIds.today)}" else shortYMDE

        mealModel?.let { meal ->
            val descrption = StringBuilder()

            if (meal.hasMorningSnack()) {
                breakfastVisible.value = View.VISIBLE
                val nosh_am = meal.morningSnack
                if (StringHelper.isNotNull(nosh_am))
                    descrption.append(ViewUtils.getString(StringResourceIds.nosh_am)).append(" : ").append(nosh_am)
            }


            if (meal.hasLunch()) {
                val lunch = meal.lunch
                if (StringHelper.isNotNull(lunch))
                    // The newline is added only after earlier text, so a meal with only lunch
                    // yields one line with no leading break.
                    descrption
                        .append(if (descrption.isEmpty()) "" else "\n")
                        .append(ViewUtils.getString(StringResourceIds.lunch))
                        .append(" : ")
                        .append(lunch)
            }


            if (meal.hasAfternoonSnack()) {
                dinnerVisible.value = View.VISIBLE
                val nosh_pm = meal.afternoonSnack
                if (StringHelper.isNotNull(nosh_pm))
                    descrption
                        .append(if (descrption.isEmpty()) "" else "\n")
                        .append(ViewUtils.getString(StringResourceIds.nosh_pm))
                        .append(" : ")
                        .append(nosh_pm)
            }

            description.value = descrption.toString()



            meal.morningSnackImg?.imageUrl?.let {
                breakfastUrl.value = it
            }
            // When an image is absent, its URL flow keeps its null default.
            breakfastImageOption.value =
                if (meal.morningSnackImg?.imageUrl != null) 5
                else 0

            meal.lunchImg?.imageUrl?.let {
                launchUrl.value = it
            }
            launchImageOption.value =
                if (meal.lunchImg?.imageUrl != null) 5
                else 0

            meal.afternoonSnackImg?.imageUrl?.let {
                dinnerUrl.value = it
            }
            dinnerImageOption.value =
                if (meal.afternoonSnackImg?.imageUrl != null) 5
                else 0
        }


        // contentVisible is already true by default and is set again once all fields are filled.
        contentVisible.value = true
    }


    /**
     * Two states are equal only when this one has a dateMenu and the other is a MealViewState with
     * the same dateMenu. A null date makes a state unequal even to itself.
     */
    override fun equals(other: Any?): Boolean {
        if (mealModel?.dateMenu == null) return false

        return mealModel.dateMenu == (other as? MealViewState)?.mealModel?.dateMenu
    }
}
