/*
 * Reacts to observed values for the body-temperature input activity, choosing what to do from a
 * kind code fixed at construction. Kind 0 shows exactly one of the three panels and hides the
 * other two. It first prepares the panel it shows with the activity's view model. Kind 1 switches
 * both input panels to manual entry. Any other kind shows the value as a toast. In kinds 0 and 1,
 * the code skips every view change while the activity is finishing.
 */
package com.dradalia.talsaro.body.temperature.input

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.AbstractBodyTemperatureInputBinding
import com.dradalia.talsaro.presentation.core.ActivityStableBase
import com.dradalia.talsaro.presentation.popup.ToastPopup

class InputStateCallback(private val activity: BodyTemperatureInputActivity, private val kind: Int):
    Function1<Any?, Unit>
{
    override fun invoke(value: Any?) {
        // The kind is fixed for each instance, so if a kind is paired with the wrong value type,
        // the cast fails with a ClassCastException instead of the value being skipped.
        when (kind) {
            0 -> { when (value as ScreenTypeEvent) {
                is SimpleInputScreenEvent -> { // 가볍게 입력하기
                    val viewModel = activity.viewModel
                    // Views are left alone once the activity is finishing, so a late event cannot
                    // set up a panel that is being torn down.
                    if (!activity.isFinishing) {
                        (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureInputView.init(viewModel, activity)
                        (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureInputView.visibility = View.VISIBLE
                        (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureInputDetailView.visibility = View.GONE
                        (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureTimeEditView.visibility = View.GONE
                    }
                }
                is DetailInputScreenEvent -> { // 자세히 입력하기
                    val viewModel = activity.viewModel
                    if (!activity.isFinishing) {
                        (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureInputDetailView.init(viewModel, activity)
                        (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureInputView.visibility = View.GONE
                        (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureInputDetailView.visibility = View.VISIBLE
                        (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureTimeEditView.visibility = View.GONE
                    }
                }
                is TimeEditScreenEvent -> { // 입력 날짜 수정
                    val viewModel = activity.viewModel
                    if (!activity.isFinishing) {
                        // Hides the soft keyboard before the time editor appears. If nothing has
                        // focus, a new unattached View is created only to supply a window token.
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        val view = activity.currentFocus ?: View(activity)
                        imm?.hideSoftInputFromWindow(view.windowToken, 0)
                        (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureTimeEditView.setViewModel(viewModel)
                        (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureInputView.visibility = View.GONE
                        (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureInputDetailView.visibility = View.GONE
                        (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureTimeEditView.visibility = View.VISIBLE
                    }
                }
            }; return }
            1 -> {
                val event = value as InputMethodEvent
                // Only a ManualInputMethodEvent has an effect, and any other InputMethodEvent is
                // ignored. Both input panels are converted, whichever one is visible.
                if (event is ManualInputMethodEvent && !activity.isFinishing) {
                    // 입력방식을 수동 입력으로 전환
                    (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureInputView.convertInputMethodToManual()
                    (activity.binding as AbstractBodyTemperatureInputBinding).bodyTemperatureInputDetailView.convertInputMethodToManual()
                }
                return
            }
            else -> { ToastPopup.show(activity, (value as ActivityStableBase?)!!); return }
        }
    }
}
