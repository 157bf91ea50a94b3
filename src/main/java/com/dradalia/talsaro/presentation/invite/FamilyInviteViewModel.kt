/*
 * Builds the family invite text from the localized description through FamilyInviteHelper and
 * passes it to fireEvent, wrapped in SendFamilyInviteMessage.
 */
package com.dradalia.talsaro.presentation.invite

import android.content.Context
import app.talsaro.facade.FamilyInviteHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel

class FamilyInviteViewModel(
    private val familyInviteUseCase: FamilyInviteHelper, private val context: Context
) : BaseViewModel() {

    fun sendFamilyInviteMessage() {
        val desc = context.getString(StringResourceIds.invite_family_message)
        val inviteMsg = this@FamilyInviteViewModel.familyInviteUseCase.getFamilyInviteMessage(desc)
        fireEvent(SendFamilyInviteMessage(inviteMsg))
    }
}
