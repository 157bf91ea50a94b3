/*
 * A bottom sheet that lists contacts to pick from, with a close button. The constructor inflates
 * the layout, adds it as the sheet content and passes the listener and items to the inner list
 * view.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.content.Context
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.databinding.ChDialogBottomSheetAppMessengerBinding
import com.dordavel.channel.plugin.android.model.entity.Contact
import com.dordavel.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog

internal class AppMessengerBottomSheetDialog(
    context: Context,
    listener: OnIntegrationClickListener?,
    items: List<Contact>?
) : BaseBottomSheetDialog(context) {

    private val binding = ChDialogBottomSheetAppMessengerBinding
        .inflate(LayoutInflater.from(context))

    init {
        addContentView(binding.root)

        binding.chViewDialogAppMessengerIntegration.itemClickListener = listener
        // A null list becomes an empty one, so the list view never receives null.
        binding.chViewDialogAppMessengerIntegration.appMessengers = items.orEmpty()
        // Cancels the dialog instead of running any item action.
        binding.chButtonDialogAppMessenger.setOnClickListener { cancel() }
    }
}
