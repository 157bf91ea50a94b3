/*
 * Clicks branch on kind, and the host is cast to the activity that branch expects. A mismatched
 * pair throws ClassCastException. Kind 0 launches month selection for the chosen child and gets
 * the result back. Any other kind logs an analytics event and opens a web popup with the price
 * help.
 */
package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.view.View
import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.WebviewPopupActivity
import com.dradalia.talsaro.presentation.core.BaseActivity3

// Click handler for the child selection (kind 0) and month selection price help screens
class PhotoPurchaseClickListener(private val host: BaseActivity3<*, *>, private val kind: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = (host as PhotoPurchaseBuySelectChildActivity)
                // With no child selected, the click does nothing.
                activity.getSelectedChild()?.let { child ->
                    val intent = Intent(activity, PhotoPurchaseBuySelectMonthActivity::class.java)
                    // The month screen gets the child inside a new DummyBuyItemModel, serialized
                    // to JSON under this key. It is started through monthSelectLauncher so the
                    // result comes back to the child screen.
                    intent.putExtra("jsonDummyBuyItemModel",
                                    DummyBuyItemModel().apply { this.childModel = child }
                                            .toJson())
                    activity.monthSelectLauncher.launch(intent)
                }
            }
            else -> {
                GoogleAnalyticsTracker.trackEvent("downloadMoments", "click", "selectMonth|price")

                (host as PhotoPurchaseBuySelectMonthActivity)
                    .run {
                        // The intent is built inside run so applicationContext and getString
                        // resolve on the month activity; it is then started from the host.
                        Intent(applicationContext, WebviewPopupActivity::class.java)
                            .apply {
                                putExtra("title", getString(StringResourceIds.purchase_buy_select_month_help_price))
                                putExtra("url", "https://shortlink.example/tsrN")
                            }
                    }
                    .let {
                        host.startActivity(it)
                    }
            }
        }
    }
}
