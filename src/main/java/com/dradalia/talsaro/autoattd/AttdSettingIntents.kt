/*
 * Builds an explicit Intent for AttdSettingActivity; when clearTop is true it adds
 * FLAG_ACTIVITY_CLEAR_TOP, otherwise no flags are set.
 */
package com.dradalia.talsaro.autoattd

import android.content.Context
import android.content.Intent

class AttdSettingIntents {

    fun newIntent(packageContext: Context, clearTop: Boolean = false): Intent {
        val intent = Intent(packageContext, AttdSettingActivity::class.java)
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        return intent
    }
}
