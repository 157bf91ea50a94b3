/*
 * Builds the picker's widgets in code, choosing them by layoutId, and adds them as one vertical
 * column to the inflated layout; any layoutId not matched gets the temperature wheels. A caller
 * creates the dialog, fills it through the initViews overload for its kind, sets a callback and
 * shows it. On OK, onConfirm reads the widgets and, again by layoutId, calls the two- or
 * three-value listener; Cancel only closes the dialog.
 */
package app.report.stat

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import com.dradalia.talsaro.ArrayResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.picker.TimePicker
import java.util.Calendar

/**
 * The report stat views' picker, one kind a layout: a time with a text (dialog_time_edit_text_picker),
 * with a bowel status (dialog_time_radio_picker), with an amount in hundreds and tens
 * (dialog_time_number_picker) or with an end time (dialog_time_time_picker), and a temperature's
 * whole and tenths parts (dialog_temperature_picker). Times step by 10 minutes. OK hands the
 * values to the two- or three-value callback.
 */
class PickerDialog(context: Context, private val layoutId: Int, titleId: Int = 0) : AlertDialog(context) {
    /**
     * Used by the text, status, end-time and temperature kinds; the number kind reports through
     * onThreeValuesSetListener instead.
     */
    @JvmField
    var onValuesSetListener: TwoValuesListener? = null
    private var onThreeValuesSetListener: ThreeValuesListener? = null

    private val content = LayoutInflater.from(context).inflate(layoutId, null) as ViewGroup
    private val timePicker = TimePicker(context, false, 10)
    private val endTimePicker = TimePicker(context, false, 10)
    private val editText = EditText(context)
    private val radioGroup = RadioGroup(context)
    @JvmField
    val firstPicker = NumberPicker(context)
    @JvmField
    val secondPicker = NumberPicker(context)
    private var lastValue10Step = false
    /**
     * The Calendars given to initViews; onConfirm passes them to the time pickers' getTime.
     */
    private var baseTime: Calendar = Calendar.getInstance()
    private var endBaseTime: Calendar = Calendar.getInstance()

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        when (layoutId) {
            LayoutResourceIds.dialog_time_edit_text_picker -> {
                column.addView(timePicker)
                if (titleId != 0) editText.setHint(titleId)
                column.addView(editText)
            }
            LayoutResourceIds.dialog_time_radio_picker -> {
                column.addView(timePicker)
                // The radio positions are BowelStatView2.bowelOrder's: average, diarrhea, watery, hard.
                val names = context.resources.getStringArray(ArrayResourceIds.shit_simple_status)
                // Button ids are position + 1, so no id is 0 and onConfirm can map an id back to a
                // position; position 1 shows names[3] and position 3 shows names[1].
                intArrayOf(0, 3, 2, 1).forEachIndexed { position, index ->
                    radioGroup.addView(RadioButton(context).apply {
                        id = position + 1
                        text = names[index]
                    })
                }
                column.addView(radioGroup)
            }
            LayoutResourceIds.dialog_time_number_picker -> {
                column.addView(timePicker)
                // Two digit wheels, each 0 to 9; the second counts in tens only after
                // setLastValue10Step.
                firstPicker.minValue = 0
                firstPicker.maxValue = 9
                secondPicker.minValue = 0
                secondPicker.maxValue = 9
                column.addView(LinearLayout(context).apply {
                    addView(firstPicker)
                    addView(secondPicker)
                })
            }
            LayoutResourceIds.dialog_time_time_picker -> {
                column.addView(timePicker)
                column.addView(endTimePicker)
            }
            else -> {
                // Whole degrees from 34 to 42 and tenths from 0 to 9, so 36 and 5 stand for 36.5.
                firstPicker.minValue = 34
                firstPicker.maxValue = 42
                secondPicker.minValue = 0
                secondPicker.maxValue = 9
                column.addView(LinearLayout(context).apply {
                    addView(firstPicker)
                    addView(secondPicker)
                })
            }
        }
        content.addView(column)
        setView(content)
        if (titleId != 0) setTitle(titleId)
        // With a null listener the button only dismisses the dialog, as AlertDialog does after any
        // button click.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), null as DialogInterface.OnClickListener?)
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> onConfirm() }
    }

    /** The temperature picker: opens on whole and tenths, hands both to listener on OK. */
    constructor(
        context: Context,
        titleId: Int,
        layoutId: Int,
        whole: Int,
        tenths: Int,
        listener: TwoValuesListener,
    ) : this(context, layoutId, titleId) {
        // Runs after init, so the wheels already have their ranges when these values are set.
        firstPicker.value = whole
        secondPicker.value = tenths
        onValuesSetListener = listener
    }

    fun initViews(time: Calendar, desc: String) {
        setTime(time)
        editText.setText(desc)
    }

    /** position -1 leaves no status checked. */
    fun initViews(time: Calendar, position: Int) {
        setTime(time)
        // Checks by id, which init set to position + 1; position 0 checks the first button.
        if (position < 0) radioGroup.clearCheck() else radioGroup.check(position + 1)
    }

    fun initViews(time: Calendar, end: Calendar) {
        setTime(time)
        endBaseTime = end
        endTimePicker.setTime(end, false)
    }

    fun initViews(time: Calendar, first: Int, second: Int) {
        setTime(time)
        firstPicker.value = first
        secondPicker.value = second
    }

    private fun setTime(time: Calendar) {
        baseTime = time
        timePicker.setTime(time, false)
    }

    fun setTwoValuesCallback(listener: TwoValuesListener) {
        onValuesSetListener = listener
    }

    fun setThreeValuesCallback(listener: ThreeValuesListener) {
        onThreeValuesSetListener = listener
    }

    /** The second wheel counts in tens, each shown in format (e.g. "%02d": 00, 10, ... 90). */
    fun setLastValue10Step(format: String) {
        lastValue10Step = true
        // One label for each wheel value, as displayedValues needs; the wheel's own values stay 0
        // to 9 and getValue does the scaling.
        secondPicker.displayedValues = Array(secondPicker.maxValue - secondPicker.minValue + 1) {
            String.format(format, (secondPicker.minValue + it) * 10)
        }
    }

    /**
     * With tens on, a second wheel showing 30 (value 3) returns 30; the first wheel, and any wheel
     * when tens are off, returns its raw value.
     */
    fun getValue(picker: NumberPicker): Int =
        if (picker === secondPicker && lastValue10Step) picker.value * 10 else picker.value

    private fun onConfirm() {
        // Read for every kind, including the temperature kind, which never shows the time picker.
        val time = timePicker.getTime(baseTime)
        when (layoutId) {
            LayoutResourceIds.dialog_time_edit_text_picker ->
                onValuesSetListener?.onValuesSet(time, editText.text.toString())
            LayoutResourceIds.dialog_time_radio_picker -> {
                val checked = radioGroup.checkedRadioButtonId
                // checkedRadioButtonId is -1 when nothing is checked, so no callback fires; id 3
                // reports position 2.
                if (checked > 0) onValuesSetListener?.onValuesSet(time, checked - 1)
            }
            LayoutResourceIds.dialog_time_number_picker ->
                onThreeValuesSetListener?.onValuesSet(time, getValue(firstPicker), getValue(secondPicker))
            LayoutResourceIds.dialog_time_time_picker ->
                onValuesSetListener?.onValuesSet(time, endTimePicker.getTime(endBaseTime))
            else -> onValuesSetListener?.onValuesSet(getValue(firstPicker), getValue(secondPicker))
        }
    }
}
