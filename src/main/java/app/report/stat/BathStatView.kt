/*
 * Shows three toggles for the bath status (bath, shower or none) and copies the chosen value
 * string onto a ReportModel. Toggles and option strings are paired by index. initialize checks the
 * toggle for a stored status, and getParameter writes back the tag of the first checked toggle.
 */
package app.report.stat

import android.content.Context
import android.view.LayoutInflater
import app.databinding.BathStatBinding
import com.talsaro.data.model.report.ReportModel
import util.StringHelper

class BathStatView(context: Context) : ToggleButtonGroupLayout(context) {
	private val bathOptions = listOf("bath", "shower", "none")

	init {
		val binding = BathStatBinding.inflate(LayoutInflater.from(context), this, true)
		binding.tabStatusBath0.setOnClickListener(this)
		binding.tabStatusBath1.setOnClickListener(this)
		binding.tabStatusBath2.setOnClickListener(this)

		checkedList.add(binding.tabStatusBath0)
		checkedList.add(binding.tabStatusBath1)
		checkedList.add(binding.tabStatusBath2)

		valueList.addAll(bathOptions)
		VIEW_NAME = "stat_bath"
	}

	fun initialize(status: String?, listener: (String, Boolean) -> Unit) {
		selectedString = status
		onSelectItemListener = listener

		checkedList.forEach { it.isChecked = false }
		if (!StringHelper.isNull(selectedString)) {
			// A status outside the three options leaves every toggle unchecked, so getParameter
			// then leaves bath_status as it was.
			if (valueList.indexOf(selectedString) > -1) {
				checkedList[valueList.indexOf(selectedString)].isChecked = true
				checkedList[valueList.indexOf(selectedString)].tag = selectedString
			}
		}
	}

	override fun getParameter(model: ReportModel?) {
		checkedList.firstOrNull { it.isChecked }?.let {
			model?.bath_status = it.tag as String
		}
	}
}
