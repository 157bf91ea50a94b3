/*
 * Shows three health toggles (good, average, bad) under a title chosen by whether the center is a
 * pet kindergarten, and copies the chosen value onto a ReportModel's health_status. init registers
 * the toggles and their option strings in matching order and sets the title. initialize checks the
 * toggle for a stored status, and getParameter writes back the first checked toggle's tag.
 */
package app.report.stat

import android.content.Context
import android.view.LayoutInflater
import app.databinding.HealthStatBinding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import logging.LazyLogFacade
import util.StringHelper

class HealthStatView(context: Context) : ToggleButtonGroupLayout(context) {

	private val healthOptions = listOf("good", "average", "bad")

	/**
	 * Resolved lazily through the Hilt entry point. The first access is the title lookup in init,
	 * and the result is cast to CenterInfoRepositoryImpl to read the center type.
	 */
	private val centerInfoRepositoryLazy = lazy { EntryPointAccessors.fromApplication(context.applicationContext, AppComponent::class.java).getCenterInfoRepository() }
	private val centerInfoRepository: CenterCache
		get() = centerInfoRepositoryLazy.value

	init {
		val binding = HealthStatBinding.inflate(LayoutInflater.from(context), this, true)
		binding.tabStatusHealth0.setOnClickListener(this)
		binding.tabStatusHealth1.setOnClickListener(this)
		binding.tabStatusHealth2.setOnClickListener(this)

		checkedList.add(binding.tabStatusHealth0)
		checkedList.add(binding.tabStatusHealth1)
		checkedList.add(binding.tabStatusHealth2)

		binding.tvHealthTitle.text = if ((centerInfoRepository as CenterInfoRepositoryImpl).isCenterTypePetKindergarten) ViewUtils.getString(
			StringResourceIds.stat_health_pet
		) else ViewUtils.getString(StringResourceIds.stat_health)

		valueList.addAll(healthOptions)
		VIEW_NAME = "stat_health"
	}

	fun initialize(status: String?, listener: (String, Boolean) -> Unit) {

		onSelectItemListener = listener
		selectedString = status

		checkedList.forEach { it.isChecked = false }
		if (!StringHelper.isNull(selectedString)) {
			// For example, "bad" is index 2 and checks tabStatusHealth2; an unknown value checks
			// nothing.
			if (valueList.indexOf(selectedString) > -1) {
				checkedList[valueList.indexOf(selectedString)].isChecked = true
				checkedList[valueList.indexOf(selectedString)].tag = selectedString
			}
		}
		LazyLogFacade.v("RWStatHealthView") { "initialize" }
	}

	override fun getParameter(model: ReportModel?) {
		checkedList.firstOrNull { it.isChecked }?.let {
			model?.health_status = it.tag as String
		}
	}
}
