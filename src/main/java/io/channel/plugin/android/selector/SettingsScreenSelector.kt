/*
 * Builds the settings screen state and its header state from the user, channel and settings
 * stores. The user binder matches the user's language code against the given list to show a
 * localized name. The header binder chooses a user-profile header when follow-up is active and a
 * channel header otherwise. Neither reports anything until the store values it needs are non-null.
 */
package io.channel.plugin.android.selector

import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.model.rest.Language
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.binder.Binder1
import com.dordavel.channel.plugin.android.store.binder.Binder3
import com.dordavel.rx.functions.Action1

import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView

object SettingsScreenSelector {

  fun bindUserSettings(
    languages: List<Language>,
    action: Action1<SettingsScreenView.State>
  ): Binder = Binder1(
    UserStore.get().user
  ).bind { user ->
    user?.let {
      // An unmatched or null language code leaves the language null; the state is still reported.
      val language = languages.firstOrNull { language ->
        language.code == user.language
      }

      action.call(
        SettingsScreenView.State(
          language = language?.localizedName,
          unsubscribeTexting = user.unsubscribeTexting,
          unsubscribeEmail = user.unsubscribeEmail
        )
      )
    }
  }

  fun bindSettingsHeaderState(
    action1: Action1<SettingsHeaderView.State>
  ): Binder = Binder3(
    ChannelStore.get().channelState,
    UserStore.get().user,
    SettingsStore.get().language,
  ).bind { channel, user, _ ->
    if (channel != null && user != null) {
      // An input is shown only for a contact method the channel collects and the user has not
      // qualified, e.g. texting on with an unqualified mobile number shows the phone input;
      // showUserProfile is true if any of the three inputs applies.
      val state = if (channel.isFollowUpActive) {
        val showPhoneNumberInput =
          channel.followUpTexting && user.isMobileNumberQualified.not()
        val showEmailInput = channel.followUpEmail && user.isEmailQualified.not()
        val showNameInput = channel.followUpAskName
        val name = user.getProfileValue("name")?.toString()
        // takeIf runs before toString, so the phone number and email are null when that follow-up
        // method is off, even if the profile holds a value.
        val phoneNumber =
          user.getProfileValue("mobileNumber").takeIf { channel.followUpTexting }?.toString()
        val email = user.getProfileValue("email").takeIf { channel.followUpEmail }?.toString()
        SettingsHeaderView.State.User(
          name = name,
          user = user,
          phoneNumber = phoneNumber,
          email = email,
          showUserProfile = showPhoneNumberInput || showEmailInput || showNameInput,
          showNameInput = channel.followUpAskName
        )
      } else {
        SettingsHeaderView.State.Channel(
          name = channel.name,
          channel = channel,
          homepageUrl = channel.homepageUrl
        )
      }

      action1.call(state)
    }
  }
}
