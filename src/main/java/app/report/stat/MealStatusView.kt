/*
 * Shows meal-status toggle buttons whose set depends on the center type: pet kindergartens get the
 * three "ml" buttons, and other centers get the four standard ones. initialize fills the inherited
 * checkedList and valueList in matching order, shows one of the two layouts and checks the button
 * whose value equals the given meal string. getParameter then copies the checked button's tag into
 * the report's meal_status, so initialize must run first, because both lists stay empty until
 * then.
 */
package app.report.stat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.RwStatMealBinding
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.repository.CenterCache
import logging.LazyLogFacade
import util.StringHelper

class MealStatusView(context: Context) : ToggleButtonGroupLayout(context) {

    private val mealOptions = listOf(
        "fixed",
        "more",
        "less",
        "none",
    )

    private val mealMlOptions = listOf(
        "ml_one",
        "ml_two",
        "ml_free",
    )

    /**
     * Resolved through the Hilt entry point on first use, which is the first initialize call.
     */
    private val centerInfoRepository by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, AppComponent::class.java).getCenterInfoRepository()
    }
    private val binding = RwStatMealBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tabStatusMeal0.setOnClickListener(this)
        binding.tabStatusMeal1.setOnClickListener(this)
        binding.tabStatusMeal2.setOnClickListener(this)
        binding.tabStatusMeal3.setOnClickListener(this)

        binding.tabStatusPetMeal0.setOnClickListener(this)
        binding.tabStatusPetMeal1.setOnClickListener(this)
        binding.tabStatusPetMeal2.setOnClickListener(this)
        VIEW_NAME = "stat_meal"
    }

    /**
     * 현재 식사상태 정보를 가져온다
     */
    override fun getParameter(model: ReportModel?) {
        // Leaves meal_status unchanged when no button is checked or model is null.
        checkedList.firstOrNull { it.isChecked }?.let {
            model?.meal_status = it.tag as String
        }
    }

    /**
     * 선택 리스너와 초기 선택값을 설정한다
     */
    fun initialize(meal: String?, listener: (String, Boolean) -> Unit) {
        onSelectItemListener = listener
        selectedString = meal

        // Both button sets get click listeners in init, but only the set added here takes part in
        // selection, and the other layout is hidden.
        if (centerInfoRepository.isCenterTypePetKindergarten()) {
            checkedList.add(binding.tabStatusPetMeal0)
            checkedList.add(binding.tabStatusPetMeal1)
            checkedList.add(binding.tabStatusPetMeal2)

            valueList.addAll(mealMlOptions)

            binding.layoutOriginMeal.visibility = View.GONE
            binding.layoutPetMeal.visibility = View.VISIBLE
        } else {
            checkedList.add(binding.tabStatusMeal0)
            checkedList.add(binding.tabStatusMeal1)
            checkedList.add(binding.tabStatusMeal2)
            checkedList.add(binding.tabStatusMeal3)

            valueList.addAll(mealOptions)

            binding.layoutOriginMeal.visibility = View.VISIBLE
            binding.layoutPetMeal.visibility = View.GONE
        }

        checkedList.forEach { it.isChecked = false }

        if (!StringHelper.isNull(selectedString)) {
            // The position in valueList picks the button. For a standard center, "less" is index
            // 2, so tabStatusMeal2 is checked and tagged "less". An unknown value gives -1 and
            // leaves every button unchecked.
            val index = valueList.indexOf(selectedString)

            if (index > -1) {
                checkedList[index].isChecked = true
                checkedList[index].tag = selectedString
            }
        }

        LazyLogFacade.v("RWStatMealView") { "initialize()" }
    }
}
