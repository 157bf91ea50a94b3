/*
 * Renders the settings tab of the lounge and passes the user's choices on to stores, preferences
 * and user-field updates. onInitialized builds the navigation bar, the loading box and the
 * listeners, then asks the lazily created presenter to load. The presenter reports each LoadState
 * back through onStateChanged, which fills in the language label and the subscription toggles. A
 * separate selector binding feeds the header. Turning a subscription toggle on asks for
 * confirmation in a modal dialog before the field is updated, while turning it off updates the
 * field at once.
 */
package io.channel.plugin.android.feature.lounge.screens.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.language_selector.LanguageSelectorActivity
import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.databinding.ChViewSettingsScreenBinding
import com.dordavel.channel.plugin.android.global.PrefSupervisor
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.util.IntentUtils
import com.dordavel.channel.plugin.android.util.ResUtils
import com.dordavel.channel.plugin.android.view.dialog.ChannelDialog
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import io.channel.plugin.android.feature.lounge.screens.settings.view.loader.SettingsScreenLoadingView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.selector.SettingsScreenSelector
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal class SettingsScreenView(
    context: Context,
    private val loungeActivityDelegate: LoungeActivityDelegate
) : TabScreenView<ChViewSettingsScreenBinding>(context), SettingsScreenContract.View {

    /**
     * A checked subscription toggle means the user has unsubscribed. onStateChanged copies
     * unsubscribeTexting and unsubscribeEmail straight into the toggles' checked state.
     */
    data class State(
        val languageName: String?,
        val unsubscribeTexting: Boolean,
        val unsubscribeEmail: Boolean
    )

    /**
     * Created on first access, so the presenter exists only once onInitialized or the error
     * refresh listener reaches it.
     */
    override val presenter: SettingsScreenContract.Presenter by lazy {
        SettingsScreenPresenter(this)
    }

    override fun onInitialized() {
        this.addView(binding.root)

        // Global Navigation
        binding.chGnbSettings.run {
            setTitleKey("ch.tab_title.setting")
            addButton(GlobalNavigation.Button.EXIT)
            setButtonClickListener(loungeActivityDelegate)
        }

        // With no channel state, setup stops after the navigation bar. No load runs, and no header
        // binding, toggle listener or version text is set up.
        val channel = ChannelStore.get().channelState.get()
            ?: return

        // LoadingBox
        binding.chLoadingBoxSettings.run {
            // Retries with the same channel id captured when the view was set up.
            setOnErrorRefreshClickListener {
                presenter.init(channel.id)
            }
            setProgressView(SettingsScreenLoadingView(this@SettingsScreenView.context).apply {
                setOnGlobalNavigationButtonClickListener(loungeActivityDelegate)
            })
        }

        // Init Settings
        presenter.init(channel.id)

        // Settings Header
        SettingsScreenSelector.bindSettingsHeaderState { state ->
            this.onSettingsHeaderState(state)
        }.bind(this, BindAction.BIND_SETTINGS_PROFILE)

        // Language Option
        binding.chOptionSettingsLanguage.setOnClickListener(this::openLanguageSelector)

        // Translation
        binding.chSwitchSettingsTranslation.run {
            setChecked(SettingsStore.get().showTranslation.get())
            // Writes each change to both the in-memory SettingsStore value and persisted
            // preferences, keeping the two in step.
            setOnCheckedChangeListener { compoundButton, check ->
                SettingsStore.get().showTranslation.set(check)
                PrefSupervisor.setTranslateOption(this@SettingsScreenView.context, check)
            }
        }

        // Sound Vibrate
        binding.chSwitchSettingsSoundVibrate.run {
            setChecked(SettingsStore.get().raiseSoundVibrate.get())
            // Follows the same pattern as translation, with raiseSoundVibrate and the popup alarm
            // preference.
            setOnCheckedChangeListener { compoundButton, isChecked ->
                SettingsStore.get().raiseSoundVibrate.set(isChecked)
                PrefSupervisor.setPopupAlarm(this@SettingsScreenView.context, isChecked)
            }
        }

        // Texting Subscribe
        binding.chSwitchSettingsTextingSubscribe.run {
            // Unlike the switches above, this toggle has no initial value here. Its checked state
            // comes only from onStateChanged once the load finishes.
            setOnCheckedValueChangedListener { button, isChecked, userAction ->
                onTextingSubscribeChanged(button, isChecked, userAction)
            }
        }

        // Email Subscribe
        binding.chSwitchSettingsEmailSubscribe.run {
            setOnCheckedValueChangedListener { button, isChecked, userAction ->
                onEmailSubscribeChanged(button, isChecked, userAction)
            }
        }

        // Version
        binding.chTextSettingsVersion.text = String.format("v%s", "12.4.0")
    }

    /**
     * Reacts only when userAction is true. Example: the user turns the texting toggle on, and a
     * dialog asks for confirmation. "Yes" sends unsubscribeTexting = true, while "No" puts the
     * toggle back off. Turning it off sends false with no dialog.
     */
    private fun onTextingSubscribeChanged(button: ChToggleView, isChecked: Boolean, userAction: Boolean) {
        if (userAction) {
            if (isChecked) {
                showUnsubscribeAlertDialog(
                    button,
                    field = "unsubscribeTexting",
                    message = ResUtils.getString("ch.settings.subscribe.mobile.description")
                )
            } else {
                UserAction.updateField("unsubscribeTexting", false)
            }
        }
    }

    /**
     * Same flow as texting, applied to the unsubscribeEmail field and the email description text.
     */
    private fun onEmailSubscribeChanged(button: ChToggleView, isChecked: Boolean, userAction: Boolean) {
        if (userAction) {
            if (isChecked) {
                showUnsubscribeAlertDialog(
                    button,
                    field = "unsubscribeEmail",
                    message = ResUtils.getString("ch.settings.subscribe.email.description")
                )
            } else {
                UserAction.updateField("unsubscribeEmail", false)
            }
        }
    }

    /**
     * Back press and outside touches are disabled, so the dialog can only close through one of its
     * two buttons. The toggle is therefore either reset or confirmed, never left checked with no
     * field update sent.
     */
    private fun showUnsubscribeAlertDialog(button: ChToggleView, field: String, message: String) {
        ChannelDialog(context)
            .setTitle(ResUtils.getString("ch.settings.subscribe.modal"))
            .setDescription(message)
            .addButton(
                ResUtils.getString("ch.common.no"),
                ColorSpec.Semantic(R.color.ch_bg_black_lighter),
                ColorSpec.Semantic(R.color.ch_txt_black_darkest)
            ) {
                // The first ("no") button undoes the user's tap on the toggle.
                resetToggleOnCancel(button, it)
            }
            .addButton(
                ResUtils.getString("ch.common.yes"),
                ColorSpec.Semantic(R.color.ch_bgtxt_navy_normal),
                ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_normal)
            ) {
                // The second ("yes") button sends the unsubscribe flag for the field this dialog
                // was opened for.
                confirmUnsubscribe(it, field)
            }
            .allowBackpress(false)
            .setCanceledOnTouchOut(false)
            .show()
    }

    private fun confirmUnsubscribe(button: View, field: String) {
        // The toggle stays checked as the user left it, and only the user field is updated.
        UserAction.updateField(field, true)
    }

    private fun resetToggleOnCancel(button: ChToggleView, view: View) {
        // Uses the same two-argument setChecked form that onStateChanged uses to set the toggles
        // from loaded state.
        button.setChecked(false, false)
    }

    /**
     * Opens the language selector activity. The label here changes only through a later idle state
     * from the presenter's binding.
     */
    private fun openLanguageSelector(view: View) {
        IntentUtils
            .setNextActivity(context, LanguageSelectorActivity::class.java)
            .startActivity()
    }

    override fun initBinding(): ChViewSettingsScreenBinding {
        // Inflated with no parent and not attached. onInitialized adds the root to this view
        // itself.
        return ChViewSettingsScreenBinding.inflate(LayoutInflater.from(context), null, false)
    }

    override fun onStateChanged(loadState: LoadState<State>) {
        // The block fills the language label and both toggles from the State. It uses the
        // two-argument setChecked, so the toggles' checked-value listeners are not expected to
        // treat these updates as user actions.
        binding.chLoadingBoxSettings.setState(loadState) {
            binding.chTextSettingsLanguage.text = it.languageName
            binding.chSwitchSettingsTextingSubscribe.setChecked(it.unsubscribeTexting, false)
            binding.chSwitchSettingsEmailSubscribe.setChecked(it.unsubscribeEmail, false)
        }

        binding.chButtonSettingsErrorClose.apply {
            // The extra close button is visible only while the load has failed.
            if (loadState is ErrorState) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // Passes each load state on so the lounge can show or hide its bottom tabs to match.
        loungeActivityDelegate.setNavigationTabVisibility(loadState)
    }

    /**
     * Header state arrives through its own binding, independent of the presenter's load state.
     */
    private fun onSettingsHeaderState(state: SettingsHeaderView.State) {
        binding.chViewSettingsHeader.setState(state)
    }
}
