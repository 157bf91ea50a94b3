/*
 * Serves as the base LinearLayout for report stat views. It keeps a single-choice group of
 * TabButtonRectangle toggles, where checkedList and valueList are parallel lists and index i of
 * valueList is the value for button i. Each isCheckItem write is reported to onSelectItemListener
 * under VIEW_NAME. Subclasses set VIEW_NAME, assign the lateinit dlg before showing it, and use
 * getTime, getDesc and getInt to read a row's Bundle tag as the dialog's starting values. The
 * report screen calls getParameter(Any?), which casts to ReportModel and dispatches to the
 * overload that subclasses override.
 */
package app.report.stat

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.talsaro.data.model.report.ReportModel
import com.dradalia.talsaro.widget.button.AddDeleteLayout
import com.dradalia.talsaro.widget.button.TabButtonRectangle
import java.util.ArrayList
import java.util.Calendar

open class ToggleButtonGroupLayout(context: Context) : LinearLayout(context), View.OnClickListener, ParameterConsumer {
    val checkedList: MutableList<TabButtonRectangle> = ArrayList()
    val valueList: MutableList<String> = ArrayList()
    var selectedString: String? = null

    var VIEW_NAME = ""
    var onSelectItemListener: ((viewName: String, isChecked: Boolean) -> Unit)? = null

    lateinit var dlg: PickerDialog

    // Current time rounded down to a 10-minute step
    private val currentTime10Step: Calendar
        get() {
            // For example, at 14:37 the minute becomes 30; seconds and milliseconds keep their
            // current values.
            val calendar = Calendar.getInstance()
            val minute = calendar.get(Calendar.MINUTE)
            calendar.set(Calendar.MINUTE, minute - minute % 10)
            return calendar
        }

    /**
     * Returns the Calendar stored under key in the row's Bundle, or the rounded current time when
     * there is no row or no stored value.
     */
    fun getTime(layout: AddDeleteLayout?, key: String): Calendar {
        if (layout != null) {
            val params = layout.tag as Bundle

            if (params.getSerializable(key) != null) {
                return params.getSerializable(key) as Calendar
            }
        }
        return currentTime10Step
    }

    /**
     * A tag that is not a Bundle, a missing key or a missing row all give an empty string, and
     * stored text is trimmed.
     */
    fun getDesc(layout: AddDeleteLayout?, key: String): String {
        var params: Bundle? = null
        if (layout != null) {
            params = layout.tag as? Bundle
        }
        return params?.getString(key)?.trim() ?: ""

    }

    /**
     * When a row is present its Bundle's int is returned, which is 0 for a missing key, so def
     * applies only when layout is null.
     */
    fun getInt(layout: AddDeleteLayout?, key: String, def: Int): Int {
        if (layout != null) {

            return (layout.tag as Bundle).getInt(key)
        }
        return def
    }


    /**
     * Makes the clicked button the group's single choice. An unchecked target becomes checked,
     * takes its value as tag and selectedString, and reports true; a checked target is unchecked
     * and reports false; every other button is unchecked and has its tag cleared. Clicks on views
     * outside checkedList change nothing.
     */
    override fun onClick(v: View) {
        var targetIndex = -1
        var isClickTarget = false
        for (index in checkedList.indices) {
            if (v === checkedList[index]) {
                targetIndex = index
                isClickTarget = true
                break
            }
        }

        if (isClickTarget) {
            val cnt = checkedList.size

            for (i in 0 until cnt) {
                val checked = checkedList[i].isChecked

                if (targetIndex == i && !checked) {
                    checkedList[i].isChecked = true
                    checkedList[i].tag = valueList[i]
                    selectedString = valueList[i]

                    isCheckItem = true
                } else if (targetIndex == i) {
                    checkedList[i].isChecked = false
                    checkedList[i].tag = null

                    isCheckItem = false
                } else if (checkedList[i].isChecked) {
                    checkedList[i].isChecked = false
                    checkedList[i].tag = null

                } else {
                    checkedList[i].isChecked = false
                    checkedList[i].tag = null
                }
            }
        }
    }

    // Whether the view holds a choice; every change is reported to onSelectItemListener.
    var isCheckItem: Boolean = false
        set(value) {
            // The listener fires on every write, even when the value is unchanged.
            field = value
            onSelectItemListener?.invoke(VIEW_NAME, value)
        }

    // The report screen hands every stat view its ReportModel through ParameterConsumer.
    override fun getParameter(parameter: Any?) {
        // A non-null argument that is not a ReportModel throws ClassCastException here.
        getParameter(parameter as ReportModel?)
    }

    /**
     * Does nothing by default; stat views override it to write their values into body.
     */
    open fun getParameter(body: ReportModel?) {

    }
}
