/*
 * Callback whose kind picks the action. Kind 0 opens the installed-app details for the activity
 * and package string it holds. Any other kind loads the URL in an AtomicReference into a binding's
 * kid photo with Glide.
 */
package com.dradalia.talsaro.calendar

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.ItemCalendarBinding
import java.util.concurrent.atomic.AtomicReference

class CalendarCallback(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : Function1<Any, Unit> {
    override fun invoke(response: Any) {
        when (kind) {
            0 -> {
                ActivityUtil.showInstalledAppDetails(target as CalendarListActivity, payload as String)
            }
            else -> {
                val requestManager = response as RequestManager
                // The URL is read only when the callback runs, so a value set into the reference
                // before then is used. A null URL goes to Glide as is.
                requestManager.load((target as AtomicReference<*>).get() as String?).apply(ImageRequestOptions.DIOThumbChild).into((payload as ItemCalendarBinding).imgKidPhoto)
            }
        }
    }
}
