/*
 * Renders one secret reward row: the title, an image, a button and a rounded background, each
 * styled and made clickable according to the reward state. renderView is the entry point. It first
 * clears the touch listener and the button alpha, so a reused view keeps nothing from an earlier
 * render. Only the Enabled state attaches a SecretRewardClickListener and a touch listener; on
 * press, that listener runs animateAlpha, a short fade back to full opacity. The running animator
 * is kept in one field, so a new press or detaching from the window cancels it.
 */
package com.zenvitec.booster.internal.feature.component

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstSecretRewardItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class SecretRewardItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The binding is inflated into this layout while the view is being constructed. That happens
     * before the init block runs the injection.
     */
    private val binding: BstSecretRewardItemBinding = BstSecretRewardItemBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Holds the fade that is currently running so it can be cancelled. It stays null until the
     * first press.
     */
    private var alphaAnimator: ObjectAnimator? = null

    init {
        // The injection fills imageLoader. renderView needs it whenever imageUrl is not empty, so
        // without this step that path fails on an uninitialized lateinit.
        BuzzBooster.buzzBoosterComponent.inject(this)
    }

    fun renderView(
        defaultImageResId: Int,
        imageUrl: String?,
        title: String,
        state: SecretRewardComponent.State,
        buttonText: String,
        accentColor: Int,
        backgroundColor: Int,
        actionListener: ComponentView.ActionListener?,
        actionUrl: String,
        index: Int
    ) {
        binding.title.text = title

        // A null or empty URL falls back to the bundled resource id instead of loading an image.
        if (imageUrl.isNullOrEmpty()) {
            binding.image.setImageResource(defaultImageResId)
        } else {
            imageLoader.loadImage(binding.image, imageUrl)
        }

        // Removes the touch listener left by an earlier Enabled render. Disabled and Rewarded
        // never set one, so without this step they would still fade on press.
        binding.root.setOnTouchListener(null)
        binding.rewardButton.alpha = 1f

        when(state) {
            SecretRewardComponent.State.Enabled -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                binding.rewardButton.background = GradientDrawable().apply {
                    // The 1000dp radius is larger than half of any button height, which fully
                    // rounds the ends.
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(accentColor)
                }

                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                    // Only the Enabled state outlines the row with a 2dp stroke in the accent
                    // color.
                    setStroke(2.toPxInt(context), accentColor)
                }
                binding.root.setOnClickListener(SecretRewardClickListener(index, actionListener, actionUrl))
                binding.root.isClickable = true

                // Touch feedback: fade the pressed item back in
                binding.root.setOnTouchListener { view, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        animateAlpha(view)
                    }
                    // Returning false leaves the touch event unconsumed, so the click listener
                    // still receives it.
                    false
                }
            }
            SecretRewardComponent.State.Disabled -> {
                // The Disabled state does not set a text color, so the button keeps whatever color
                // it had before.
                binding.rewardButton.text = buttonText
                binding.rewardButton.background = GradientDrawable().apply {
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(ContextCompat.getColor(context, R.color.bst_background_muted))
                }

                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                }
                binding.root.setOnClickListener({ ignore ->  })
                // setOnClickListener makes a view clickable, so isClickable must be set to false
                // after it. Otherwise the row would stay clickable.
                binding.root.isClickable = false
            }
            SecretRewardComponent.State.Rewarded -> {
                binding.rewardButton.text = buttonText
                binding.rewardButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                binding.rewardButton.background = GradientDrawable().apply {
                    cornerRadius = 1000.toPxFloat(context)
                    setColor(accentColor)
                }
                // Only the Rewarded state dims the button; rewardButton.alpha is reset to 1 before
                // each render, so a view re-rendered in another state is fully opaque again.
                binding.rewardButton.alpha = 0.6f

                binding.root.background = GradientDrawable().apply {
                    cornerRadius = 12.toPxFloat(context)
                    setColor(backgroundColor)
                }
                binding.root.setOnClickListener({ ignore ->  })
                binding.root.isClickable = false
            }
        }
    }

    private fun animateAlpha(targetView: View) {
        // Cancels the previous fade so that two animators never write alpha at the same time.
        this.alphaAnimator?.cancel()

        // Fades from 0.5 to 1 over 100 ms, starting slowly and speeding up toward full opacity.
        this.alphaAnimator = ObjectAnimator.ofFloat(targetView, View.ALPHA, 0.5f, 1f).apply {
            duration = 100
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                targetView.alpha = (it.animatedValue as Float)
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running fade once the view leaves the window.
        this.alphaAnimator?.cancel()
    }

    companion object

}
