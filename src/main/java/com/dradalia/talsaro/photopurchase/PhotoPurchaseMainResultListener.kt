/*
 * Handles results from screens that PhotoPurchaseMainActivity launched, chosen by kind. Kind 0
 * reloads purchase info when the result code is 2. Any other kind finishes the main activity
 * unless the result is RESULT_OK, and on OK calls setShownNCut.
 */
package com.dradalia.talsaro.photopurchase

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PhotoPurchaseMainResultListener(val activity: PhotoPurchaseMainActivity, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // Code 2 is the result PhotoPurchaseSendLinkActivity sets when it closes.
                if (result.resultCode == 2) {
                    // 재조회 한다.
                    activity.viewModel.apiGetPurchaseInfo()
                }
            }
            else -> {
                if (result.resultCode != Activity.RESULT_OK) {
                    activity.finish()
                } else {
                    activity.viewModel.setShownNCut()
                }
            }
        }
    }
}
