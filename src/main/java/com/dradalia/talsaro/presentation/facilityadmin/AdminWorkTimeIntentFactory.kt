/*
 * Builds an explicit Intent that starts AdminWorkTimeActivity from the given context.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.content.Intent

class AdminWorkTimeIntentFactory {
    fun newIntent(context: Context): Intent = Intent(context, AdminWorkTimeActivity::class.java)
}
