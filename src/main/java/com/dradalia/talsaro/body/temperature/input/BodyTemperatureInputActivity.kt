/*
 * Hosts the body-temperature input screen. It binds the layout to its view model and routes three
 * LiveData event streams into InputStateCallback, using the selectors 0, 1 and 2. It also collects
 * uiEvent to decide how the screen closes: finish with the event's result code, cancel with
 * RESULT_CANCELED, or first ask for confirmation. Back presses and confirmed cancels both end in
 * setResult followed by finish(). Orientation is forced to portrait, and open/close transition
 * animations are switched off.
 */
package com.dradalia.talsaro.body.temperature.input

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.databinding.AbstractBodyTemperatureInputBinding

class BodyTemperatureInputActivity : BodyTemperatureInputBaseActivity<AbstractBodyTemperatureInputBinding, BodyTemperatureInputViewModel>() {

    override val viewModel : BodyTemperatureInputViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> AbstractBodyTemperatureInputBinding
        get() = AbstractBodyTemperatureInputBinding::inflate

    /**
     * The requested value is ignored and portrait is always requested instead; an
     * IllegalStateException from that call is swallowed, leaving the orientation as it was.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }

    override fun onStart() {
        super.onStart()
        // Passing 0 for both animations removes the enter transition; finish() below does the same
        // for the exit transition.
        overridePendingTransition(0, 0)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        // The integer selects the event kind InputStateCallback handles: 0 for screen type, 1 for
        // input method, 2 for toast; null values are skipped.
        viewModel.screenTypeEvent.observe(this) {
            it?.let { InputStateCallback(this, 0).invoke(it) }
        }

        viewModel.inputMethodEvent.observe(this) {
            it?.let { InputStateCallback(this, 1).invoke(it) }
        }

        viewModel.toastEvent.observe(this) {
            it?.let { InputStateCallback(this, 2).invoke(it) }
        }

    }

    /**
     * Finish and BeforeCancel are handled explicitly; every other event cancels the
     * screen.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when (it) {
                is Finish -> finish(it)
                is BeforeCancel -> doBeforeCancel(it)
                else -> cancel()
            }
        }
    }

    /**
     * Back does not close the screen itself; the view model answers through uiEvent, which chooses
     * between finishing, confirming and cancelling.
     */
    override fun onBackPressed() {
        viewModel.cancel()
    }

    /**
     * Reached for any uiEvent other than Finish or BeforeCancel, and from the dialog's confirm
     * button.
     */
    fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    // Dims the screen and asks for confirmation before the input is dropped.
    fun doBeforeCancel(event: BeforeCancel) {
        binding.dialogBackgroundView.visibility = View.VISIBLE
        ConfirmDialogBuilder()
            .with(this)
            .title(event.title)
            .colorTitle(ResourceIds2.gray_10)
            .content(event.description)
            .colorContent(ResourceIds2.gray_8)
            .cancel(StringResourceIds.cancel) {
                // Both buttons hide the dimming view again, but only confirm goes on to close the
                // screen.
                binding.dialogBackgroundView.visibility = View.GONE
            }
            .colorCancel(ResourceIds2.kidsnotered)
            .confirm(StringResourceIds.confirm_title) {
                binding.dialogBackgroundView.visibility = View.GONE
                // Qualified so the activity's cancel() is meant, since the dialog builder also has
                // a cancel method.
                this@BodyTemperatureInputActivity.cancel()
            }
            .colorConfirm(ResourceIds2.gray_8)
            .build()
            .show()
    }

    /**
     * The result code comes from the event, so the caller sees whatever the view model chose.
     */
    fun finish(event: Finish) {
        setResult(event.resultCode)
        finish()
    }
}
