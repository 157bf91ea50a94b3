/*
 * Builds the intent that opens AdminMenuActivity from the given context.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import android.content.Context
import android.content.Intent

class AdminMenuCompanion {

    fun newIntent(context: Context): Intent {
        return Intent(context, AdminMenuActivity::class.java)
    }
}
