/*
 * Shows three toggles for an activity rate and stores the chosen one on a ReportModel as an
 * integer. init pairs each toggle in checkedList with the string at the same index in valueList.
 * initialize checks the toggle that matches a stored rate, and getParameter writes the checked
 * toggle's tag back.
 */
package app.report.stat

import android.content.Context
import android.view.LayoutInflater
import app.databinding.ActivityRateStatBinding
import com.talsaro.data.model.report.ReportModel
import logging.LazyLogFacade
import util.StringHelper

class ActivityRateStatView(context: Context) : ToggleButtonGroupLayout(context) {
	/**
	 * The order must match the toggles added to checkedList, because the two lists are paired by
	 * index.
	 */
	private val rateOptions = listOf("10", "20", "30")

	init {
		val binding = ActivityRateStatBinding.inflate(LayoutInflater.from(context), this, true)
		binding.tabStatusActivityRate0.setOnClickListener(this)
		binding.tabStatusActivityRate1.setOnClickListener(this)
		binding.tabStatusActivityRate2.setOnClickListener(this)

		checkedList.add(binding.tabStatusActivityRate0)
		checkedList.add(binding.tabStatusActivityRate1)
		checkedList.add(binding.tabStatusActivityRate2)

		valueList.addAll(rateOptions)
		VIEW_NAME = "stat_activity_rate"
	}

	fun initialize(status: Int?, listener: (String, Boolean) -> Unit) {
		// A null status turns into the text "null", which matches no option, so every toggle stays
		// unchecked; 20 becomes "20" at index 1 and checks the second toggle.
		selectedString = status.toString()
		onSelectItemListener = listener

		checkedList.forEach { it.isChecked = false }
		if (!StringHelper.isNull(selectedString)) {
			if (valueList.indexOf(selectedString) > -1) {
				checkedList[valueList.indexOf(selectedString)].isChecked = true
				checkedList[valueList.indexOf(selectedString)].tag = selectedString
			}
		}
		LazyLogFacade.v("RWStatActivityRateView") { "initialize" }
	}

	override fun getParameter(model: ReportModel?) {
		checkedList.firstOrNull { it.isChecked }?.let {
			model?.activity_rate = (it.tag as String).toInt()
		}
	}
}
