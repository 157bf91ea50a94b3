/*
 * Routes an activity result back to the screen that launched it, choosing the screen by the
 * integer kind given at construction. Kinds 0 to 3 cast the activity to a purchase-flow screen.
 * When the result code is 2, each of those passes the code on with setResult and finishes, so the
 * code moves back up the chain of screens. Any other kind is handled as the history screen. The
 * kind must match the activity's real type, or the cast throws a ClassCastException.
 */
package com.dradalia.talsaro.photopurchase

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dradalia.talsaro.presentation.core.BaseActivity3
import util.StringHelper

class ActivityResultHandler internal constructor(private val activity: BaseActivity3<*, *>, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == 2) {
                    (activity as PhotoPurchaseBuyDetailActivity).setResult(result.resultCode)
                    activity.finish()
                }
            }
            1 -> {
                val activity = activity as PhotoPurchaseBuySelectChildActivity
                if (result.resultCode == 2) {
                    activity.setResult(result.resultCode)
                    activity.finish()
                } else if ((activity.viewModel as ChildSelectViewModel).isSkipSelectChild) {
                    activity.finish()
                }
            }
            2 -> {
                val activity = activity as PhotoPurchaseBuySelectMonthActivity
                if (result.resultCode == 2) {
                    activity.setResult(result.resultCode)
                    activity.finish()
                } else if (result.resultCode == 304) {
                    if (result.data != null) {
                        val jsonDummyBuyItemModel =
                            result.data!!.getStringExtra("jsonDummyBuyItemModel")
                        if (StringHelper.isNotNull(jsonDummyBuyItemModel)) {
                            activity.viewModel.onActivityResult(jsonDummyBuyItemModel!!)
                        }
                    }
                }
            }
            3 -> {
                if (result.resultCode == 2) {
                    (activity as PhotoPurchaseBuySelectPreviewActivity).setResult(result.resultCode)
                    activity.finish()
                }
            }
            else -> {
                // Result code 303 on the history screen removes one item from its view model.
                if (result.resultCode == 303) {
                    if (result.data != null) {
                        // A missing wr_id extra gives -1, which is still passed to removeItem.
                        val wrId = result.data!!.getLongExtra("wr_id", -1L)
                        (activity as PhotoPurchaseHistoryActivity).viewModel.removeItem(wrId)
                    }
                }
            }
        }
    }

}
