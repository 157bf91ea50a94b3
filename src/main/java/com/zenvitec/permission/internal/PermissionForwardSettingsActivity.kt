/*
 * Started through getIntent with a manifest permission name, the activity opens this app's
 * notification settings on its first creation. When the user comes back, the result callback maps
 * the name to a Permission, checks the grant again, and publishes one PermissionCompleteEvent with
 * a single result on RxBus. It then finishes.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

/**
 * Sends the user to the app's notification settings and, back from there, publishes whether the
 * permission it is started with is now granted.
 */
class PermissionForwardSettingsActivity : ComponentActivity() {
    val r = PermissionMapper()
    val manifestPermission: String by lazy { intent.getStringExtra(EXTRA_PERMISSION).orEmpty() }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * activity result API requires.
     */
    private val openSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The permission is checked again rather than read from the result. Below Android 13,
            // the notification permission counts as GRANTED.
            val grantStatus = if (r.map(manifestPermission).isNeedToRequestPermission(this))
                GrantStatus.DENIED
            else
                GrantStatus.GRANTED
            RxBus.publish(
                PermissionCompleteEvent(listOf(PermissionResult(manifestPermission, grantStatus))))
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On re-creation, such as after rotation, settings is not opened a second time. The
        // pending result still reaches this registered callback.
        if (savedInstanceState == null) {
            openSettings.launch(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
        }
    }

    companion object {
        private const val EXTRA_PERMISSION = "com.zenvitec.permission.EXTRA_PERMISSION"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start this screen.
         */
        fun getIntent(context: Context, permission: String): Intent =
            Intent(context, PermissionForwardSettingsActivity::class.java)
                .putExtra(EXTRA_PERMISSION, permission)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
