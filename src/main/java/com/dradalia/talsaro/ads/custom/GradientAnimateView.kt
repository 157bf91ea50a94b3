/*
 * A card view that draws attention to its inflated button by sweeping a gradient overlay across it
 * from left to right. activateButton shows the overlay, starts the sweep and enables the button;
 * deactivateButton hides the overlay, dims the button and disables it. The sweep waits for the
 * next layout pass if the view is not yet measured. gradientAnimateWithEasyIn first slides the
 * whole card up from the bottom of the screen. Detaching clears the listeners on both animators
 * and cancels them.
 */
package com.dradalia.talsaro.ads.custom

import app.databinding.GradientAnimateBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.cardview.widget.CardView

import com.dradalia.talsaro.ads.extension.getDeviceHeight

import util.DisplayUtils

internal class GradientAnimateView
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : CardView(context, attrs, defStyleAttr) {
    val button: Button
      get() = binding.buttonMoreInfo

    // Inflated with attachToParent set to true, so the layout's views become children of this
    // card.
    val binding = GradientAnimateBinding.inflate(LayoutInflater.from(context), this, true)

    var animateLoopDelay = 1950L

    // One listener instance is shared by every sweep, built with this view.
    val animationListener = GradientLoopListener(this)

    fun activateButton(startDelay: Long) {
      binding.buttonGradient.visibility = View.VISIBLE
      gradientAnimate(startDelay)
      button.alpha = 1F
      button.isEnabled = true
    }

    fun deactivateButton() {
      gradientOff()
      button.alpha = 0.54F
      button.isEnabled = false
    }

    /**
     * Runs the gradient sweep once the view is laid out; otherwise waits for the next layout pass.
     */
    fun gradientAnimate(startDelay: Long = 0L) {
      // The sweep needs the button's measured x and width, which are only valid after layout.
      if (isLaidOut && !isLayoutRequested) {
        // The overlay starts one button width to the left of the button: a button at x 40 with
        // width 300 puts it at x -260. translationX is then animated to the button width.
        binding.buttonGradient.x = (button.x - button.width)
        // ViewPropertyAnimator starts by itself on the next frame, so no start() call is needed.
        binding.buttonGradient.animate()
          .setStartDelay(startDelay)
          .translationX(button.width.toFloat())
          .setDuration(1150L)
          .setListener(animationListener)
      } else {
        // The listener removes itself after the first layout change. Each deferred call therefore
        // runs once, but each call made before layout adds its own listener.
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
          override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
          ) {
            binding.buttonGradient.x = (button.x - button.width)
            binding.buttonGradient.animate()
              .setStartDelay(startDelay)
              .translationX(button.width.toFloat())
              .setDuration(1150L)
              .setListener(animationListener)
            removeOnLayoutChangeListener(this)
          }
        })
      }
    }

    fun gradientAnimateWithEasyIn(
      easyInStartDelay: Long = 0L,
      gradateAnimationStartDelay: Long = 0L,
      onAnimationEnd: (() -> Unit)? = null,
    ) = run {
      // Setting y to the device height pushes the card below the screen. Animating translationY to
      // 0 returns it to its laid-out position over 550 ms.
      this.y = getDeviceHeight().toFloat()
      this.animate()
        .setStartDelay(easyInStartDelay)
        .translationY(0F)
        .setDuration(550L)
        .setListener(onAnimationEnd?.let(::CallbackAnimatorListener))
        .start()
      // The gradient sweep is scheduled separately from the slide and uses its own delay.
      gradientAnimate(gradateAnimationStartDelay)
    }

    fun gradientOff() {
      binding.buttonGradient.visibility = View.INVISIBLE
    }

    /**
     * cancel all animation.
     */
    override fun onDetachedFromWindow() {
      // Listeners are cleared before cancel, so the end callbacks that a cancel fires are not
      // delivered after detach.
      animate().setListener(null)
      animate().cancel()
      binding.buttonGradient.animate().setListener(null)
      binding.buttonGradient.animate().cancel()
      super.onDetachedFromWindow()
    }

    /**
     * reassign button text
     */
    fun setButtonText(text: String) {
      button.text = text
    }

    // A null color leaves the current text color as it is; the background setter below follows the
    // same rule.
    fun setButtonTextColor(color: Int?) {
      if (color != null) {
        button.setTextColor(color)
      }
    }

    fun setButtonBackgroundColor(color: Int?) {
      if (color != null) {
        button.setBackgroundColor(color)
      }
    }

    // Clicks go to the inner button, not to the card itself.
    override fun setOnClickListener(l: OnClickListener?) {
      binding.buttonMoreInfo.setOnClickListener(l)
    }

    init {
      // The 12 dp corner radius is converted to pixels, and zero elevation removes the card
      // shadow.
      radius = DisplayUtils.dp2px(12).toFloat()
      cardElevation = 0F
    }
  }
