/*
 * Applies the received invite list, which may be null, to the activity first. Only then does it
 * mark the view model's dialog request status as done, passing 1200.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.model.invite.InviteModel

internal class MainActivityOnCreateClosure4(
    private val activity: MainActivity,
) : suspend (ArrayList<InviteModel>?) -> Unit {
    override suspend fun invoke(list: ArrayList<InviteModel>?) {
        activity.updateInviteItem(list)
        activity.viewModel.requestStatusForShowDialog.setDone(1200)
    }
}
