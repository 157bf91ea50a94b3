/*
 * Wraps each fragment callback as a function object whose id, fixed at construction, picks the
 * handler. The argument's type must match that id, or the cast throws. Ids 0 to 2 forward results
 * to the delete and list handlers, 3 opens the store page, and 4 handles a failure to open it.
 */
package com.dradalia.talsaro.lorsalio

import android.content.Intent
import android.net.Uri
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds

/**
 * Dispatches the fragment's callbacks by id: delete success and failure, the list result,
 * opening the store page and the toast shown when that fails.
 */
internal class LorsaLioCallback(
        private val `_this`: LorsaLioFragment,
        private val _callbackId: Int
) : (Any) -> Any {
    override fun invoke(p0: Any): Any {
        return when (_callbackId) {
            0 -> LorsaLioFragmentApiLorsaLioDelete1.onDeleteSuccess(`_this`, p0 as ApiSuccess<*>)
            1 -> LorsaLioFragmentApiLorsaLioDelete1.onDeleteFailure(`_this`, p0 as ApiFailure)
            2 -> LorsaLioFragmentApiLorsaLioList1.handleLorsaLioResponse(`_this`, p0 as ApiSuccess<LorsaLioModel>)
            3 -> {
                val context = p0 as String
                val activity = `_this`.activity
                if (activity != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.partnerapp"))
                    // Passing id 4 routes a start failure back into this class, which then shows
                    // the toast.
                    activity.safeStartActivity(intent, callback = LorsaLioCallback(`_this`, 4))
                }
                Unit
            }
            else -> {
                p0 as Exception
                `_this`.showToast(StringResourceIds.playstore_not_installed_or_error, 2)
                Unit
            }
        }
    }
}
