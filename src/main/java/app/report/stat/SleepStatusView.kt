/*
 * Shows a sleep-status toggle in one of three layouts. Pet kindergartens get three pet buttons,
 * and other centers get three parent buttons when shouldCallResponse is true and five duration
 * buttons otherwise. init wires listeners for all eleven buttons and picks the title from the
 * center type. initialize then fills the inherited checkedList and valueList for the chosen
 * layout, hides the other two layouts and checks the button matching the given value. getParameter
 * copies the checked button's tag into the report's sleep_hour.
 */
package app.report.stat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.LayoutRwStatSleepSimpleBinding
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.repository.CenterCache
import com.dradalia.talsaro.StringResourceIds
import logging.LazyLogFacade
import util.StringHelper

/**
 * 수면활동 정보
 */
class SleepStatusView(context: Context): ToggleButtonGroupLayout(context) {

    private val sleepParentOptions = listOf(
        "sleep_well",
        "sleep_hardly",
        "sleep_late"
    )

    private val sleepAdminOptions = listOf(
        "no_sleep",
        "below_1",
        "1_to_1.5",
        "1.5_to_2",
        "over_2"
    )

    private val sleepPetOptions = listOf(
        "slp_good",
        "slp_normal",
        "slp_bad"
    )


    /**
     * Resolved through the Hilt entry point on first use, which is the title choice in init, so
     * the entry point must be reachable when the view is constructed.
     */
    private val centerInfoRepository by lazy {
        EntryPointAccessors.fromApplication(context.applicationContext, AppComponent::class.java).getCenterInfoRepository()
    }
    private val binding = LayoutRwStatSleepSimpleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tabStatusSleepParent0.setOnClickListener(this)
        binding.tabStatusSleepParent1.setOnClickListener(this)
        binding.tabStatusSleepParent2.setOnClickListener(this)

        binding.tabStatusSleepAdmin0.setOnClickListener(this)
        binding.tabStatusSleepAdmin1.setOnClickListener(this)
        binding.tabStatusSleepAdmin2.setOnClickListener(this)
        binding.tabStatusSleepAdmin3.setOnClickListener(this)
        binding.tabStatusSleepAdmin4.setOnClickListener(this)

        binding.tabStatusPetSleep0.setOnClickListener(this)
        binding.tabStatusPetSleep1.setOnClickListener(this)
        binding.tabStatusPetSleep2.setOnClickListener(this)

        // Only the title is chosen here; which buttons are active is decided later in initialize
        // from the same center-type check.
        binding.tvSleepTitle.text = if (centerInfoRepository.isCenterTypePetKindergarten()) {
            ViewUtils.getString(StringResourceIds.stat_sleep_pet)
        } else {
            ViewUtils.getString(StringResourceIds.stat_sleep)
        }

        VIEW_NAME = "stat_sleep_s"
    }

    /**
     * 선택 리스너와 초기 선택값을 설정한다
     */
    fun initialize(sleep: String?, shouldCallResponse: Boolean, listener: (String, Boolean) -> Unit) {
        onSelectItemListener = listener
        selectedString = sleep

        // The pet check takes priority over shouldCallResponse, so for a pet kindergarten that
        // flag has no effect.
        if (centerInfoRepository.isCenterTypePetKindergarten()) {
            checkedList.add(binding.tabStatusPetSleep0)
            checkedList.add(binding.tabStatusPetSleep1)
            checkedList.add(binding.tabStatusPetSleep2)

            valueList.addAll(sleepPetOptions)

            binding.layoutSleepPet.visibility = View.VISIBLE
            binding.layoutSleepAdmin.visibility = View.GONE
            binding.layoutSleepParent.visibility = View.GONE
            // pet 용 ui
        } else {
            if (shouldCallResponse) {
                checkedList.add(binding.tabStatusSleepParent0)
                checkedList.add(binding.tabStatusSleepParent1)
                checkedList.add(binding.tabStatusSleepParent2)

                valueList.addAll(sleepParentOptions)

                binding.layoutSleepPet.visibility = View.GONE
                binding.layoutSleepAdmin.visibility = View.GONE
                binding.layoutSleepParent.visibility = View.VISIBLE
            } else {
                // Added in the order of sleepAdminOptions, so each button's position matches its
                // value, from "no_sleep" at index 0 to "over_2" at index 4.
                checkedList.add(binding.tabStatusSleepAdmin0)
                checkedList.add(binding.tabStatusSleepAdmin1)
                checkedList.add(binding.tabStatusSleepAdmin2)
                checkedList.add(binding.tabStatusSleepAdmin3)
                checkedList.add(binding.tabStatusSleepAdmin4)

                valueList.addAll(sleepAdminOptions)

                binding.layoutSleepPet.visibility = View.GONE
                binding.layoutSleepAdmin.visibility = View.VISIBLE
                binding.layoutSleepParent.visibility = View.GONE
            }
        }

        checkedList.forEach { it.isChecked = false }

        if (!StringHelper.isNull(selectedString)) {
            // The scan stops at the first match. With the admin layout, "1_to_1.5" matches index
            // 2, so tabStatusSleepAdmin2 is checked and tagged with that string. A value from
            // another layout's list matches nothing and leaves every button unchecked.
            for (i in valueList.indices) {
                if (valueList[i] == selectedString) {
                    checkedList[i].isChecked = true
                    checkedList[i].tag = selectedString
                    break
                }
            }
        }

        LazyLogFacade.v("RWStatSleepSimpleView") { "initialize()" }
    }

    /**
     * 현재 수면상태 정보를 가져온다
     */
    override fun getParameter(model: ReportModel?) {
        // Nothing is written when no button is checked or model is null, so sleep_hour keeps its
        // earlier value.
        checkedList.firstOrNull { it.isChecked }?.let {
            model?.sleep_hour = it.tag as String
        }
    }
}
