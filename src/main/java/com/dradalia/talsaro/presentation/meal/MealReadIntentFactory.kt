/*
 * Builds the intent that opens the meal read screen. Each argument becomes an extra only when it
 * is non-null, so the receiver must treat an absent key as not supplied.
 */
package com.dradalia.talsaro.presentation.meal

import android.content.Context
import android.content.Intent

class MealReadIntentFactory {
    fun newIntent(
        context: Context,
        centerId: Long?,
        wrId: Long?,
        childId: Long?,
        isFromLorsaLio: Boolean?,
        isFromPush: Boolean?
    ): Intent {
        val intent = Intent(context, MealReadActivity::class.java)
        // For example, centerId 12 with wrId null gives an intent that holds center_id only.
        centerId?.let {
            intent.putExtra("center_id", it)
        }
        wrId?.let {
            intent.putExtra("wr_id", it)
        }
        childId?.let {
            intent.putExtra("child_id", it)
        }
        isFromLorsaLio?.let {
            intent.putExtra("lorsalio", it)
        }
        isFromPush?.let {
            intent.putExtra("push", it)
        }

        return intent
    }
}
