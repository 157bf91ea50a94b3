/*
 * Turns each event the share screen's view model emits into a change on the activity.
 * Process-state events switch the process views on or off. Role and centre-info events update the
 * role views and the menu adapter, and navigation events start an intent and finish the activity.
 * The two dialog events show a confirm dialog whose confirm action also ends the screen.
 */
package com.dradalia.talsaro.presentation.belvora.view

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.belvora.viewmodel.GetCenterInfoComplete
import com.dradalia.talsaro.presentation.belvora.viewmodel.MoveToTargetActivity
import com.dradalia.talsaro.presentation.belvora.viewmodel.SelectRoleComplete
import com.dradalia.talsaro.presentation.belvora.viewmodel.ShareDoneState
import com.dradalia.talsaro.presentation.belvora.viewmodel.ShareFailedState
import com.dradalia.talsaro.presentation.belvora.viewmodel.ShareIdleState
import com.dradalia.talsaro.presentation.belvora.viewmodel.ShareUploadingState
import com.dradalia.talsaro.presentation.belvora.viewmodel.ShowLoadingFailDialog
import com.dradalia.talsaro.presentation.belvora.viewmodel.ShowSharedMediaExceedWarningDialog
import com.dradalia.talsaro.presentation.core.StableConstants
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the share screen's view-model events to the activity. The state names follow the view
 * model's use: ShareDoneState is fired when processing starts, ShareUploadingState when the
 * shared media are ready to be handed to a board.
 */
class BelvoRaEventCollector(private val activity: BelvoRaActivity) : FlowCollector<StableConstants> {

    override suspend fun emit(value: StableConstants) {
        // The when has no else branch, so an event of any other type is ignored.
        when (value) {
            is ShareDoneState -> activity.updateProcessViews(true)
            is ShareUploadingState, is ShareIdleState, is ShareFailedState -> activity.updateProcessViews(false)
            is SelectRoleComplete -> activity.updateRoleViews(false)
            is GetCenterInfoComplete -> activity.belvoRaMenuAdapter.setData(value.menuList)
            is MoveToTargetActivity -> {
                // The target is started before finish, so the share screen closes behind it.
                activity.startActivity(value.intent)
                activity.finish()
            }
            is ShowLoadingFailDialog -> activity.showConfirmDialog(
                content = value.message,
                confirmMessage = activity.getString(R.string.picture_share_return)
            ) {
                // Confirming the load-failure dialog only closes the screen; nothing is retried.
                activity.finish()
            }
            is ShowSharedMediaExceedWarningDialog -> activity.showConfirmDialog(
                title = R.string.picture_share_media_exceed_title,
                content = value.message,
                confirmMessage = activity.getString(R.string.confirm)
            ) {
                // Only as many media as the board takes are handed over.
                activity.viewModel.adjustSharedMedia(value.targetIntent, value.maxUploadCount)
                // The intent handed to adjustSharedMedia is the one started here, so that call
                // must come first.
                activity.startActivity(value.targetIntent)
                activity.finish()
            }
        }
    }
}
