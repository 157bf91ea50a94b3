/*
 * Fills a card with one LoungeAppButtonView per integration contact, and all the buttons share one
 * click listener. Each setContacts call clears the container first, so a new list replaces the old
 * one instead of adding to it. When there are many contacts, a more button opens
 * AppMessengerBottomSheetDialog with the full list. The lambda overload wraps its callbacks in
 * IntegratedMessengerClickListener and then delegates.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.LoungeAppButtonView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.databinding.ChViewIntegratedMessengerCardBinding
import com.dordavel.channel.plugin.android.model.entity.Contact
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.AppMessengerBottomSheetDialog

internal class IntegratedMessengersCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewIntegratedMessengerCardBinding>(context, attrs, defStyleAttr) {

    override fun initBinding() =
        ChViewIntegratedMessengerCardBinding.inflate(LayoutInflater.from(context), this, true)


    // With more than three contacts only two are shown inline and the rest behind the "more" button
    fun setContacts(contacts: List<Contact>, contactClickListener: OnIntegrationClickListener) {
        // Without this, buttons from earlier calls would pile up in the container.
        binding.chLayoutIntegratedMessengersContainer.removeAllViews()

        // For example, four contacts give two buttons plus the more button, exactly three give
        // three buttons and no more button, and an empty list leaves the container empty with the
        // button hidden.
        val message = if (contacts.count() > 3) {
            contacts.take(2)
        } else {
            contacts
        }.map { contact ->
            LoungeAppButtonView(context, contact, contactClickListener)
        }

        for (view in message) {
            binding.chLayoutIntegratedMessengersContainer.addView(view)
        }

        val chButtonIntegratedMessengersMore = binding.chButtonIntegratedMessengersMore
        if (contacts.count() > 3) {
            chButtonIntegratedMessengersMore.isVisible = true
        } else {
            chButtonIntegratedMessengersMore.isVisible = false
        }

        // The listener is replaced on every call, even when the button is hidden, and it captures
        // this call's whole list, so the dialog shows the inline contacts too.
        binding.chButtonIntegratedMessengersMore.setOnClickListener {
            AppMessengerBottomSheetDialog(context, contactClickListener, contacts).show()
        }
    }

    fun setContacts(contacts: List<Contact>,
                    onLinkClickListener: (String?) -> Unit,
                    onCallClickListener: (String) -> Unit,
                    onMessengerClickListener: (String) -> Unit
                    ) {
        setContacts(
            contacts = contacts,
            contactClickListener = IntegratedMessengerClickListener(
                onLinkClickListener,
                onCallClickListener,
                onMessengerClickListener)
        )
    }
}
