/*
 * Renders the settings screen header from one of two states: a channel, with avatar, name and an
 * optional tappable homepage link, or a user, with name, contact details and an optional edit
 * button. setState is the single entry point. It first applies the avatar and name styling shared
 * by both, then the when branch sets the visibility and content of each child view for that kind
 * of state. Because each call rewrites the visibility of the views it touches, the same header can
 * be switched between states by calling setState again.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChPluginViewSettingsHeaderBinding
import com.dordavel.channel.plugin.android.util.IntentUtils
import com.dordavel.channel.plugin.android.util.ParseUtils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.setBold
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.feature.follow_up_contact_settings.FollowUpContactSettingsActivity
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.model.text.TextSpec

internal class SettingsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChPluginViewSettingsHeaderBinding>(context, attrs, defStyleAttr) {
    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * Name and profile are shared by both kinds, and each subclass adds only the fields its branch
     * in setState reads.
     */
    sealed class State(
        val name: String?,
        val profile: ProfileEntity,
    ) {
        class Channel(
            name: String?,
            profile: ProfileEntity,
            val homepageUrl: String?,
        ): State(name, profile)

        class User(
            name: String?,
            profile: ProfileEntity,
            val mobileNumber: String?,
            val email: String?,
            val editable: Boolean,
            val showName: Boolean
        ): State(name, profile) {
            /**
             * True when at least one contact entry is non-null. An empty string still counts, so
             * email = "" hides the fallback text and shows the contact row.
             */
            val hasContact = mobileNumber != null || email != null
        }
    }

    fun setState(state: State) {
        binding.chAvatarSettingsHeader.set(state.profile)
        binding.chTextSettingsHeaderName.setText(state.name)
        // Name colour and bold are reset on every call before branching, so styling left by an
        // earlier state does not carry over.
        binding.chTextSettingsHeaderName.setTextColor(ColorSpec.Semantic(R.color.ch_txt_black_darkest))
        binding.chTextSettingsHeaderName.setBold(true)

        when (state) {
            is State.Channel -> {
                binding.chTextSettingsHeaderName.isVisible = true
                binding.chLayoutSettingsHeaderUserDescription.isVisible = false
                binding.chButtonSettingsHeaderEdit.isVisible = false
                with(binding.chTextSettingsHeaderDescription) {
                    // A null URL and an empty URL both hide the link, and in that case no click
                    // listener is set.
                    if (state.homepageUrl.isNullOrEmpty()) {
                        isVisible = false
                    } else {
                        isVisible = true
                        text = state.homepageUrl
                        // The listener captures this state's URL. A later Channel state with a URL
                        // replaces it, and a User state clears it below.
                        setOnClickListener {
                            IntentUtils
                                .setUrl(this@SettingsHeaderView.context, state.homepageUrl)
                                .startActivity()
                        }
                    }
                }
            }

            is State.User -> {
                // name
                binding.chTextSettingsHeaderName.apply {
                    isVisible = state.showName
                    if (state.showName) {
                        setTextSpec(TextSpec.Plain(state.name))
                        // An empty or null name is shown in regular weight, overriding the bold
                        // set above.
                        setBold(!state.name.isNullOrEmpty())
                    }
                }
                // description
                binding.chTextSettingsHeaderDescription.apply {
                    isVisible = !state.hasContact
                    // Removes any homepage listener left from an earlier Channel state, since this
                    // view now holds only the fallback text.
                    setOnClickListener(null)
                    if (!state.hasContact) {
                        text = "ch.contact".translate(this@SettingsHeaderView.context)
                    }
                }
                // contact
                binding.chLayoutSettingsHeaderUserDescription.apply {
                    isVisible = state.hasContact
                    if (state.hasContact) {
                        with(binding.chTextSettingsHeaderMobileNumber) {
                            // Each entry hides itself when null, so a user with only an email
                            // shows just the email line.
                            if (state.mobileNumber == null) {
                                isVisible = false
                            } else {
                                isVisible = true
                                text = ParseUtils.formatPhoneNumber(this@SettingsHeaderView.context, state.mobileNumber)
                            }
                        }
                        with(binding.chTextSettingsHeaderEmail) {
                            if (state.email == null) {
                                isVisible = false
                            } else {
                                isVisible = true
                                text = state.email
                            }
                        }

                        // The bullet separates the two entries, so it appears only when both are
                        // present and stays hidden when there is only one.
                        binding.chImageSettingsHeaderBullet.isVisible =
                            state.mobileNumber != null && state.email != null
                    }
                }
                // edit button
                binding.chButtonSettingsHeaderEdit.apply {
                    isVisible = state.editable
                    if (state.editable) {
                        // Starts FollowUpContactSettingsActivity from this view's context.
                        setOnClickListener {
                            IntentUtils
                                .setNextActivity(this@SettingsHeaderView.context, FollowUpContactSettingsActivity::class.java)
                                .startActivity()
                        }
                    }
                }
            }
        }
    }

    override fun initBinding(): ChPluginViewSettingsHeaderBinding {
        return ChPluginViewSettingsHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
