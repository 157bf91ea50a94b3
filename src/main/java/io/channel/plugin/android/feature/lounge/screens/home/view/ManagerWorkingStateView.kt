/*
 * Draws the operating-status strip as one of several visual states. The sealed State hierarchy
 * names each state and carries the data it needs. State.create turns raw operation flags into
 * exactly one State in a fixed order of precedence. setState then toggles the root, the
 * in-operation layout (icon, delay text, avatars) and the out-of-operation layout (icon, text) to
 * match. Each visible branch sets the visibility of the root and both layouts itself, so states
 * can follow one another in any order.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewManagerWorkingStateBinding
import com.dordavel.channel.plugin.android.store.SettingsStore
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.util.TimeUtils

internal class ManagerWorkingStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewManagerWorkingStateBinding>(context, attrs, defStyleAttr) {

    /**
     * Each subtype matches one branch of setState; Hidden and Alf carry no data.
     */
    sealed interface State {
        object Hidden : State

        object Alf : State

        /**
         * Both out-of-office and away use the error icon, while a known next opening time uses the
         * clock icon.
         */
        sealed class OutOfOperation(
            @DrawableRes val iconResId: Int,
        ) : State {
            object OutOfOffice : OutOfOperation(R.drawable.ch_icon_chat_error)
            object AwayActive : OutOfOperation(R.drawable.ch_icon_chat_error)
            data class NextOperationTime(
                val nextOperatingAt: Long,
            ) : OutOfOperation(R.drawable.ch_icon_clock)
        }

        /**
         * Both subtypes use expectedResponseDelay for the label text, and IconType also uses it
         * for the icon and its tint.
         */
        sealed class InOperation(
            val expectedResponseDelay: ExpectedResponseDelay,
        ) : State {
            class IconType(expectedResponseDelay: ExpectedResponseDelay,) : InOperation(expectedResponseDelay)

            class ManagersType(
                expectedResponseDelay: ExpectedResponseDelay,
                val managerProfiles: List<ProfileEntity>,
            ) : InOperation(expectedResponseDelay)
        }

        companion object {
            fun create(
                shouldShowOperatorProfile: Boolean,
                inOperation: Boolean,
                expectedResponseDelay: ExpectedResponseDelay,
                awayOption: AwayOption,
                nextOperatingAt: Long?,
                operator: List<Manager>,
                useAlf: Boolean,
                isMultiOperation: Boolean,
                allowNewChat: Boolean,
            ): State {
                // Branches are checked top to bottom. For example, useAlf = true with
                // isMultiOperation = true gives Alf, and inOperation = true with allowNewChat =
                // false gives Hidden.
                return when {
                    useAlf -> Alf
                    isMultiOperation || allowNewChat.not() -> Hidden
                    inOperation -> {
                        // All three conditions must hold for avatars: a non-empty operator list,
                        // showing profiles enabled, and a delay other than Delayed. A Delayed chat
                        // shows the icon even when operators are available.
                        if (operator.isNotEmpty() && shouldShowOperatorProfile && expectedResponseDelay != ExpectedResponseDelay.Delayed) {
                            InOperation.ManagersType(
                                expectedResponseDelay = expectedResponseDelay,
                                managerProfiles = operator
                            )
                        } else {
                            InOperation.IconType(
                                expectedResponseDelay = expectedResponseDelay,
                            )
                        }
                    }
                    // Reached only when inOperation is false, because true was taken by the branch
                    // above.
                    inOperation.not() -> {
                        // A known next opening time takes precedence over awayOption. For example,
                        // nextOperatingAt = 1000 with AwayOption.ACTIVE gives
                        // NextOperationTime(1000), not AwayActive.
                        if (nextOperatingAt == null) {
                            when (awayOption) {
                                AwayOption.ACTIVE -> OutOfOperation.AwayActive
                                AwayOption.DISABLED -> OutOfOperation.OutOfOffice
                            }
                        } else {
                            OutOfOperation.NextOperationTime(
                                nextOperatingAt = nextOperatingAt,
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    override fun initBinding() = ChViewManagerWorkingStateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Pass states built by create, or any State value. Every visible branch sets root, layout and
     * icon visibility explicitly, so a view shown after Hidden does not keep stale visibility.
     */
    fun setState(state: State) {
        when (state) {
            is State.Alf -> {
                // Alf reuses the in-operation layout with a green lightning icon and a fixed
                // label, and never shows avatars.
                binding.root.visibility = View.VISIBLE
                binding.chIconInOperationState.visibility = View.VISIBLE
                binding.chIconInOperationState.setTint(ColorSpec.Semantic(R.color.ch_bgtxt_green_normal))
                binding.chIconInOperationState.setImageResource(R.drawable.ch_icon_lightning_filled)
                binding.chLayoutInOperation.visibility = View.VISIBLE
                binding.chLayoutOutOfOperation.visibility = View.GONE
                binding.chTextExpectedResponseDelay.setTextKey("ch.alf.now_operating")
                binding.chLayoutManagerAvatars.visibility = View.GONE
            }
            is State.Hidden -> {
                // Only the root is hidden. The children keep their last settings until the next
                // visible state overwrites them.
                binding.root.visibility = View.GONE
            }
            is State.InOperation -> {
                binding.root.visibility = View.VISIBLE
                binding.chLayoutInOperation.visibility = View.VISIBLE
                binding.chLayoutOutOfOperation.visibility = View.GONE

                // The label comes from the delay's short text key and is shared by both
                // in-operation subtypes.
                binding.chTextExpectedResponseDelay.setTextKey(state.expectedResponseDelay.shortKey)

                when (state) {
                    is State.InOperation.IconType -> {
                        binding.root.visibility = View.VISIBLE
                        binding.chIconInOperationState.visibility = View.VISIBLE
                        binding.chIconInOperationState.setTint(ColorSpec.Semantic(state.expectedResponseDelay.iconColorId))
                        binding.chIconInOperationState.setImageResource(state.expectedResponseDelay.iconId)
                        binding.chLayoutManagerAvatars.visibility = View.GONE
                    }

                    is State.InOperation.ManagersType -> {
                        binding.root.visibility = View.VISIBLE
                        binding.chIconInOperationState.visibility = View.GONE
                        binding.chIconInOperationState.setTint(ColorSpec.Semantic(state.expectedResponseDelay.iconColorId))
                        binding.chIconInOperationState.setImageResource(state.expectedResponseDelay.iconId)
                        binding.chLayoutManagerAvatars.visibility = View.VISIBLE
                        // Up to three avatar slots are filled by index, and profiles past index 2
                        // are not drawn. For example, a list of two profiles shows the first and
                        // second slots and hides the third slot's background.
                        state.managerProfiles.getOrNull(0).let { profile ->
                            if (profile == null) {
                                binding.chBackgroundManagerWorkingStateFirst.visibility = View.GONE
                            } else {
                                binding.chBackgroundManagerWorkingStateFirst.visibility = View.VISIBLE
                                binding.chAvatarManagerWorkingStateFirst.set(profile)
                            }
                        }
                        state.managerProfiles.getOrNull(1).let { profile ->
                            if (profile == null) {
                                binding.chBackgroundManagerWorkingStateSecond.visibility = View.GONE
                            } else {
                                binding.chBackgroundManagerWorkingStateSecond.visibility = View.VISIBLE
                                binding.chAvatarManagerWorkingStateSecond.set(profile)
                            }
                        }
                        state.managerProfiles.getOrNull(2).let { profile ->
                            if (profile == null) {
                                binding.chBackgroundManagerWorkingStateThird.visibility = View.GONE
                            } else {
                                binding.chBackgroundManagerWorkingStateThird.visibility = View.VISIBLE
                                binding.chAvatarManagerWorkingStateThird.set(profile)
                            }
                        }
                    }
                }
            }
            is State.OutOfOperation -> {
                binding.root.visibility = View.VISIBLE
                binding.chLayoutInOperation.visibility = View.GONE
                binding.chLayoutOutOfOperation.visibility = View.VISIBLE

                // The icon comes from the drawable fixed by the subtype's constructor.
                binding.chIconOutOfOperationState.setImageResource(state.iconResId)

                // Only NextOperationTime formats a time, using the stored language setting and the
                // device's 24-hour preference. The other two subtypes translate fixed
                // response-status keys.
                val text = when (state) {
                    is State.OutOfOperation.NextOperationTime -> {
                        TimeUtils.formatOperationTime(
                            context,
                            SettingsStore.get().language.get(),
                            DateFormat.is24HourFormat(context),
                            state.nextOperatingAt,
                        )
                    }
                    State.OutOfOperation.AwayActive -> {
                        "ch.response_status.away_active".translate(context)
                    }
                    State.OutOfOperation.OutOfOffice -> {
                        "ch.response_status.out_of_office".translate(context)
                    }
                }
                // The text is set here after the when has produced it for all three subtypes, so
                // each branch only has to return a string.
                binding.chTextOutOfOperationState.text = text
            }
        }
    }
}
