/*
 * Click listener for the memories section buttons. It forwards a code to the view's optional click
 * callback and tracks a matching event under the mainMoments category. Indexes 0 and 1 pass
 * through as they are. Any other index is sent as 2, so an index of 5 still invokes the callback
 * with 2 and logs the photomall banner event.
 */
package com.dradalia.talsaro.presentation.main

import analytics.GoogleAnalyticsTracker
import android.view.View

class MainMemoriesClickListener(
    private val memoriesView: MainMemoriesView,
    private val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(_v: View) {
        when (buttonIndex) {
            0 -> {
                memoriesView.onClickButtonListener?.invoke(0)
                GoogleAnalyticsTracker.trackEvent(
                    "mainMoments",
                    "click",
                    "pastReport"
                )
            }
            1 -> {
                memoriesView.onClickButtonListener?.invoke(1)
                GoogleAnalyticsTracker.trackEvent(
                    "mainMoments",
                    "click",
                    "pastAlbum"
                )
            }
            else -> {
                memoriesView.onClickButtonListener?.invoke(2)
                GoogleAnalyticsTracker.trackEvent(
                    "mainMoments",
                    "click",
                    "photomallBanner"
                )
            }
        }
    }

}
