/*
 * Builds an explicit Intent that starts MenuAlignActivity from the given context.
 */
package com.dradalia.talsaro.presentation.main.menualign

import android.content.Context
import android.content.Intent

object MenuAlignIntents {

    fun newIntent(context: Context) = Intent(context, MenuAlignActivity::class.java)
}
