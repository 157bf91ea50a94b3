/*
 * Renders a chat header: a title, an optional AI badge, zero to two profile avatars and a status
 * line under the title. setState applies a loaded State through the root view's setState and picks
 * the single or double avatar layout by profile count. setOperationTimeVisibility sets the status
 * line separately from an OperationTime, which OperationTime.of picks from operating flags in a
 * fixed priority order. setState shows the status line on every call, so a Hidden status must be
 * reapplied after each setState to keep the line gone.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.databinding.ChViewChatTitleBinding
import com.dordavel.channel.plugin.android.store.SettingsStore

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.model.text.TextSpec
import io.channel.plugin.android.util.TimeUtils
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal class ChatTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChatTitleBinding>(context, attrs, defStyleAttr) {

    init {
        // Lets child views draw outside this view's bounds instead of being clipped to them.
        clipChildren = false
    }

    override fun initBinding(): ChViewChatTitleBinding =
        ChViewChatTitleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setState(loadState: LoadState<State>) {
        binding.root.setState(loadState) { state ->
            binding.chLayoutChatTitleAvatar.show()
            binding.chTextChatTitleTitle.setTextSpec(TextSpec.Plain(state.title))
            binding.chTextChatTitleOperationTime.show()

            with(binding.chImageChatTitleAi) {
                if (state.isAlf) {
                    show()
                } else {
                    setGone()
                }
            }

            // Only the first two profiles are used: with three profiles the double layout gets
            // profiles[0] on top and profiles[1] at the bottom, and the third is ignored.
            if (state.profiles.size > 1) {
                with(binding) {
                    chLayoutChatTitleSingleAvatar.setGone()
                    chLayoutChatTitleDoubleAvatar.show()

                    chAvatarChatTitleTopAvatar.set(state.profiles[0])
                    chAvatarChatTitleBottomAvatar.set(state.profiles[1])
                }
            } else if (state.profiles.size == 1) {
                with(binding) {
                    chLayoutChatTitleDoubleAvatar.setGone()
                    chLayoutChatTitleSingleAvatar.show()

                    chAvatarChatTitleSingleAvatar.set(state.profiles.first())
                }
            } else {
                with(binding) {
                    // With no profiles the whole avatar container is hidden, along with both inner
                    // layouts.
                    chLayoutChatTitleAvatar.setGone()
                    chLayoutChatTitleSingleAvatar.setGone()
                    chLayoutChatTitleDoubleAvatar.setGone()
                }
            }
        }
    }

    /**
     * Every branch except Hidden shows the status line before setting its text, so moving away
     * from Hidden brings the line back.
     */
    fun setOperationTimeVisibility(operationTime: OperationTime) {
        when (operationTime) {
            is OperationTime.ExpectedResponse -> {
                binding.chTextChatTitleOperationTime.run {
                    show()
                    setTextSpec(TextSpec.Translate(operationTime.expectedResponseDelay.shortKey))
                }
            }
            is OperationTime.NextOperation -> {
                binding.chTextChatTitleOperationTime.run {
                    show()
                    // The time is formatted with the language from SettingsStore and the device's
                    // 24-hour clock setting, so the same nextOperatingAt can read differently on
                    // different devices.
                    setTextSpec(
                        TextSpec.Plain(
                            TimeUtils.formatOperationTime(
                                this@ChatTitleView.context,
                                SettingsStore.get().language.get(),
                                DateFormat.is24HourFormat(this@ChatTitleView.context),
                                operationTime.nextOperatingAt
                            )
                        )
                    )
                }
            }
            is OperationTime.AwayActive -> binding.chTextChatTitleOperationTime.run {
                show()
                setTextSpec(TextSpec.Translate("ch.response_status.away_active"))
            }
            is OperationTime.OutOfOffice -> binding.chTextChatTitleOperationTime.run {
                show()
                setTextSpec(TextSpec.Translate("ch.response_status.out_of_office"))
            }
            is OperationTime.ALF -> binding.chTextChatTitleOperationTime.run {
                show()
                setTextSpec(TextSpec.Translate("ch.alf.now_operating"))
            }
            is OperationTime.Hidden -> binding.chTextChatTitleOperationTime.run {
                setGone()
            }
        }
    }

    sealed interface OperationTime {
        data class ExpectedResponse(val expectedResponseDelay: ExpectedResponseDelay) : OperationTime
        data class NextOperation(val nextOperatingAt: Long) : OperationTime
        object AwayActive : OperationTime
        object OutOfOffice : OperationTime
        object ALF : OperationTime
        object Hidden : OperationTime

        companion object {
            /**
             * Conditions are checked top to bottom and the first match wins. Example: isAlf false,
             * isMultiOperation true, handling "followUpMandatory", inOperation false,
             * nextOperatingAt null and awayOption ACTIVE skip Hidden (that handling is excluded),
             * skip the next two checks and yield AwayActive.
             */
            fun of(
                isMultiOperation: Boolean,
                handling: String?,
                inOperation: Boolean,
                expectedResponseDelay: ExpectedResponseDelay,
                awayOption: AwayOption,
                nextOperatingAt: Long?,
                isAlf: Boolean
            ): OperationTime = when {
                isAlf -> ALF
                // A null handling never hides the line, even in multi-operation mode.
                isMultiOperation && (handling != null && handling != "followUpMandatory") -> Hidden
                inOperation -> ExpectedResponse(expectedResponseDelay)
                nextOperatingAt != null -> NextOperation(nextOperatingAt)
                awayOption == AwayOption.ACTIVE -> AwayActive
                else -> OutOfOffice
            }
        }
    }

    /**
     * title may be null and is passed unchanged to TextSpec.Plain.
     */
    data class State(
        val profiles: List<ProfileEntity>,
        val title: String?,
        val isAlf: Boolean
    )
}
