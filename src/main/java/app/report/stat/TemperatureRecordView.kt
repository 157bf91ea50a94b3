/*
 * Edits a report's morning and evening body temperature through two AddDeleteLayouts whose tags
 * each hold a Float, where 0.0f means no value. TemperatureClickAction sends modify taps to
 * showTemperaturePicker and delete taps to a reset of the tag, and a picked whole and tenth value
 * come back through TemperatureValueCallback. Each pick and each delete recomputes isCheckItem
 * from hasTemperature. initialize seeds the tags and display from a ReportTemperature, and
 * getParameter reads the tags back into the model, keeping or dropping zero values according to
 * includeAll.
 */
package app.report.stat

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.RwStatDetailTempBinding
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.model.report.ReportTemperature
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.button.AddDeleteLayout
import logging.LazyLogFacade

@SuppressLint("Range")
class TemperatureRecordView(context: Context) : ToggleButtonGroupLayout(context) {

    private val binding = RwStatDetailTempBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var temperature: ReportTemperature? = null
    private var includeAll = false

    init {
        // Tags start at 0.0f so the Float casts in hasTemperature hold even before initialize
        // runs.
        binding.layoutStatTempAm.tag = 0.0f
        // Indexes 0 and 1 are the AM modify and delete actions; 2 and 3 are the PM ones.
        binding.layoutStatTempAm.setModifyListener(
            TemperatureClickAction(
                this,
                0
            )
        )
        binding.layoutStatTempAm.setDeleteListener(
            TemperatureClickAction(
                this,
                1
            )
        )
        binding.layoutStatTempPm.tag = 0.0f
        binding.layoutStatTempPm.setModifyListener(
            TemperatureClickAction(
                this,
                2
            )
        )
        binding.layoutStatTempPm.setDeleteListener(
            TemperatureClickAction(
                this,
                3
            )
        )

        VIEW_NAME = "stat_temp"
    }

    /**
     * Joins the picker's whole degrees and tenths, so 36 and 5 give 36.5f, which becomes both the
     * tag and the shown text "36.5℃".
     */
    class TemperatureValueCallback(val layout: AddDeleteLayout, val view:TemperatureRecordView) : TwoValuesListener {
        override fun onValuesSet(value1: Any?, value2: Any?) {
            var result: Float = (value1 as Int).toFloat()
            result += (value2 as Int) / 10.0f

            layout.tag = result
            layout.setStatusDelete(view.getTempString(result))
            view.isCheckItem = view.hasTemperature()
        }
    }

    private fun getTempString(value: Float): String = "$value\u2103"

    fun hasTemperature(): Boolean {
        val tAM: Float = binding.layoutStatTempAm.tag as Float
        val tPM: Float = binding.layoutStatTempPm.tag as Float
        // Returns true unless the two tags sum to 0, so a single filled side counts.
        return ((tAM + tPM) != 0.0f)
    }

    class TemperatureClickAction(val owner: TemperatureRecordView, val index:Int) : (View) -> Unit {
        override fun invoke(view: View) {
            when(index) {
                0 -> {
                    owner.showTemperaturePicker(view)
                }
                // Clearing resets the tag to 0.0f, so hasTemperature and getParameter treat this
                // side as empty.
                1 -> {
                    val layout = view as AddDeleteLayout
                    layout.tag = 0.0f
                    layout.setStatusAdd()
                    owner.isCheckItem = owner.hasTemperature()
                }
                2 -> {
                    owner.showTemperaturePicker(view)
                }
                else -> {
                    val layout = view as AddDeleteLayout
                    layout.tag = 0.0f
                    layout.setStatusAdd()
                    owner.isCheckItem = owner.hasTemperature()
                }
            }
        }
    }

    fun showTemperaturePicker(button: View) {
        val layout = button as AddDeleteLayout
        val head = if (layout == binding.layoutStatTempAm) StringResourceIds.temperature_am else StringResourceIds.temperature_pm
        // 36 and 5 are the picker's starting whole and tenth values when no temperature is shown.
        var index1 = 36
        var index2 = 5

        if (layout.isStatusDelete) {
            // the status is delete, so parse the body temperature value
            val values = layout.text.toString().replace("\u2103", "").trim().split(".")
            index1 = values[0].toInt()
            index2 = values[1].toInt()
        }

        PickerDialog(
            context,
            head,
            LayoutResourceIds.dialog_temperature_picker,
            index1,
            index2,
            TemperatureValueCallback(
                layout, this
            )
        ).show()
    }

    /**
     * A tag that is not a Float counts as missing. With includeAll set, a 0.0f side is left unset;
     * without it, every Float tag is copied, zero included. The model gets null only when neither
     * side was copied, for example with includeAll set and both sides at 0.0f.
     */
    override fun getParameter(item: ReportModel?) {
        val am = binding.layoutStatTempAm.tag as? Float
        val pm = binding.layoutStatTempPm.tag as? Float

        val tp: ReportTemperature = ReportTemperature()
        am?.let {
            if (includeAll && it != 0.0f) {
                tp.body_temp_am = am
            } else if (!includeAll) {
                tp.body_temp_am = am
            }
        }

        pm?.let {
            if (includeAll && it != 0.0f) {
                tp.body_temp_pm = pm
            } else if (!includeAll) {
                tp.body_temp_pm = pm
            }
        }

        if (tp.body_temp_am == null && tp.body_temp_pm == null) {
            item?.let {
                it.temperature = null
            }
        } else {
            item?.let {
                it.temperature = tp
            }
        }
    }

    fun initialize(
        temperature: ReportTemperature?,
        includeAll: Boolean,
        listener: (tag: String, isItemSelected: Boolean) -> Unit
    ) {
        this.onSelectItemListener = listener
        this.temperature = temperature
        this.includeAll = includeAll
        // A missing temperature or a missing side becomes 0.0f, the empty state.
        val tAM: Float = this.temperature?.body_temp_am ?: 0.0f
        val tPM: Float = this.temperature?.body_temp_pm ?: 0.0f

        binding.layoutStatTempAm.tag = tAM
        binding.layoutStatTempPm.tag = tPM
        // Only a non-zero side sets isCheckItem; this method never clears it.
        if (tAM == 0.0f) {
            binding.layoutStatTempAm.setStatusAdd()
        } else {
            binding.layoutStatTempAm.setStatusDelete(getTempString(tAM))
            isCheckItem = true
        }
        if (tPM == 0.0f) {
            binding.layoutStatTempPm.setStatusAdd()
        } else {
            binding.layoutStatTempPm.setStatusDelete(getTempString(tPM))
            isCheckItem = true
        }

        LazyLogFacade.v("RWDetailTempView") { "initialize" }
    }
}
