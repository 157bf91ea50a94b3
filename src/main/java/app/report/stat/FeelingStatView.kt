/*
 * Shows three mood toggles (good, average, bad) and copies the chosen value onto a ReportModel's
 * mood_status. Toggles and option strings are paired by index in the inherited lists. initialize
 * stores the listener and checks the toggle for a stored status, and getParameter writes back the
 * first checked toggle's tag.
 */
package app.report.stat

import android.content.Context
import android.view.LayoutInflater
import app.databinding.RwStatFeelingBinding
import com.talsaro.data.model.report.ReportModel
import logging.LazyLogFacade
import util.StringHelper

class FeelingStatView(context: Context) : ToggleButtonGroupLayout(context) {
	private val feelingOptions = listOf("good", "average", "bad")

	init {
		val binding = RwStatFeelingBinding.inflate(LayoutInflater.from(context), this, true)
		binding.tabStatusFeeling0.setOnClickListener(this)
		binding.tabStatusFeeling1.setOnClickListener(this)
		binding.tabStatusFeeling2.setOnClickListener(this)

		checkedList.add(binding.tabStatusFeeling0)
		checkedList.add(binding.tabStatusFeeling1)
		checkedList.add(binding.tabStatusFeeling2)

		valueList.addAll(feelingOptions)
		VIEW_NAME = "stat_feeling"
	}

	fun initialize(status: String?, listener: (String, Boolean) -> Unit) {
		onSelectItemListener = listener
		selectedString = status

		checkedList.forEach { it.isChecked = false }
		if (!StringHelper.isNull(selectedString)) {
			if (valueList.indexOf(selectedString) > -1) {
				checkedList[valueList.indexOf(selectedString)].isChecked = true
				checkedList[valueList.indexOf(selectedString)].tag = selectedString
			}
		}
		LazyLogFacade.v("RWStatFeelingView") { "initialize" }
	}

	override fun getParameter(model: ReportModel?) {
		checkedList.firstOrNull { it.isChecked }?.let {
			// Runs only when a toggle is checked; otherwise mood_status keeps its previous value.
			model?.mood_status = it.tag as String
		}
	}
}
