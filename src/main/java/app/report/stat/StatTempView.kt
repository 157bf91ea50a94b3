/*
 * Shows the three temperature statuses as toggle buttons in the ToggleButtonGroupLayout base,
 * pairing each button in checkedList with the value at the same index of valueList. initialize
 * checks the button that matches the report's status, and getParameter copies the checked button's
 * tag back.
 */
package app.report.stat

import android.content.Context
import android.view.LayoutInflater
import app.databinding.LayoutRwStatTempBinding
import com.talsaro.data.model.report.ReportModel
import logging.LazyLogFacade
import util.StringHelper

/**
 * The report's body temperature status: normal, slight fever or high fever, one at most.
 */
class StatTempView(context: Context) : ToggleButtonGroupLayout(context) {
	/**
	 * Order follows the tabStatusTemp buttons; these are the report's temperature_status values.
	 */
	private val tempOptions = listOf("normal", "slight", "high")

	init {
		val binding = LayoutRwStatTempBinding.inflate(LayoutInflater.from(context), this, true)
		binding.tabStatusTemp0.setOnClickListener(this)
		binding.tabStatusTemp1.setOnClickListener(this)
		binding.tabStatusTemp2.setOnClickListener(this)

		checkedList.add(binding.tabStatusTemp0)
		checkedList.add(binding.tabStatusTemp1)
		checkedList.add(binding.tabStatusTemp2)

		valueList.addAll(tempOptions)
		VIEW_NAME = "stat_temp"
	}

	fun initialize(status: String?, listener: (String, Boolean) -> Unit) {
		selectedString = status
		onSelectItemListener = listener

		checkedList.forEach { it.isChecked = false }
		// A status that StringHelper.isNull rejects, or one not in valueList, leaves all three
		// buttons unchecked; "slight" checks the second button and tags it "slight".
		if (!StringHelper.isNull(selectedString)) {
			if (valueList.indexOf(selectedString) > -1) {
				checkedList[valueList.indexOf(selectedString)].isChecked = true
				checkedList[valueList.indexOf(selectedString)].tag = selectedString
			}
		}

		LazyLogFacade.v("RWStatTempView") { "initialize()" }
	}

	override fun getParameter(model: ReportModel?) {
		checkedList.firstOrNull { it.isChecked }?.let {
			// With no button checked, temperature_status keeps its old value.
			model?.temperature_status = it.tag as String
		}
	}
}
