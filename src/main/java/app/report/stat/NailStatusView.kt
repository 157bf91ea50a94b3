/*
 * Shows a two-button nail-status toggle whose buttons and values are set up once in init, so
 * initialize only stores the listener and restores the given value. getParameter writes the
 * checked button's tag into the report's nail_status.
 */
package app.report.stat

import android.content.Context
import android.view.LayoutInflater
import app.databinding.RwStatNailBinding
import com.talsaro.data.model.report.ReportModel
import logging.LazyLogFacade
import util.StringHelper

/**
 * 손톱상태 정보
 */
class NailStatusView(context: Context): ToggleButtonGroupLayout(context) {

    private val nailOptions = listOf(
        "cut",
        "ok"
    )

    init {
        val binding = RwStatNailBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tabStatusNailCut.setOnClickListener(this)
        binding.tabStatusNailOK .setOnClickListener(this)

        // Added in the same order as nailOptions, so index 0 pairs with "cut" and index 1 with
        // "ok".
        checkedList.add(binding.tabStatusNailCut)
        checkedList.add(binding.tabStatusNailOK)

        valueList.addAll(nailOptions)
        VIEW_NAME = "stat_nail"
    }

    /**
     * 현재 손톱상태 정보를 가져온다
     */
    override fun getParameter(model: ReportModel?) {
        checkedList.firstOrNull { it.isChecked }?.let {
            model?.nail_status = it.tag as String
        }
    }

    /**
     * 선택 리스너와 초기 선택값을 설정한다
     */
    fun initialize(nail: String?, listener: (String, Boolean) -> Unit) {
        onSelectItemListener = listener
        selectedString = nail

        checkedList.forEach { it.isChecked = false }

        if (!StringHelper.isNull(selectedString)) {
            // A value outside nailOptions, such as an empty or unknown string, gives -1 and leaves
            // both buttons unchecked.
            val index = valueList.indexOf(selectedString)

            if (index > -1) {
                checkedList[index].isChecked = true
                checkedList[index].tag = selectedString
            }
        }

        LazyLogFacade.v("RWStatNailView") { "initialize()" }
    }
}
