/*
 * Starts the admin class list activity from the archive list fragment, and tells whether a class
 * id is missing from a set of ids.
 */
package com.dradalia.talsaro.presentation.openboard

import android.content.Intent
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity

/**
 * Opens the admin class list screen.
 */
fun OpenBoardArchiveListFragment.onClickAdminName(name: String?) {
    Intent(activity, AdminClassListActivity::class.java).let {
        startActivity(it)
    }
}

fun Set<Long>.isEnableContainsButton(classId: Long): Boolean {
    return this.contains(classId).not()
}
