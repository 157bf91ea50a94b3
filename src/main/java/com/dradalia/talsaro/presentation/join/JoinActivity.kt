/*
 * Hosts the join screen: it opts out of the base login check, sets a white status bar and a
 * toolbar that stays in place, and handles results for request code 8. On result 191 it just
 * closes, and on result 201 it passes that result back to its caller before closing.
 */
package com.dradalia.talsaro.presentation.join

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityJoinBinding

@AndroidEntryPoint
class JoinActivity : JoinBaseActivity<ActivityJoinBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityJoinBinding
        get() = ActivityJoinBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        ignoreLoginCheck = true
        super.onCreate(savedInstanceState)

        setStatusBarColor(ResourceIds2.white)

        with(binding.includedToolbar.toolbar) {
            updateUIToolbar(
                this,
                toCapWords(StringResourceIds.join),
                ResourceIds2.tool_bar_font3,
                ResourceIds2.tool_bar_background3,
                DrawableResourceIds.vic_back_toolbar3,
            )
        }

        val layoutToolbar = binding.includedToolbar.layoutToolbar
        (layoutToolbar.layoutParams as AppBarLayout.LayoutParams).apply {
            scrollFlags = 0
        }.let(layoutToolbar::setLayoutParams)
    }

    companion object {
        private const val REQUEST_NEW_TALSARO_JOIN: Int = 8
    }

    val layoutCoordinator: CoordinatorLayout
        get() = binding.layoutCoordinator

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 8 is handled; any other request or result code leaves the activity
        // open. For example, result 201 becomes this activity's own result, while 191 closes it
        // without setting a result here.
        when (requestCode) {
            REQUEST_NEW_TALSARO_JOIN -> {
                when (resultCode) {
                    191 -> {
                        finish()
                    }

                    201 -> {
                        setResult(resultCode)
                        finish()
                    }
                }
            }
        }
    }
}
