/*
 * Builds an explicit Intent that opens InviteUserTypeActivity from the given context.
 */
package com.dradalia.talsaro.presentation.invite

import android.content.Context
import android.content.Intent

object InviteUserTypeIntents {
    fun newIntent(context: Context): Intent {
        return Intent(context, InviteUserTypeActivity::class.java)
    }
}
