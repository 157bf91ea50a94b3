/*
 * Builds the Intent that opens JoinAdminDetailActivity. The activity must read back the same extra
 * keys, "type", "title" and "CenterUpdate", with the same case.
 */
package com.dradalia.talsaro.presentation

import android.content.Context
import android.content.Intent

object JoinAdminDetailIntents {

    fun newIntent(
        packageContext: Context, type: Int,
        title: String, centerUpdate: Boolean
    ): Intent {

        return Intent(packageContext, JoinAdminDetailActivity::class.java).also {

            it.putExtra("type", type)
            it.putExtra("title", title)
            it.putExtra("CenterUpdate", centerUpdate)
        }
    }
}
