/*
 * Shows a yes/no outdoor-activity toggle and maps it to the report's nullable Boolean
 * outdoor_activity_status. initialize checks the button for the given Boolean and stores a Boolean
 * tag on it. getParameter reads that tag back, accepting either a Boolean or a String, and clears
 * the field when nothing is checked.
 */
package app.report.stat

import android.content.Context
import android.view.LayoutInflater
import app.databinding.OutdoorStatBinding
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.report.ReportModel
import logging.LazyLogFacade

// 외부활동 상태 뷰
class OutdoorStatusView(context: Context): ToggleButtonGroupLayout(context) {

    private val outdoorOptions = listOf(
        "False",
        "True"
    )

    init {
        val binding = OutdoorStatBinding.inflate(LayoutInflater.from(context), this, true)

        binding.tabStatusOutNo .setOnClickListener(this)
        binding.tabStatusOutOK .setOnClickListener(this)

        checkedList.add(binding.tabStatusOutNo)
        checkedList.add(binding.tabStatusOutOK)

        valueList.addAll(outdoorOptions)
        VIEW_NAME = "stat_outdoor"
    }

    /**
     * 현재 외부활동 정보를 가져옴
     */
    override fun getParameter(model: ReportModel?) {
        // A String tag becomes a Boolean through toBoolean, so only "true" in any letter case
        // counts as true. A tag of any other type returns without touching the model.
        checkedList.firstOrNull { it.isChecked }?.let { view ->
            when (val tag = view.tag) {
                is Boolean -> model?.let { it.outdoor_activity_status = tag }

                is String -> model?.let { it.outdoor_activity_status = tag.toBoolean() }

                else -> return
            }
        } ?: run {
            // With no button checked, the field is set to null and its property name is passed to
            // NullableAdapterFactory.addSerializeNullMembers.
            model?.outdoor_activity_status = null
            NullableAdapterFactory.addSerializeNullMembers(ReportModel::outdoor_activity_status.name)
        }
    }

    /**
     * 선택 리스너와 초기 선택값을 설정한다
     */
    fun initialize(outdoor: Boolean?, listener: (String, Boolean) -> Unit) {
        onSelectItemListener = listener
        selectedString = outdoor?.toString()

        checkedList.forEach { it.isChecked = false }

        if (selectedString != null) {
            // The button comes from the Boolean itself, not from valueList. True selects index 1
            // (tabStatusOutOK, tag true), false selects index 0 (tag false), and null checks
            // nothing.
            val index = if (selectedString?.toBoolean() == true) 1 else 0
            checkedList[index].isChecked = true
            checkedList[index].tag = index != 0
        }

        LazyLogFacade.v("RWStatOutDoorView") { "initialize()" }
    }
}
