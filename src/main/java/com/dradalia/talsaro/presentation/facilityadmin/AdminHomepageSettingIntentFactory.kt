/*
 * Builds an explicit Intent that starts AdminHomepageSettingActivity from the given context.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.content.Intent

class AdminHomepageSettingIntentFactory {
    fun newIntent(context: Context): Intent = Intent(context, AdminHomepageSettingActivity::class.java)
}
