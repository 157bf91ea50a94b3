package com.dradalia.talsaro.presentation.openboard

import android.content.Intent
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity

/**
 * Class module: OpenBoardCallback
 * Role: Callbacks of the open board list screen, selected by [action].
 * Actions 0 and 1 ignore their argument; any other action handles a failed request.
 */
class OpenBoardCallback(
    private val activity: OpenBoardListActivity,
    private val action: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (action) {
            0 -> {
                activity.apply {
                    finish()
                }
            }

            1 -> {
                activity.apply {
                    startActivity(Intent(this, AdminClassListActivity::class.java))
                }
            }

            else -> {
                activity.apply {
                    // Stop the pull-to-refresh spinner so it does not keep spinning (as the
                    // list load's own onFailure does).
                    binding.SwipeRefresh.isRefreshing = false
                }
                // The false result lets the caller tell a failed load apart from the Unit returned
                // by actions 0 and 1.
                return false
            }
        }
        return Unit
    }
}
