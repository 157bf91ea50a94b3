/*
 * Builds an explicit Intent that starts AdminFeatureActivity from the given context.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.content.Intent

class AdminFeatureIntentFactory {
    fun newIntent(context: Context): Intent = Intent(context, AdminFeatureActivity::class.java)
}
