/*
 * Shows the channel name header in one of two layouts: a default layout with avatar and name, or
 * an empty-cover layout whose text and button colors come from a theme. The view keeps two pieces
 * of state, the current type and the operation-time state. Every update to either one stores the
 * new value and then calls resolveTheme, which redraws the whole view from both. Operation times
 * go to the buttons of both layouts, and the view is drawn once on attach with a placeholder type.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewChannelNameBinding
import com.dordavel.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.selector.bindChannelNameViewType
import io.channel.plugin.android.selector.ChannelOperationSelectorKt.bindDefaultChannelOperationTimes
import io.channel.plugin.android.selector.ChannelOperationSelectorKt.bindOperationTimeViewState
import io.channel.plugin.android.view.button.OperationTimeView

internal class ChannelNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChannelNameBinding>(
    context, attrs, defStyleAttr
) {

    /**
     * Chooses which layout resolveTheme shows: Default carries a profile for the avatar and name,
     * while EmptyCoverArea carries a plain name and a theme color.
     */
    sealed class Type {
        data class Default(
            val channelProfile: ProfileEntity?
        ) : Type()

        class EmptyCoverArea(
            val channelName: String,
            val themeColor: Color
        ) : Type()
    }

    /**
     * Pairs a name text color with the operation-time button color that goes with it; the
     * EmptyCoverArea branch always applies both together.
     */
    enum class Color(
        val textColorSpec: ColorSpec,
        val operationTimeViewColorType: OperationTimeView.ColorType
    ) {
        AbsoluteBlack(
            textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark),
            operationTimeViewColorType = OperationTimeView.ColorType.AbsoluteBlack
        ),
        AbsoluteWhite(
            textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark),
            operationTimeViewColorType = OperationTimeView.ColorType.AbsoluteWhite
        )
    }

    /**
     * Starts as the companion placeholder, so resolveTheme has a value to draw before
     * bindChannelNameViewType delivers one.
     */
    private var type: Type = DefaultType

    /**
     * Holds the last state from bindOperationTimeViewState; each resolveTheme applies it to the
     * button of the layout being shown.
     */
    private var operationTimeViewState: OperationTimeView.State = OperationTimeView.State.ShowingOperationTime

    override fun initBinding() = ChViewChannelNameBinding.inflate(LayoutInflater.from(context), this, true)

    override val bindingLifecycle = BindingLifecycle.VIEW

    /**
     * Safe to call after either field changes, since it rebuilds from both; only the chosen
     * layout's views are updated, and the hidden layout keeps whatever it last had.
     */
    private fun resolveTheme() {
        // The local copy lets the mutable property be smart-cast inside each branch.
        when (val type = type) {
            is Type.Default -> with(binding) {
                chLayoutDefaultType.isVisible = true
                chLayoutEmptyCoverAreaType.isVisible = false
                chAvatarDefaultTypeChannelProfile.set(type.channelProfile)
                // A missing profile or null name falls back to ResUtils.getUnknown, which is what
                // the placeholder type shows.
                chTextDefaultTypeChannelName.text = type.channelProfile?.name ?: ResUtils.getUnknown(context)
                // The default layout always uses the Semantic color, and only the empty-cover
                // layout takes its colors from the theme.
                chButtonDefaultTypeShowOperationTime.colorType = OperationTimeView.ColorType.Semantic
                chButtonDefaultTypeShowOperationTime.state = operationTimeViewState
            }
            is Type.EmptyCoverArea -> with(binding) {
                chLayoutDefaultType.isVisible = false
                chLayoutEmptyCoverAreaType.isVisible = true
                chTextEmptyCoverAreaTypeChannelName.setTextColor(type.themeColor.textColorSpec)
                chTextEmptyCoverAreaTypeChannelName.text = type.channelName
                chButtonEmptyCoverAreaTypeShowOperationTime.colorType = type.themeColor.operationTimeViewColorType
                chButtonEmptyCoverAreaTypeShowOperationTime.state = operationTimeViewState
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each callback stores its value before redrawing, so resolveTheme sees the newest type
        // and state together.
        bindOperationTimeViewState { state ->
            operationTimeViewState = state
            resolveTheme()
        }.bind(this)

        bindChannelNameViewType { type ->
            this@ChannelNameView.type = type
            resolveTheme()
        }.bind(this)

        // Both buttons get the times whatever the current type is, so a later type change shows a
        // button that already has them.
        bindDefaultChannelOperationTimes { timeZone, operationTimes, holidayRanges ->
            binding.chButtonDefaultTypeShowOperationTime.setOperationTimes(timeZone, operationTimes, holidayRanges)
            binding.chButtonEmptyCoverAreaTypeShowOperationTime.setOperationTimes(timeZone, operationTimes, holidayRanges)
        }.bind(this)

        // Draws at once, so the view is filled even if no binding has emitted yet.
        resolveTheme()
    }

    companion object {
        // Placeholder shown until the channel type is bound
        private val DefaultType = Type.Default(
            channelProfile = object : ProfileEntity {
                override val avatarUrl: String? = null
                override val name: String? = null
            }
        )
    }
}
