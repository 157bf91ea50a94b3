/*
 * A compound ConstraintLayout that shows Bluetooth thermometer connection state through a
 * device-name text, a status text and a connection-failed panel with a retry text. onSearching and
 * onDisconnected restore the underlined, clickable name and give the status text the same
 * background, icon and white text. They differ only in the status string. onConnected shows the
 * given name with an icon, makes it unclickable, and switches the status text to a gray disconnect
 * style with a close icon. Click and height listeners are wired through data-binding attributes,
 * and the failed panel slides in or out on request.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import app.binding.setVisibleIf
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.setTextAndShowIfNotNull
import com.dradalia.talsaro.R
import app.databinding.ViewBluetoothStatusBinding
import util.DisplayUtils
import util.RoundBackgroundDrawer

/**
 * Maps each layout attribute to its setter, so a layout can bind these four attributes directly on
 * this view.
 */
@BindingMethods(
    BindingMethod(attribute = "onStatusClick", method = "setOnStatusClick", type = BluetoothStatusView::class),
    BindingMethod(attribute = "onConnectableThermometerClick", method = "setOnConnectableThermometerClick", type = BluetoothStatusView::class),
    BindingMethod(attribute = "onRetryClick", method = "setOnRetryClick", type = BluetoothStatusView::class),
    BindingMethod(attribute = "onViewHeightChanged", method = "setOnViewHeightChanged", type = BluetoothStatusView::class)
)
class BluetoothStatusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Null until setOnViewHeightChanged is called. While it is null, onSizeChanged reports
     * nothing.
     */
    private var onSizeChangedListener: SizeChangeListener? = null
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view as
     * soon as it is constructed.
     */
    private val binding: ViewBluetoothStatusBinding =
        ViewBluetoothStatusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Undoes onConnected's name styling. It replaces the text with the connectable-thermometer
     * string underlined over its whole length, makes it clickable again and removes every compound
     * drawable.
     */
    private fun underlineNameToMark() {
        val textView = binding.nameToMarkTextView
        val spannableString = SpannableString(ViewUtils.getString(R.string.connectable_thermometer))
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        textView.text = spannableString
        textView.isClickable = true
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }

    // consumes all touches so they do not reach views underneath
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return true
    }

    /**
     * h is the new height and oldh the old one. The listener is called as (new, old) only when the
     * height changes; width-only changes are ignored.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val sizeChangeListener = onSizeChangedListener
        // For example, a first layout from 0×0 to 360×120 reports (120, 0), while 360×120 to
        // 640×120 reports nothing.
        if (sizeChangeListener != null && h != oldh) {
            sizeChangeListener.onSizeChanged(h, oldh)
        }
    }

    fun setOnConnectableThermometerClick(onClickListener: View.OnClickListener) {
        binding.nameToMarkTextView.setOnClickListener(onClickListener)
    }

    fun setOnRetryClick(onClickListener: View.OnClickListener) {
        binding.retryTextView.setOnClickListener(onClickListener)
    }

    fun setOnStatusClick(onClickListener: View.OnClickListener) {
        binding.statusTextView.setOnClickListener(onClickListener)
    }

    fun setOnViewHeightChanged(sizeChangeListener: SizeChangeListener) {
        onSizeChangedListener = sizeChangeListener
    }

    fun onSearching() {
        underlineNameToMark()
        binding.statusTextView.text = ViewUtils.getString(R.string.on_bluetooth_searching)
        RoundBackgroundDrawer.drawRoundBackground(binding.statusTextView, R.color.kidsnotered, DisplayUtils.convertDpToPx(context, 4.0))
        binding.statusTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.vic_thermometer_14sp_white), null, null, null)
        binding.statusTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun onConnected(nameToMark: String?) {
        // Clickability is turned off after the text is set. Touches on the name then stop
        // triggering the listener from setOnConnectableThermometerClick, until underlineNameToMark
        // turns it back on.
        binding.nameToMarkTextView.setTextAndShowIfNotNull(nameToMark)
        val textView = binding.nameToMarkTextView
        textView.isClickable = false
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(textView.context, R.drawable.vic_thermometer_20sp_gray8), null, null, null)
        binding.statusTextView.text = ViewUtils.getString(R.string.disconnect_bluetooth)
        RoundBackgroundDrawer.drawRoundBackground(binding.statusTextView, R.color.gray_3, DisplayUtils.convertDpToPx(context, 4.0))
        binding.statusTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.vic_close_13sp_gray10), null, null, null)
        binding.statusTextView.setTextColor(ContextCompat.getColor(context, R.color.gray_10))
    }

    fun onDisconnected() {
        underlineNameToMark()
        binding.statusTextView.text = ViewUtils.getString(R.string.connect_bluetooth)
        RoundBackgroundDrawer.drawRoundBackground(binding.statusTextView, R.color.kidsnotered, DisplayUtils.convertDpToPx(context, 4.0))
        binding.statusTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.vic_thermometer_14sp_white), null, null, null)
        binding.statusTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setBluetoothDeviceNameVisible(visible: Boolean) {
        binding.nameToMarkTextView.setVisibleIf(visible)
    }

    fun showScanningTimeOut() {
        val constraintLayout: ConstraintLayout?
        if (!binding.connectionFailedConstraintLayout.isShown) {
            constraintLayout = binding.connectionFailedConstraintLayout
        } else {
            constraintLayout = null
        }
        if (constraintLayout != null) {
            constraintLayout.startAnimation(AnimationUtils.loadAnimation(constraintLayout.context, R.anim.slide_in_from_bottom))
            constraintLayout.delayOnLifecycle(500L) {
                constraintLayout.visibility = View.VISIBLE
            }
        }
    }

    fun hideScanningTimeOut() {
        val constraintLayout: ConstraintLayout?
        if (!binding.connectionFailedConstraintLayout.isShown) {
            constraintLayout = null
        } else {
            constraintLayout = binding.connectionFailedConstraintLayout
        }
        if (constraintLayout != null) {
            constraintLayout.startAnimation(AnimationUtils.loadAnimation(constraintLayout.context, R.anim.slide_out_to_bottom))
            constraintLayout.delayOnLifecycle(500L) {
                constraintLayout.visibility = View.GONE
            }
        }
    }
}
