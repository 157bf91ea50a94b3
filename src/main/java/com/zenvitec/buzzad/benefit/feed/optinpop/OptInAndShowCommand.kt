/*
 * Contract for an optional opt-in pop feature: an enabled check, an execute action and two
 * nullable intents for its screens.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop

import android.content.Context
import android.content.Intent

internal interface OptInAndShowCommand {
    fun isEnabled(): Boolean

    fun execute(context: Context)

    fun getOptInPopActivityIntent(context: Context): Intent?

    fun getOptInPopModalActivityIntent(context: Context): Intent?
}
