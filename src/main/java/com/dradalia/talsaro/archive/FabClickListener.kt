/*
 * Routes floating-button clicks by the action code fixed at construction, opening the current
 * fragment's write screen and/or calling updateFloatingButton on the activity.
 */
package com.dradalia.talsaro.archive

import android.view.View
import app.article.ArticleHelper

class FabClickListener(private val activity: ArchiveListActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // When the activity type is "notice", action 0 calls updateFloatingButton(true)
                // instead of opening the write screen.
                if (ArticleHelper.getCurrentActivityType(activity) == "notice") {
                    activity.updateFloatingButton(true)
                } else {
                    activity.currentFragment.goToWriteActivity()
                }
            }
            1 -> {
                activity.updateFloatingButton(false)
            }
            2 -> {
                activity.currentFragment.goToWriteActivity()
                activity.updateFloatingButton(false)
            }
            3 -> {
                // Every non-zero action, including unknown ones, ends with
                // updateFloatingButton(false).
                activity.currentFragment.goToWriteActivity(null, true)
                activity.updateFloatingButton(false)
            }
            else -> {
                activity.updateFloatingButton(false)
            }
        }
    }
}
