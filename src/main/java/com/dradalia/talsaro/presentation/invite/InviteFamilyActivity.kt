/*
 * Screen for inviting family members. It hands its view model, binding inflater and tracking
 * screen name to the base activity. It collects the view model's UI events through
 * InviteFamilyEventCollector and sets InviteButtonClickListener on the invite button.
 * sendFamilyInviteMessage shares a plain-text message through the system app chooser.
 */
package com.dradalia.talsaro.presentation.invite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import app.databinding.InviteFamilyBinding

class InviteFamilyActivity : InviteFamilyActivityBase() {

    val viewModelDelegate: Lazy<FamilyInviteViewModel> = viewModels()

    /**
     * Reading value initializes the lazy viewModels() delegate, so the base class and
     * uiEventCollect share the same instance.
     */
    override val viewModel: BaseViewModel get() = viewModelDelegate.value

    override val bindingInflater: (LayoutInflater) -> InviteFamilyBinding get() = { inflater ->
        InviteFamilyBinding.inflate(inflater)
    }

    override fun getTrackScreenName(): String = "사이드메뉴_가족초대하기"

    override suspend fun uiEventCollect() {
        viewModelDelegate.value.uiEvent.collect(InviteFamilyEventCollector(this))
    }

    fun sendFamilyInviteMessage(inviteMessage: String?) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, inviteMessage)
        }
        // Wrapping the send intent in a chooser lets the user pick which app sends the invite
        // text.
        startActivity(Intent.createChooser(intent, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateUIToolbar(binding.layoutToolbar.toolbar, StringResourceIds.invite_family_now, ResourceIds2.tool_bar_font_common, ResourceIds2.tool_bar_background2)

        binding.btnInviteFamily.setOnClickListener(InviteButtonClickListener(this, 2))
    }
}
