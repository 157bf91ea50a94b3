/*
 * Sends the base client's finish and back requests to the host activity's own finish and
 * onBackPressed, while the activity and the three views pass unchanged to the base constructor.
 */
package app.erp.inject

import android.view.View
import android.widget.ProgressBar
import com.dradalia.talsaro.erp.ErpInterviewActivity
import com.dradalia.talsaro.webview2.ProgressWebViewClient

class ErpInterviewWebViewClient(
    private val hostActivity: ErpInterviewActivity,
    activity: ErpInterviewActivity,
    loadingView: ProgressBar,
    progressView: ProgressBar,
    errorPageView: View
) : ProgressWebViewClient(hostActivity, activity, loadingView, progressView, errorPageView) {

    override fun finish() {
        hostActivity.finish()
    }

    override fun onBackPressed() {
        hostActivity.onBackPressed()
    }
}
