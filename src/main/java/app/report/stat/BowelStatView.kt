/*
 * Shows bowel-condition toggles whose title and option set depend on whether the center repository
 * reports a pet kindergarten. init wires click handling for both toggle groups and sets the title.
 * initialize chooses which group is visible, fills the shared checkedList and valueList with that
 * group's toggles and values, and checks the stored status. getParameter then copies the checked
 * toggle's tag onto the ReportModel, so initialize must have run before any value can be written.
 */
package app.report.stat

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.databinding.LayoutRwStatBowelBinding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import logging.LazyLogFacade
import util.StringHelper

class BowelStatView(context: Context) : ToggleButtonGroupLayout(context) {
	private val bowelOptions = listOf("average", "hard", "watery", "diarrhea", "none")
	private val petBowelOptions = listOf("bw_one", "bw_two", "bw_no")

	/**
	 * Resolved through the Hilt entry point on first access, which happens in init when the title
	 * is set.
	 */
	private val centerInfoRepositoryLazy = lazy { EntryPointAccessors.fromApplication(context.applicationContext, AppComponent::class.java).getCenterInfoRepository() }
	private val centerInfoRepository: CenterCache
		get() = centerInfoRepositoryLazy.value

	/**
	 * Kept as a field because initialize, not init, decides which toggle group to register.
	 */
	private lateinit var binding: LayoutRwStatBowelBinding

	init {
		binding = LayoutRwStatBowelBinding.inflate(LayoutInflater.from(context), this, true)
		binding.tabStatusBowel0.setOnClickListener(this)
		binding.tabStatusBowel1.setOnClickListener(this)
		binding.tabStatusBowel2.setOnClickListener(this)
		binding.tabStatusBowel3.setOnClickListener(this)
		binding.tabStatusBowel4.setOnClickListener(this)

		binding.tabStatusPetBowel0.setOnClickListener(this)
		binding.tabStatusPetBowel1.setOnClickListener(this)
		binding.tabStatusPetBowel2.setOnClickListener(this)

		binding.tvBowelTitle.text = if ((centerInfoRepository as CenterInfoRepositoryImpl).isCenterTypePetKindergarten) ViewUtils.getString(
			StringResourceIds.condition_of_shit_pet
		) else ViewUtils.getString(
			StringResourceIds.condition_of_shit
		)
		VIEW_NAME = "stat_bowel"
	}

	fun initialize(status: String?, listener: (String, Boolean) -> Unit) {
		selectedString = status
		onSelectItemListener = listener

		// Pet kindergartens show their own set of bowel options
		if ((centerInfoRepository as CenterInfoRepositoryImpl).isCenterTypePetKindergarten) {
			checkedList.add(binding.tabStatusPetBowel0)
			checkedList.add(binding.tabStatusPetBowel1)
			checkedList.add(binding.tabStatusPetBowel2)

			// For a pet center, a stored "bw_two" is index 1 and checks tabStatusPetBowel1; a
			// non-pet value such as "watery" finds no match, and nothing is checked.
			valueList.addAll(petBowelOptions)
			binding.layoutOriginBowel.isVisible = false
			binding.layoutPetBowel.isVisible = true
		} else {
			checkedList.add(binding.tabStatusBowel0)
			checkedList.add(binding.tabStatusBowel1)
			checkedList.add(binding.tabStatusBowel2)
			checkedList.add(binding.tabStatusBowel3)
			checkedList.add(binding.tabStatusBowel4)

			valueList.addAll(bowelOptions)
			binding.layoutOriginBowel.isVisible = true
			binding.layoutPetBowel.isVisible = false
		}

		// Clears every registered toggle before applying the stored status, so only the matching
		// one ends up checked.
		checkedList.forEach { it.isChecked = false }
		if (!StringHelper.isNull(selectedString)) {
			if (valueList.indexOf(selectedString) > -1) {
				checkedList[valueList.indexOf(selectedString)].isChecked = true
				checkedList[valueList.indexOf(selectedString)].tag = selectedString
			}
		}
		LazyLogFacade.v("RWStatBowelView") { "initialize" }
	}

	override fun getParameter(model: ReportModel?) {
		checkedList.firstOrNull { it.isChecked }?.let {
			model?.bowel_status = it.tag as String
		}
	}

}
