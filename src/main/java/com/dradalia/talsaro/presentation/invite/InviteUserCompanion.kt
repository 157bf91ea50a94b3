/*
 * Builds the Intent that opens InviteUserActivity, passing the given mode as the "mode" extra.
 */
package com.dradalia.talsaro.presentation.invite

import android.content.Context
import android.content.Intent

class InviteUserCompanion {
    fun newIntent(context: Context, mode: Int): Intent {
        val intent = Intent(context, InviteUserActivity::class.java)
        intent.putExtra("mode", mode)
        return intent
    }
}
