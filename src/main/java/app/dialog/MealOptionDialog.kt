/*
 * Bottom sheet with five meal checkboxes wired through binding.controller. Initial checks come
 * from the menu item's saved option, or from the center default when none is saved. When the saved
 * option has no meal turned on, the default map is used instead. Each tap toggles a box and
 * re-evaluates the confirm button, which stays disabled until at least one box is checked. Confirm
 * builds a new option holding all five states, hands it to onConfirmClick and dismisses.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import app.databinding.MealSelectBindingBase
import com.talsaro.data.model.center.CenterMealOption
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.meal.MealState
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog

class MealOptionDialog(
        context: Context,
        private val centerMenuItem: CenterMenuItem,
        model: CenterModel?,
        private val onConfirmClick: (CenterMealOption) -> Unit
) : LifecycleBottomSheetDialog(context, AppStyles.BottomSheet_Dialog) {
    val binding = MealSelectBindingBase.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        binding.controller = this@MealOptionDialog

        val defaultCenterMealOption = centerMenuItem.centerMealOption ?: centerMenuItem.getDefaultMealOptionByCenter(model?.kind, model)

        // Keeps only the true entries, e.g. a saved option with every meal false filters to empty
        // and falls back to the default map.
        val selectedMealOptions = defaultCenterMealOption.mealOptionMap.filter { it.value }.takeIf { it.isNotEmpty() }
                ?: centerMenuItem.getDefaultMealOptionByCenter(model?.kind, model).mealOptionMap

        // Comparing with true treats a missing key or a false value as unchecked.
        binding.cbMorning.isChecked = selectedMealOptions[MealState.MORNING] == true
        binding.cbMorningSnak.isChecked = selectedMealOptions[MealState.MORNING_SNACK] == true
        binding.cbLunch.isChecked = selectedMealOptions[MealState.LUNCH] == true
        binding.cbAfternoonSnak.isChecked = selectedMealOptions[MealState.AFTERNOON_SNACK] == true
        binding.cbDinner.isChecked = selectedMealOptions[MealState.DINNER] == true

        refreshConfirmButton()
    }

    fun refreshConfirmButton() {
        binding.btnConfirm.isEnabled = binding.cbMorning.isChecked
                || binding.cbMorningSnak.isChecked
                || binding.cbLunch.isChecked
                || binding.cbAfternoonSnak.isChecked
                || binding.cbDinner.isChecked
        binding.btnConfirm.alpha = if (binding.btnConfirm.isEnabled) 1f else 0.54f
    }

    fun onConfirmClick() {
        // A fresh option is built each time, with all five keys written whether true or false.
        val newCenterMealOption = CenterMealOption().apply {
            mealOptionMap[MealState.MORNING] = binding.cbMorning.isChecked
            mealOptionMap[MealState.MORNING_SNACK] = binding.cbMorningSnak.isChecked
            mealOptionMap[MealState.LUNCH] = binding.cbLunch.isChecked
            mealOptionMap[MealState.AFTERNOON_SNACK] = binding.cbAfternoonSnak.isChecked
            mealOptionMap[MealState.DINNER] = binding.cbDinner.isChecked
        }

        onConfirmClick(newCenterMealOption)
        dismiss()
    }

    fun updateConfirmButton(v: View) {
        binding.updateBtnConfirm(v)
    }

    private fun MealSelectBindingBase.updateBtnConfirm(v: View) {
        // The tapped view must be a CheckedTextView; any other view throws here.
        val checkboxV = v as CheckedTextView
        checkboxV.isChecked = !checkboxV.isChecked
        refreshConfirmButton()
    }
}
