/*
 * Turns the channel, its operations, its app messengers and the chosen language into the contact
 * list shown on the lounge home screen, and passes that list to the action callback. A four-store
 * binder calls the static onStoresUpdated with the latest values, and that method reads the
 * binder's canCall and hasMainChat. When the contacts should be hidden, the callback gets an empty
 * list rather than nothing, so the receiver can clear what it showed before. setHasMainChat
 * changes the flag and then calls revoke on the store binder, and unbind releases that binder.
 */
package io.channel.plugin.android.feature.lounge.screens.home.binder

import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.model.PhoneContact
import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.model.rest.AppMessenger
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.store.AppMessengerStore
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.store.SettingsStore
import com.dordavel.channel.plugin.android.store.binder.Binder4
import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.extension.plusIfNotNull
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.ChannelOperation
import io.channel.plugin.android.store.ChannelOperationStore

class AppMessengerBinder(
    private val canCall: Boolean,
    private val action: (List<Contact>) -> Unit
) : Binder() {

    /**
     * When true, onStoresUpdated always sends an empty list, whatever the stores hold.
     */
    private var hasMainChat = false

    private val binder: StoreBinder = Binder4(
        ChannelStore.get().channelState,
        ChannelOperationStore.get().channelOperations,
        AppMessengerStore.get().appMessengers,
        SettingsStore.get().language
    ).bind { channel, channelOperations, appMessengers, language ->
        onStoresUpdated(this, channel, channelOperations, appMessengers, language)
    }

    fun setHasMainChat(hasMainChat: Boolean) {
        this.hasMainChat = hasMainChat
        // The flag is written before revoke() so anything that call triggers reads the new value.
        binder.revoke()
    }

    override fun unbind() {
        binder.unbind()
    }

    companion object {
        // Shows app messengers (and the phone contact, if calling is allowed) only while the channel is reachable
        private fun onStoresUpdated(
            binder: AppMessengerBinder,
            channel: Channel?,
            channelOperations: Map<*, ChannelOperation>?,
            appMessengers: Collection<AppMessenger>?,
            language: Language
        ) {
            // A null map counts as zero operations, so hasMultipleOperations is false.
            val hasMultipleOperations = channelOperations?.values?.size.orElse(0) > 1
            val defaultChannelOperation = channelOperations?.values?.find { it.defaultOperation }

            // Contacts are shown only when there is no main chat, a channel exists,
            // hideAppMessenger is not true, and the operation check passes. That check passes if
            // there are two or more operations, or the default operation is in operation, or its
            // awayOption is "active". For example, one operation with defaultOperation false gives
            // an empty list.
            if (binder.hasMainChat ||
                channel == null ||
                channel.hideAppMessenger == true ||
                ((hasMultipleOperations || defaultChannelOperation != null && defaultChannelOperation.inOperation || "active" == defaultChannelOperation?.awayOption).not())
            ) {
                binder.action.invoke(emptyList())
                return
            }

            // Messengers come first with their titles set for the language, and the phone contact,
            // if any, is added last. The phone contact needs both canCall and a non-null
            // phoneNumber.
            val contacts = appMessengers.orEmpty().map { it.setTitle(language) }
                .plusIfNotNull(channel.phoneNumber?.takeIf { binder.canCall }
                    ?.let { PhoneContact(it) })
            binder.action.invoke(contacts)
        }
    }
}
