/*
 * Runs one system permission request for code that is not itself an activity. getIntent puts the
 * names in an extra and adds the new-task flag. onCreate launches the multiple-permission contract
 * only on first creation. The registered callback turns the system's answer into results on RxBus,
 * then the activity finishes.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

/**
 * Asks the user for the permissions it is started with, publishes their results as one
 * PermissionCompleteEvent and closes.
 */
class PermissionActivity : ComponentActivity() {
    /**
     * Registered while the object is built, so the launcher already exists when onCreate calls it,
     * as the activity result API requires.
     */
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS).orEmpty()
            // Results follow the order of the extra, not of the map, and a name that is missing
            // from the map counts as DENIED, just as false does.
            val results = permissions.map {
                PermissionResult(it, if (grants[it] == true) GrantStatus.GRANTED else GrantStatus.DENIED)
            }
            RxBus.publish(PermissionCompleteEvent(results))
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity is already waiting for the result of the first request.
        if (savedInstanceState == null) {
            requestPermissions.launch(arrayOf(*intent.getStringArrayExtra(EXTRA_PERMISSIONS).orEmpty()))
        }
    }

    companion object {
        private const val EXTRA_PERMISSIONS = "com.zenvitec.permission.EXTRA_PERMISSIONS"

        fun getIntent(context: Context, permissions: Array<String>): Intent =
            Intent(context, PermissionActivity::class.java)
                .putExtra(EXTRA_PERMISSIONS, permissions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
