/*
 * Builds the explicit Intent that opens AdminNurseryPushActivity from the Context passed in.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.content.Intent

object AdminNurseryPushActivityCompanion {
    fun newIntent(context: Context): Intent {
        return Intent(context, AdminNurseryPushActivity::class.java)
    }
}
