/*
 * Builds the explicit Intent that opens AdminBabyActivity from any given Context.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.content.Intent

object AdminBabyActivityCompanion {
    fun newIntent(context: Context): Intent {
        return Intent(context, AdminBabyActivity::class.java)
    }
}
