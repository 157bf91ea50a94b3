/*
 * Builds the Intent that opens EducationListActivity, carrying the admin-mode flag under the extra
 * key "isModeAdmin".
 */
package com.dradalia.talsaro.presentation.education

import android.content.Context
import android.content.Intent

class EducationListCompanion {
    fun newIntent(context: Context, isModeAdmin: Boolean): Intent =
        Intent(context, EducationListActivity::class.java).apply {
            putExtra(
                "isModeAdmin",
                isModeAdmin
            )
        }
}
