package app.permission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dradalia.talsaro.util.permission.PermissionActivity
import logging.LazyLogFacade

class PermissionActivityLauncher {

    /**
     * The callback is pushed before the activity starts so it is already on the deque when the
     * activity comes up; each launch must pop one entry or the deque grows.
     */
    fun startActivity(context: Context, bundle: Bundle?, callback: PermissionResultCallback2): Unit = PermissionActivity.Companion.run {
        callbackDeque.push(callback)
        Intent(context, PermissionActivity::class.java).apply {
            putExtra("bundleData", bundle)
        }.also {
            // Reads the shared deque at call time, so the size shown is the one after the push.
            LazyLogFacade.d(PermissionActivity::class.java.simpleName) { "startActivity, callbackDequeSize:${callbackDeque.size}, callbackDeque:$callbackDeque" }
            // Starting from a non-Activity context may need FLAG_ACTIVITY_NEW_TASK, which this
            // intent does not set.
            context.startActivity(it)
        }
    }
}
