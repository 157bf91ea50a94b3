/*
 * Handles the role choices on the join-role screen by index. Indexes 0 and 1 save the onboarding
 * state, then open SearchAdminActivity through joinAdminLauncher with type 2 or type 1. Any other
 * index opens the admin join flow directly. When the member's country code matches Japan, a
 * paid-service confirmation is shown first.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.view.View
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import java.util.Locale

class JoinRoleClickListener(val activity: JoinSelectRoleActivity, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // Onboarding state is saved before the launch, so it is stored even if the search
                // screen returns without a result.
                activity.saveOnboardingState()
                val intent = Intent(activity, SearchAdminActivity::class.java)
                intent.putExtra("type", 2)
                activity.joinAdminLauncher.launch(intent)
            }

            1 -> {
                activity.saveOnboardingState()
                val intent = Intent(activity, SearchAdminActivity::class.java)
                intent.putExtra("type", 1)
                activity.joinAdminLauncher.launch(intent)
            }

            else -> if (Locale.JAPAN.country.equals(
                    (activity.memberInfoRepository as MemberInfoRepositoryImpl).myCountryCode,
                    ignoreCase = true
                )
            ) {
                // The country check ignores case, so "jp" also matches. Only the confirm button
                // hands off to JoinDialogCallback with code 3.
                ConfirmDialogBuilder()
                    .with(activity)
                    .title(StringResourceIds.dialog_paid_service_notice_for_japan_title)
                    .content(StringResourceIds.dialog_paid_service_notice_for_japan_message)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm2, JoinDialogCallback(activity, 3))
                    .build()
                    .show()
            } else {
                activity.openJoinAdmin()
            }
        }
    }
}
