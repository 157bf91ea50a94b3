/*
 * Builds an Intent that opens AdminTeacherActivity from the given context, with no extras.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.content.Intent

class AdminTeacherIntentHelper {
    fun newIntent(packageContext: Context): Intent {
        return Intent(packageContext, AdminTeacherActivity::class.java)
    }
}
