/*
 * Shows the three pool choices as toggle buttons in the ToggleButtonGroupLayout base, pairing each
 * button in checkedList with the value at the same index of valueList. initialize checks the
 * button that matches the report's pool, and getParameter writes the checked button's tag back.
 */
package app.report.stat

import android.content.Context
import android.view.LayoutInflater
import app.databinding.RwStatSwimBinding
import com.talsaro.data.model.report.ReportModel
import logging.LazyLogFacade

/**
 * The report's pool entry: swam, shower only, or no swimming (the report's pool values 1, 2, 3).
 */
class StatSwimView(context: Context) : ToggleButtonGroupLayout(context) {
	/**
	 * Order follows checkedList: tabStatusSwimOK, tabStatusOnlyShower, tabStatusSwimNo.
	 */
	private val swimOptions = listOf("1", "2", "3")

	init {
		val binding = RwStatSwimBinding.inflate(LayoutInflater.from(context), this, true)
		binding.tabStatusSwimOK.setOnClickListener(this)
		binding.tabStatusOnlyShower.setOnClickListener(this)
		binding.tabStatusSwimNo.setOnClickListener(this)

		checkedList.add(binding.tabStatusSwimOK)
		checkedList.add(binding.tabStatusOnlyShower)
		checkedList.add(binding.tabStatusSwimNo)

		valueList.addAll(swimOptions)
		VIEW_NAME = "stat_swim"
	}

	fun initialize(pool: Int?, listener: (String, Boolean) -> Unit) {
		// Turned into text so it can match valueList; null or any value outside 1 to 3 leaves
		// every button unchecked.
		selectedString = pool?.toString()
		onSelectItemListener = listener

		checkedList.forEach { it.isChecked = false }
		val index = valueList.indexOf(selectedString)
		if (index > -1) {
			checkedList[index].isChecked = true
			checkedList[index].tag = selectedString
		}

		LazyLogFacade.v("RWStatSwimView") { "initialize()" }
	}

	override fun getParameter(model: ReportModel?) {
		checkedList.firstOrNull { it.isChecked }?.let {
			// With no button checked, the model's pool is left as it was.
			model?.pool = (it.tag as String).toInt()
		}
	}
}
