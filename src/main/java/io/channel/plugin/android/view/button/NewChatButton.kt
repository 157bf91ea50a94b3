/*
 * Shows a start-chat button that can swap to an out-of-operation panel. At construction, XML
 * attributes set a text size, padding, corner radius and label key shared by both panels, and
 * setState then chooses which panel is visible. On attach to a window, the label, icon and
 * gradient background are colored from fixed preview values in the layout editor, or otherwise
 * from ColorSelector's new-chat color set bound to this view. The nested State type turns an
 * active flag and an optional next operating time into the panel to show. A click listener set on
 * this view is forwarded to both inner buttons.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewNewChatButtonBinding
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.selector.ColorSelector
import io.channel.plugin.android.util.DimenUtils
import io.channel.plugin.android.util.getThemedColor
import io.channel.plugin.android.util.TimeUtils

class NewChatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewNewChatButtonBinding>(context, attrs, defStyleAttr) {

    init {
        // Both labels, both buttons and both cards get the same size, padding and radius, so the
        // panels match in size when swapped.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.NewChatButton, 0, 0)) {
            try {
                // Defaults to 15sp converted to pixels, and it is applied in px units so the value
                // is not scaled a second time.
                val textSize = getDimensionPixelSize(
                    R.styleable.NewChatButton_ch_ncb_textSize,
                    DimenUtils.spToPx(context, 15)
                ).toFloat()
                binding.chTextNewChatButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textSize
                )

                binding.chTextOutOfOperation.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textSize
                )

                // Padding defaults to 0, and the same value is used for left and right, and for
                // top and bottom.
                val paddingHorizontal = getDimensionPixelSize(
                    R.styleable.NewChatButton_ch_ncb_horizontalPadding,
                    0
                )

                val paddingVertical = getDimensionPixelSize(
                    R.styleable.NewChatButton_ch_ncb_verticalPadding,
                    0
                )

                binding.chLayoutChatStartButton.setPadding(
                    paddingHorizontal,
                    paddingVertical,
                    paddingHorizontal,
                    paddingVertical
                )

                binding.chButtonOutOfOperationButton.setPadding(
                    paddingHorizontal,
                    paddingVertical,
                    paddingHorizontal,
                    paddingVertical
                )

                val radius = getDimensionPixelSize(
                    R.styleable.NewChatButton_ch_ncb_borderRadius,
                    0
                ).toFloat()

                binding.chCardChatStartButton.radius = radius
                binding.chLayoutOutOfOperationButton.radius = radius

                val text = getString(R.styleable.NewChatButton_ch_ncb_textKey)
                binding.chTextNewChatButton.setTextKey(text)
            } finally {
                recycle()
            }
        }

        // Starts in the active state, so the out-of-operation panel stays hidden until setState
        // receives another state.
        setState(State.Active)
    }

    override fun initBinding() = ChViewNewChatButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In the layout editor the selector is not used; a fixed ARGB text color and a gradient
        // from a semantic dark color to that same value give a preview.
        if (isInEditMode) {
            binding.chTextNewChatButton.setTextColor(ColorSpec.Argb(colorInt = Color.parseColor("#FFABBFFA")))
            binding.chImageNewChatButtonIcon.setTint(ColorSpec.Argb(colorInt = Color.parseColor("#FFABBFFA")))
            binding.chLayoutChatStartButton.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    this.getThemedColor(ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark)),
                    this.getThemedColor(ColorSpec.Argb(colorInt = Color.parseColor("#FFABBFFA"))),
                )
            )
        } else {
            // Each time the selector invokes this callback, it recolors the text and icon and
            // rebuilds a left-to-right gradient from backColor to gradientColor; bind(this)
            // attaches the subscription to this view.
            ColorSelector.bindNewChatButtonColor { colorSet ->
                with(binding) {
                    chTextNewChatButton.setTextColor(colorSet.textColor)
                    chImageNewChatButtonIcon.setTint(colorSet.textColor)
                    chLayoutChatStartButton.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            this@NewChatButton.getThemedColor(colorSet.backColor),
                            this@NewChatButton.getThemedColor(colorSet.gradientColor)
                        )
                    )
                }
            }.bind(this)
        }
    }

    /**
     * Super is not called, so the container itself gets no listener. Clicks land on whichever
     * inner button is currently visible.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.chCardChatStartButton.setOnClickListener(listener)
        binding.chButtonOutOfOperationButton.setOnClickListener(listener)
    }

    fun setState(state: State) {
        when (state) {
            is State.Active -> {
                binding.chCardChatStartButton.isVisible = true
                binding.chLayoutOutOfOperationButton.isVisible = false
            }
            is State.OutOfOperation -> {
                binding.chCardChatStartButton.isVisible = false
                binding.chLayoutOutOfOperationButton.isVisible = true
                // The icon comes from the state: an error icon for Disabled and a break-time icon
                // for NextOperationTime.
                binding.chImageOutOfOperationIcon.setImageResource(state.iconResId)

                // NextOperationTime formats nextOperatingAt using the stored language and the
                // device's 12- or 24-hour setting, while Disabled shows the translated
                // out-of-office text.
                binding.chTextOutOfOperation.text = when (state) {
                    is State.OutOfOperation.NextOperationTime -> TimeUtils.formatOperationTime(
                        context,
                        SettingsStore.get().language.get(),
                        DateFormat.is24HourFormat(context),
                        state.nextOperatingAt,
                    )
                    is State.OutOfOperation.Disabled -> "ch.response_status.out_of_office".translate(context)
                }
            }
        }
    }

    /**
     * Active carries no data, and each OutOfOperation variant fixes the icon shown in the panel.
     */
    sealed interface State {
        object Active : State

        sealed class OutOfOperation(
            @DrawableRes val iconResId: Int,
        ) : State {

            object Disabled : OutOfOperation(
                iconResId = R.drawable.ch_icon_chat_error,
            )

            /**
             * A new instance is created for each time value, unlike the singleton Active and
             * Disabled.
             */
            class NextOperationTime(
                val nextOperatingAt: Long,
            ) : OutOfOperation(
                iconResId = R.drawable.ch_icon_breaktime,
            )
        }

        companion object {
            fun create(
                isActive: Boolean,
                nextOperatingAt: Long?,
            ): State = when {
                isActive -> Active
                nextOperatingAt != null -> OutOfOperation.NextOperationTime(
                    nextOperatingAt = nextOperatingAt,
                )
                else -> OutOfOperation.Disabled
            }
        }
    }
}
