/*
 * Runs as a check before post writing. Without write permission it shows a 1200 ms toast with the
 * no-permission message and stops. With permission, it acts only if the profile state is Success,
 * and then forwards the user's restriction flag and restriction end to onProfileChecked.
 */
package com.dradalia.talsaro.presentation.community.home

import android.content.Context
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel

internal class CommunityWriteCheckAction(
    private val hasWritePermission: Boolean,
    private val showToast: (ToastModel) -> Unit,
    private val context: Context,
    private val onProfileChecked: (OnMovePostWrite2) -> Unit,
    private val userProfileState: androidx.compose.runtime.MutableState<HomeUiStateBase>
) : () -> Unit {
    override fun invoke() {
        if (!hasWritePermission) {
            showToast(
                ToastModel(
                    null,
                    message = context.getString(StringResourceIds.community_error_no_write_permission),
                    duration = 1200L
                )
            )
            // Returning here means the profile state is never read when permission is missing.
            return
        }

        // Proceeds only once the profile has loaded; any other HomeUiStateBase here does
        // nothing.
        val profile = (userProfileState.value as? Success) ?: return

        // isRestricted is not checked here; both values are passed on as they are.
        onProfileChecked(OnMovePostWrite2(profile.userModel.isRestricted, profile.userModel.restrictionUntil))
    }
}
