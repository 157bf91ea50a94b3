/*
 * On completion, opens RollBookRequestActivity with the given type, the detail activity's records
 * as a JSON array, its class id and calendar. The completion string is ignored and cancellation
 * does nothing.
 */
package com.dradalia.talsaro.rollbook

import android.content.Intent
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.popup.CompletionCallback

class StartRequestCallback(
        private val activity: RollBookDetailActivity,
        private val type: Int) : CompletionCallback {

    override fun onCompleted(result: String?) {
        val intent = Intent(activity, RollBookRequestActivity::class.java)
        intent.putExtra("type", type)
        // Records are passed as JSON text in the intent extras.
        intent.putExtra("data", CommonClass.toArrayJson(activity.records))
        intent.putExtra("cls", activity.classId)
        intent.putExtra("cal", activity.calendar)
        activity.startActivity(intent)
    }

    override fun onCancelled(z: Boolean) {

    }
}
